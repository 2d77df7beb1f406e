/*
 * Groups four totals: snaps, favorites, friends and clients.
 */
package com.zenribex.profile.frontend.models

data class Counts(val snaps: Int, val favorites: Int, val friends: Int, val clients: Int)
