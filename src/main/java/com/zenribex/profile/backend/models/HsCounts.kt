/*
 * Gson-mapped tallies of snaps, favorites, friends and clients; each is null when absent from the
 * JSON.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName

data class HsCounts (
    @SerializedName("Snaps")
    val snaps: Int?,
    @SerializedName("Favorites")
    val favorites: Int?,
    @SerializedName("Friends")
    val friends: Int?,
    @SerializedName("Clients")
    val clients: Int?
)
