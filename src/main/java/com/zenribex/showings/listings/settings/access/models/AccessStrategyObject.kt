/*
 * Models each way of reaching a listing as a closed set of variants, each passing a fixed
 * AccessStrategy tag to the base constructor. Variants with no extra data are singleton objects.
 * Variants carrying codes, serial numbers or locations are data classes that also implement an
 * AccessStrategyCombination representable interface, so code can read shared fields like
 * serialNumber or primaryCode without knowing the exact variant. Because the class is sealed, a
 * when over it can cover every case.
 */
package com.zenribex.showings.listings.settings.access.models

import com.zenribex.showings.common.TimePeriod

/**
 * kind lets callers get the plain tag from any variant, and because each subclass fixes it, the
 * tag always matches the subclass.
 */
sealed class AccessStrategyObject(
    val kind: AccessStrategy
) {
    object None : AccessStrategyObject(AccessStrategy.None)

    object Agent : AccessStrategyObject(AccessStrategy.Agent)

    object KeyInOffice : AccessStrategyObject(AccessStrategy.KeyInOffice)

    object SellerTenant : AccessStrategyObject(AccessStrategy.SellerTenant)

    object KeyWithDoorman : AccessStrategyObject(AccessStrategy.KeyWithDoorman)

    object OnSiteStaff : AccessStrategyObject(AccessStrategy.OnSiteStaff)

    /**
     * CodeBox, Rently and Risco all implement BoxRepresentable, so each has a required serial
     * number and a location that defaults to null.
     */
    data class CodeBox(
        override val serialNumber: String,
        override val location: String? = null
    ) : AccessStrategyObject(AccessStrategy.CodeBox), AccessStrategyCombination.BoxRepresentable

    data class Rently(
        override val location: String? = null,
        override val serialNumber: String
    ) : AccessStrategyObject(AccessStrategy.Rently), AccessStrategyCombination.BoxRepresentable

    data class ProvidedOther(
        override val whom: String
    ) : AccessStrategyObject(AccessStrategy.ProvidedOther), AccessStrategyCombination.ProvidedOtherRepresentable

    data class OtherAccessStrategy(
        override val details: String
    ) : AccessStrategyObject(AccessStrategy.Other), AccessStrategyCombination.OtherRepresentable

    data class Keypad(
        override val location: String? = null,
        override val primaryCode: String
    ) : AccessStrategyObject(AccessStrategy.Keypad), AccessStrategyCombination.PadRepresentable

    /**
     * Keypad and Combination share PadRepresentable and the same fields, so only kind tells them
     * apart.
     */
    data class Combination(
        override val location: String? = null,
        override val primaryCode: String
    ) : AccessStrategyObject(AccessStrategy.Combination), AccessStrategyCombination.PadRepresentable

    data class MasterLockBluetooth(
        override val deviceIdentifier: String,
        override val location: String? = null,
        override val isSecureAccessEnabled: Boolean,
        override val secureAccessWindow: TimePeriod?,
        override val sharingCode: String
    ) : AccessStrategyObject(AccessStrategy.MasterlockBluetooth), AccessStrategyCombination.MasterLockRepresentable

    data class HUDKey(
        override val primaryCode: String
    ) : AccessStrategyObject(AccessStrategy.HUDKey), AccessStrategyCombination.HudKeyRepresentable

    data class SentriLock(
        override val primaryCode: String,
        override val location: String? = null,
        override val serialNumber: String
    ) : AccessStrategyObject(AccessStrategy.SentriLock), AccessStrategyCombination.SentriLockRepresentable

    /**
     * This variant implements SentriLockRepresentable despite its own tag, so code reading that
     * interface handles it exactly like SentriLock.
     */
    data class SupraInfraredBluetoothBox(
        override val primaryCode: String,
        override val location: String? = null,
        override val serialNumber: String
    ) : AccessStrategyObject(AccessStrategy.SupraInfraredBluetoothBox),
        AccessStrategyCombination.SentriLockRepresentable

    data class Risco(
        override val location: String? = null,
        override val serialNumber: String
    ) : AccessStrategyObject(AccessStrategy.Risco),
        AccessStrategyCombination.BoxRepresentable
}
