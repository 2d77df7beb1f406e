package com.zenribex.explore.savedsearch.model

import com.zenribex.core.attributes.Describable

enum class SavedSearchNotificationFrequency(private val description: String) : Describable {
    Off("off"),
    Daily("daily"),
    Immediate("immediate");

    override fun getDescription(): String = description
}
