package com.zenribex.showings.listings.contacts

internal enum class SettingsFieldType {
    ApprovalAuthority,
    NotificationPreference,
    ContactType,
}
