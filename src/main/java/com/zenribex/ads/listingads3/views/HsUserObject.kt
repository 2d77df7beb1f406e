/*
 * Holds nullable name, email and phone fields describing one user.
 */
package com.zenribex.ads.listingads3.views

data class HsUserObject(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
)
