package com.zenribex.showings.listings.settings.access.viewmodel

data class AccessDetailsAlarmState(
    val isPresent: Boolean = false,
    val armCode: AccessDetailsAlarmProperty = AccessDetailsAlarmProperty(),
    val disarmCode: AccessDetailsAlarmProperty = AccessDetailsAlarmProperty()
) {

    // Valid when there is no alarm, or when both codes are valid
    fun isValid(): Boolean = !isPresent xor (
            isPresent && armCode.isValid && disarmCode.isValid)
}
