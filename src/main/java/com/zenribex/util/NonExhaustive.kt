package com.zenribex.util

/** The branch of a `when` that the data should never reach. */
fun nonExhaustive(): Nothing = throw IllegalStateException("Unhandled when branch")
