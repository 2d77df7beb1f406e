/*
 * Holds the two flags that pick each button's label and click value; the defaults are Facebook
 * true and Google false.
 */
package com.zenribex.centralAuth.ui

data class SocialSignInViewState (
    val isSignedInFb: Boolean = true,
    val isSignedInGoogle: Boolean = false
)
