/*
 * Adapts an optional Counts object to CountsDelegate and turns missing values into zero.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.Counts

data class CountsDelegateImpl(private val counts: Counts?): CountsDelegate{
    /**
     * Each count is read once at construction, and a null counts gives 0 for all four.
     */
    override val snapCount = counts?.snaps ?: 0

    override val favoritesCount = counts?.favorites ?: 0

    override val friendsCount = counts?.friends ?: 0

    override val clientsCount = counts?.clients ?: 0
}
