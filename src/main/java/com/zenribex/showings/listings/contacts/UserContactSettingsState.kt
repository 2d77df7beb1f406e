package com.zenribex.showings.listings.contacts

internal data class UserContactSettingsState(
    val approvalAuthority: SettingsDropDownState? = SettingsDropDownState(selectedState = ApprovalAuthority.ConfirmAppointments.description),
    val notificationPreference: SettingsDropDownState = SettingsDropDownState(selectedState = NotificationPreferences.SmartNotifications.description)
)
