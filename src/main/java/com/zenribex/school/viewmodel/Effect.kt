/*
 * Defines the one-shot outputs SchoolViewModel sends over its effects channel, one for each Action
 * case; the view model only sends them and leaves handling to whoever collects effects.
 */
package com.zenribex.school.viewmodel

import com.zenribex.school.model.AttendanceZoneSectionViewState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

internal sealed class Effect {
    data class NavigateToProperty(val property: PropertyAddressItemDelegate) : Effect()
    data class NavigateToPhone(val phoneNumber: String) : Effect()
    data class OpenFullScreenGoogleMapWithProperties(val state : AttendanceZoneSectionViewState) : Effect()
    object ShowSchoolBarRatingDialog : Effect()
    data class UpdateSchool(val schoolId: Long) : Effect()
}
