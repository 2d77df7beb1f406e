/*
 * Three notification frequency options, each exposing its lowercase text value as the description.
 */
package com.zenribex.explore.savedsearch.model

import com.zenribex.core.attributes.Describable

enum class SavedSearchNotificationFrequency(override val description: String) : Describable {
    Off("off"),
    Daily("daily"),
    Immediate("immediate");

}
