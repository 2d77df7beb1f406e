package com.zenribex.util

/** The branch of a `when` statement that has nothing to do (a lifecycle event, an action that another part handles). */
fun nonExhaustive() = Unit

/** `when (...) { ... }.nonExhaustive()`: makes a `when` statement an expression, so that the compiler checks that it covers every case. */
fun Unit?.nonExhaustive() = Unit
