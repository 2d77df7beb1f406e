/*
 * Models each editable property of an access setup as its own sealed subtype, so a when over
 * AccessStrategyProperty can cover every case.
 */
package com.zenribex.showings.listings.settings.access.models

sealed class AccessStrategyProperty {
    /**
     * Text properties pair the entered value with a validity flag. The flag is false unless the
     * caller passes true.
     */
    data class Location(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()

    data class PrimaryCode(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()

    data class SerialNumber(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()

    data class SharingCode(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()

    data class DeviceIdentifier(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()

    /**
     * The secure access window and its toggle have no validity flag; they hold a duration and a
     * Boolean rather than text.
     */
    data class SecureAccessWindow(
        val value: SecureAccessWindowDuration
    ) : AccessStrategyProperty()

    data class IsSecureAccessEnabled(val value: Boolean) : AccessStrategyProperty()

    data class Whom(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()

    data class Details(
        val value: String,
        val isValid: Boolean = false
    ) : AccessStrategyProperty()
}
