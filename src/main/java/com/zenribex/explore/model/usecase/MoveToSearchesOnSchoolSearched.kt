package com.zenribex.explore.model.usecase

object MoveToSearchesOnSchoolSearched : (ExploreAction.SchoolSearched) -> MoveToExplicitSearches {
    override fun invoke(it: ExploreAction.SchoolSearched): MoveToExplicitSearches =
            MoveToExplicitSearches
}
