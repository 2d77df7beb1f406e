/*
 * Closed set of report error cases: a data-free singleton None, and three classes holding a
 * message or a share flag.
 */
package com.zenribex.showings.listings.reporting

sealed class ShowingReportError {
    object None : ShowingReportError()
    class FailedToFetch(val message: String) : ShowingReportError()
    class ToggleShareFeedback(val shouldShare: Boolean) : ShowingReportError()
    class StartConversation(val message: String) : ShowingReportError()
}
