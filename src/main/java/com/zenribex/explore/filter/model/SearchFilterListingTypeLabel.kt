/*
 * Function object that maps a special feature to its filterLabel text.
 */
package com.zenribex.explore.filter.model

import com.zenribex.snap.model.SpecialFeature

private object SearchFilterListingTypeLabel : (SpecialFeature) -> CharSequence {
    override fun invoke(it: SpecialFeature): CharSequence = it.filterLabel
}
