/*
 * Sealed root of the how-it-works states; every subclass must supply isVisible.
 */
package com.zenribex.common.howitworks

sealed class HowItWorksState(val isVisible: Boolean)
