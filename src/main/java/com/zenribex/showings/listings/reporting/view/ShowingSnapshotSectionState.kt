/*
 * Holds the snapshot section's showing counts and share-link visibility, with every field
 * defaulting to false or zero.
 */
package com.zenribex.showings.listings.reporting.view

data class ShowingSnapshotSectionState(
    val isShareLinkVisible: Boolean = false,
    val numOfTotalShowings: Int = 0,
    val numOfConfirmedShowings: Int = 0,
    val numOfPendingRequests: Int = 0,
    val numOfFeedbackReceived: Int = 0
) {
    /**
     * Ignores isShareLinkVisible, so a state with a visible link but all four counts at zero still
     * counts as empty.
     */
    fun isEmpty(): Boolean =
        numOfTotalShowings == 0
                && numOfConfirmedShowings == 0
                && numOfPendingRequests == 0
                && numOfFeedbackReceived == 0
}
