@file:JvmName("UnitUtils")

package com.zenribex.core

import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * These are helper methods to transform Java Lambdas into Kotlin Lambdas that return Unit.
 * We need this for Java CallBack interfaces that Java Lambdas interop with,
 * and their Ambiguous Kotlin SAM conversions that get disabled with a warning.
 */

fun kotlinize(lambda: Runnable): () -> Unit = { lambda.run() }

fun <T : Any> kotlinize(lambda: Consumer<T>): (T) -> Unit = lambda::accept

fun <T : Any, U : Any> kotlinize(lambda: BiConsumer<T, U>): (T, U) -> Unit = lambda::accept
