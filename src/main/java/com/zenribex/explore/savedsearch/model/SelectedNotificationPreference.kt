/*
 * A delivery-method choice and whether it is selected; type is null for unrecognized methods.
 */
package com.zenribex.explore.savedsearch.model

import com.zenribex.core.attributes.Selectable

data class SelectedNotificationPreference(
    val type: Type?,
    override val isSelected: Boolean
): Selectable {

    enum class Type {
        Email,
        Push
    }
}
