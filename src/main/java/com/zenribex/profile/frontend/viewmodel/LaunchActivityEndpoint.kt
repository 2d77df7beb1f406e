/*
 * Profile side effect whose only payload is a PropertyAddressItemDelegate instance.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

data class LaunchActivityEndpoint(val delegate: PropertyAddressItemDelegate) : ProfileSideEffect()
