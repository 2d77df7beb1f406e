package com.zenribex.util

import javax.inject.Qualifier

/** Qualifier to let hilt know to provide the application context instance */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppContext
