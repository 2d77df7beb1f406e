package com.zenribex.common

import com.zenribex.BuildConfig

/**
 * The variant switch: the first branch is the main (zenribex) target, the second the citysnap one.
 * Callers name the two branches in several ways; each naming has its overload.
 */
object DivergentTargetLogic {
    private const val ZENRIBEX = "zenribex"
    private const val CITYSNAP = "citysnap"

    @get:JvmName("isZenribexTarget")
    val isZenribex: Boolean get() = BuildConfig.VARIANT == ZENRIBEX

    @get:JvmName("isCitysnapTarget")
    val isCitysnap: Boolean get() = BuildConfig.VARIANT == CITYSNAP

    @JvmStatic
    fun isZenribex(): Boolean = isZenribex

    @JvmStatic
    fun isCitysnap(): Boolean = isCitysnap

    @JvmStatic
    fun <T> provideFor(real: () -> T, mock: () -> T): T = if (isZenribex) real() else mock()

    @JvmStatic
    fun executeFor(mainTarget: () -> Unit, qaTarget: () -> Unit) = provideFor(mainTarget, qaTarget)

    fun executeFor(zenriBexAction: () -> Unit, migLocalAction: () -> Unit, vararg none: Unit) =
        executeFor(zenriBexAction, migLocalAction)

    fun executeFor(ifOutsideAusTarget: () -> Unit, ifAusTarget: () -> Unit, vararg none: Any) =
        executeFor(ifOutsideAusTarget, ifAusTarget)

    @JvmStatic
    fun executeForZenribexOnly(action: () -> Unit) = executeFor(action) {}

    @JvmStatic
    fun executeForCitysnapOnly(action: () -> Unit) = executeFor({}, action)
}
