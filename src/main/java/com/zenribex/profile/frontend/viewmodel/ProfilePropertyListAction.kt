package com.zenribex.profile.frontend.viewmodel

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

/**
 * The user has requested to view details of a property from the list
 */
internal data class ProfilePropertyListAction(val delegate: PropertyAddressItemDelegate) :
    ProfileAction()
