/*
 * Deserializes a numeric access strategy code plus one optional nested model for each lock or key
 * method, and exposes that code as a WellKnownAccessStrategy.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * The raw Current integer stays private. The current getter scans the WellKnownAccessStrategy
 * values on every read and returns the first whose value equals it, so an unmatched code yields
 * None. Every nested field is nullable, whatever Current holds.
 */
data class AccessStrategyModel(
    @SerializedName("Current")
    private val _current: Int,
    @SerializedName("CodeBox")
    val codeBox: CodeBoxModel?,
    @SerializedName("Combination")
    val combination: CombinationModel?,
    @SerializedName("MasterLockBluetooth")
    val masterlockBluetooth: MasterLockBluetoothModel?,
    @SerializedName("Rently")
    val rently: RentlyModel?,
    @SerializedName("Risco")
    val risco: RiscoModel?,
    @SerializedName("SentriLock")
    val sentriLock: SentriLockModel?,
    @SerializedName("SupraInfraredBluetoothBox")
    val supraInfraredBluetoothBox: SupraInfraredBluetoothBoxModel?,
    @SerializedName("HUDKey")
    val hudKey: HUDKeyModel?,
    @SerializedName("Keypad")
    val keypad: KeyPadModel?,
    @SerializedName("ProvidedOther")
    val providedOther: ProvidedOtherModel ?,
    @SerializedName("IsKeyInOffice")
    val IsKeyInOffice: Boolean?,
    @SerializedName("IsKeyWithDoorman")
    val IsKeyWithDoorman: Boolean?,
    @SerializedName("Other")
    val other: OtherModel ?
) {
    // Unknown raw values map to None.
    val current: WellKnownAccessStrategy get() = WellKnownAccessStrategy.values().firstOrNull { it.value == this._current  } ?: WellKnownAccessStrategy.None
}
