/*
 * Maps each supported social sign-in provider to its acr string.
 */
package com.zenribex.central_auth

enum class HsSocialNetworkAuthType(val acr: String){
    Facebook("xap:facebook"),
    Google("xap:google")
}
