/*
 * Holds the scroll speed constant, in milliseconds per inch of screen.
 */
@file:JvmName("SmoothScrollableLinearLayoutManagerKt")

package com.zenribex.core.view

const val MILLISECONDS_PER_INCH = 100f
