/*
 * Names the two click actions a lead row reports through the listener: the take-action button and
 * opening the lead's details.
 */
package com.zenribex.concierge.leadcenter

enum class LeadCenterActionEnum {
    TakeAction, LeadDetailsAction
}
