/*
 * Sealed set of list row kinds: an active search, an MLS group with a description, an icon and
 * rows, two singleton "more" markers, and headers that carry an Int item. A when over ListData can
 * therefore be exhaustive.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.util.StringResData

sealed class ListData {

    data class ActiveSearch(val search: ExplicitSearch): ListData()

    data class MlsList(val description: StringResData, val iconRes: Int, val item: List<MLSAccountRowViewData?>): ListData()

    object HasMore : ListData()
    object HasMoreProperties: ListData()

    sealed class Header : ListData() {
        abstract val item: Int

        data class ActiveSearch(override val item: Int, val numberSearches: Int) : Header()
        data class Generic(override val item: Int) : Header()
    }
}
