/*
 * Enumerates list categories, pairing each with a string resource id from the shared resources
 * module and a fixed plain-text name.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import com.zenribex.shared_res.R

enum class ListType(val res: Int, val mixpanelName:String) {
    MY_OFFICE(R.string.my_office_enum, "My Office"),
    MY_CLIENTS(R.string.my_clients_enum, "My Clients"),
    MY_CONTACTS(R.string.phone_contacts_enum, "My Contacts"),
    MY_FAVORITES(R.string.my_favorite_agents_enum, "My Favorite Agents"),
    RECENTLY_VIEWED(R.string.recently_viewed_agents_enum, "Recently Viewed Agents"),
    SENT(R.string.my_sent_enum, "Sent"),
    /**
     * SEARCH alone has a resource id of 0 and a blank name, so code reading either value must
     * handle this constant separately.
     */
    SEARCH(0,"")
}
