package com.zenribex.util

/** The branch of a `when` that the data should never reach. */
fun nonExhaustive(): Nothing = throw IllegalStateException("Unhandled when branch")

/** `when (...) { ... }.nonExhaustive()`: makes a `when` statement an expression, so that the compiler checks that it covers every case. */
fun Unit?.nonExhaustive() = Unit
