package com.zenribex.util

import javax.inject.Qualifier

/**
 * Qualifier to let hilt know to provide the application coroutine scope instance.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppCoroutineScope
