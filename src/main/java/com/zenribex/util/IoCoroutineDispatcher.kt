/*
 * Runtime-retained qualifier annotation that tells apart injected bindings sharing one type.
 */
package com.zenribex.util

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoCoroutineDispatcher
