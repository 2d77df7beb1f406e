/*
 * Gives a profile's snap, favorite, friend and client counts as non-null Ints.
 */
package com.zenribex.profile.frontend.models.delegates

interface CountsDelegate {
    val snapCount: Int
    val favoritesCount: Int
    val friendsCount: Int
    val clientsCount: Int
}
