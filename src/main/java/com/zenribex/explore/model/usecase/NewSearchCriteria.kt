/*
 * Wraps a SearchCriteria as an ExploreAction, with data-class equals, hashCode and copy.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.SearchCriteria

internal data class NewSearchCriteria(val searchCriteria: SearchCriteria) : ExploreAction()
