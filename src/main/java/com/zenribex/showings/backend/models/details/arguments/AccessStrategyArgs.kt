/*
 * Bundles a selected access strategy with one optional detail object per strategy kind, keyed for
 * Gson by the PascalCase names in the annotations rather than by the Kotlin property names.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.CodeBoxModel
import com.zenribex.showings.backend.models.details.CombinationModel
import com.zenribex.showings.backend.models.details.HUDKeyModel
import com.zenribex.showings.backend.models.details.KeyPadModel
import com.zenribex.showings.backend.models.details.MasterLockBluetoothModel
import com.zenribex.showings.backend.models.details.OtherModel
import com.zenribex.showings.backend.models.details.ProvidedOtherModel
import com.zenribex.showings.backend.models.details.RentlyModel
import com.zenribex.showings.backend.models.details.RiscoModel
import com.zenribex.showings.backend.models.details.SentriLockModel
import com.zenribex.showings.backend.models.details.SupraInfraredBluetoothBoxModel
import com.zenribex.showings.backend.models.details.WellKnownAccessStrategy

/**
 * Only current is required; every detail slot defaults to null, and nothing here ties current to
 * which slots are filled, so callers may set none, one or several. JSON keys come from the
 * annotations, so renaming a property such as masterlockBluetooth leaves the wire key
 * MasterLockBluetooth unchanged, while editing an annotation changes the key.
 */
data class AccessStrategyArgs(
    @SerializedName("Current")
    val current: WellKnownAccessStrategy,
    @SerializedName("CodeBox")
    val codeBox: CodeBoxModel? = null,
    @SerializedName("Combination")
    val combination: CombinationModel? = null,
    @SerializedName("MasterLockBluetooth")
    val masterlockBluetooth: MasterLockBluetoothModel? = null,
    @SerializedName("Rently")
    val rently: RentlyModel? = null,
    @SerializedName("Risco")
    val risco: RiscoModel? = null,
    @SerializedName("SentriLock")
    val sentriLock: SentriLockModel? = null,
    @SerializedName("SupraInfraredBluetoothBox")
    val supraInfraredBluetoothBox: SupraInfraredBluetoothBoxModel? = null,
    @SerializedName("HUDKey")
    val hudKey: HUDKeyModel? = null,
    @SerializedName("Keypad")
    val keypad: KeyPadModel? = null,
    @SerializedName("ProvidedOther")
    val providedOther: ProvidedOtherModel? = null,
    @SerializedName("Other")
    val other: OtherModel? = null
)
