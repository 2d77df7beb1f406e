/*
 * Each route is a Serializable object except CongratulationsScreen, a data class whose isPro flag
 * makes its instances compare by value.
 */
package com.zenribex.centralAuth.utils

import java.io.Serializable

/**
 * Contains the central auth subgraph routes
 */
sealed class CentralAuthNavigationItem : Serializable{

    object SetPrimaryEmailScreen : CentralAuthNavigationItem()
    data class CongratulationsScreen(val isPro: Boolean): CentralAuthNavigationItem()
    object ConfirmYourAccountScreen : CentralAuthNavigationItem()
    object CheckYourEmailScreen : CentralAuthNavigationItem()
}
