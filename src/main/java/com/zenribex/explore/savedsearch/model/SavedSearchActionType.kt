package com.zenribex.explore.savedsearch.model

import com.zenribex.core.attributes.Describable

enum class SavedSearchActionType(private val description: String) : Describable {
    Initial("initial"),
    Update("update");

    override fun getDescription(): String = description
}
