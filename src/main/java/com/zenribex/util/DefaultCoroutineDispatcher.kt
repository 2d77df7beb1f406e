package com.zenribex.util

import javax.inject.Qualifier

/** Qualifier to let hilt know to provide the default coroutine dispatcher instance */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultCoroutineDispatcher
