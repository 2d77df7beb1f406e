/*
 * Badges for a contact's user type, pairing a title string with a color resource; listing roles
 * share green, owner occupant is orange.
 */
package com.zenribex.showings.listings.settings.contacts

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

enum class UserTypeBadge(@StringRes override val titleRes: Int, @ColorRes val colorRes: Int): ResTitled {
    ListingAgent(R.string.listing_agent, R.color.Green),
    CoListingAgent(R.string.co_listing_agent, R.color.Green),
    Agent(R.string.agent, R.color.Green),
    OwnerOccupant(R.string.owner_occupant, R.color.listing_status_orange),
    /**
     * Other and ShowingContact share the same title and color, so they render identically and
     * differ only as enum constants.
     */
    Other(R.string.showing_contact, R.color.listing_status_purple),
    ShowingContact(R.string.showing_contact, R.color.listing_status_purple)
}
