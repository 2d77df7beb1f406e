/*
 * DslMarker keeps nested builder lambdas from reaching outer receivers implicitly.
 */
package com.zenribex.util

@DslMarker
annotation class StringResDataMarker
