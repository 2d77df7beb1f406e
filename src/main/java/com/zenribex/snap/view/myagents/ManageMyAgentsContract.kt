/*
 * Declares the two-sided contract for managing one agent relation: the presenter takes a view plus
 * user details on each call, and drives that view by calling back with label text, a request to
 * close the bottom sheet, or an error message.
 */
package com.zenribex.snap.view.myagents

import com.zenribex.user.api.model.HsUserItem

interface ManageMyAgentsContract {
    interface Presenter {
        fun makeAgentKnown(view: View, userDetails: HsUserItem)
        fun makeAgentMine(view: View, userDetails: HsUserItem)
        fun ignoreAgent(view: View, userDetails: HsUserItem)
        fun detachView()
        fun setupInviteText(view: View, userDetails: HsUserItem?)
        fun setupKnownText(view: View, userDetails: HsUserItem?)
        fun setupMakeMineText(view: View, userDetails: HsUserItem?)
        fun setupIgnoreText(view: View, userDetails: HsUserItem?)
    }

    interface View {
        fun closeBottomSheet()
        fun buildErrorMessage(errorMessage: String)
        fun makeInviteText(inviteText: String)
        fun makeKnownText(makeKnownText: String)
        fun makeMineText(makeMineText: String)
        fun makeIgnoreText(makeIgnoreText: String)
    }
}
