/*
 * Lists access strategies with fixed integer codes; Gson reads and writes each constant as its
 * SerializedName string, which equals its value.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

/**
 * The AccessStrategy conversion functions match on value, so it must stay equal to the serialized
 * number.
 */
enum class WellKnownAccessStrategy(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") Agent(1),
    @SerializedName("2") Keypad(2),
    @SerializedName("3") HUDKey(3),
    @SerializedName("4") SentriLock(4),
    @SerializedName("5") CodeBox(5),
    @SerializedName("6") MasterLockBluetooth(6),
    @SerializedName("7") SupraInfraredBluetoothBox(7),
    @SerializedName("8") Rently(8),
    @SerializedName("9") Risco(9),
    @SerializedName("10") Combination(10),
    @SerializedName("11") SellerTenant(11),
    @SerializedName("12") OnSiteStaff(12),
    @SerializedName("13") ProvidedOther(13),
    @SerializedName("14") IsKeyWithDoorman(14),
    @SerializedName("15") IsKeyInOffice(15),
    /**
     * Other jumps to 100, so 16 to 99 have no constant.
     */
    @SerializedName("100") Other(100),
}
