/*
 * Activity log action kinds; without SerializedName, Gson matches them by constant name.
 */
package com.zenribex.backendmodels.showings

enum class ShowingActivityLogActionType {
    None,
    SeeDetails,
    ViewFeedBack,
    InitiateConversation
}
