/*
 * Profile side effect pairing a list of listing admin states with a PropertyAddressItemDelegate;
 * nothing prevents the list from being empty.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

data class ViewAdminPanel(
    val adminStates: List<ListingAdminState>,
    val delegate: PropertyAddressItemDelegate
) : com.zenribex.profile.frontend.viewmodel.ProfileSideEffect()
