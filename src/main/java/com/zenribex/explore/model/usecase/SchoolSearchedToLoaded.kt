package com.zenribex.explore.model.usecase

object SchoolSearchedToLoaded : (ExploreAction.SchoolSearched) -> SearchedSchoolLoaded {
    override fun invoke(school: ExploreAction.SchoolSearched): SearchedSchoolLoaded =
            SearchedSchoolLoaded(school.school)
}
