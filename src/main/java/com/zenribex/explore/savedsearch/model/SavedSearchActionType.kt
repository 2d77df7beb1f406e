/*
 * Two saved-search action kinds, each giving a lowercase text description.
 */
package com.zenribex.explore.savedsearch.model

import com.zenribex.core.attributes.Describable

enum class SavedSearchActionType(override val description: String) : Describable {
    Initial("initial"),
    Update("update");

}
