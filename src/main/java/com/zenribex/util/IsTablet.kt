package com.zenribex.util

import javax.inject.Qualifier

/**
 * Qualifier type indicating whether the app is running on a tablet
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsTablet
