/*
 * Wraps a Boolean focus flag in a SearchBarChangedFocus event, passing the value through
 * unchanged.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.SearchBarChangedFocus

object FragmentExploreOnViewCreated31 : Function1<Boolean, SearchBarChangedFocus> {
    override fun invoke(it: Boolean): SearchBarChangedFocus {
        return SearchBarChangedFocus(it)
    }
}
