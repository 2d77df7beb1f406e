/*
 * Declares a runtime-retained injection qualifier that tells one dependency apart from others of
 * the same type.
 */
package com.zenribex.network.core

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoCoroutineDispatcher()
