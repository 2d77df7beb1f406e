/*
 * Defines the user inputs that SchoolViewModel.performAction accepts; each case carries only the
 * data its matching Effect forwards, and SchoolBarRatingClick carries none.
 */
package com.zenribex.school.viewmodel

import com.zenribex.school.model.AttendanceZoneSectionViewState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

internal sealed class Action {
    data class LoadProperty(val property: PropertyAddressItemDelegate) : Action()
    data class MakePhoneCall(val phoneNumber: String) : Action()
    object SchoolBarRatingClick : Action()
    data class HomesForSaleClick(val state: AttendanceZoneSectionViewState) : Action()
    data class RelatedSchoolClick(val schoolId: Long) : Action()
}
