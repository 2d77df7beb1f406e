/*
 * Converts listing access settings between backend models, the editable access details state, a
 * summary of labelled rows and the argument objects sent back to the backend. Reading starts at
 * toAccessDetailsState, which sends the strategy to a per-device builder chosen by the strategy
 * type and maps alarm, gate and instructions alongside it. The summary is derived from that state
 * by mapping string resource ids to display text and dropping empty rows. Writing goes through
 * toArgs, which takes the strategy object as a separate parameter and rebuilds the backend models
 * from it. Empty strings and nulls are traded at each boundary, so a value may not come back in
 * the same form it was read.
 */
package com.zenribex.showings.listings.settings.access.usecase

import android.content.res.Resources

import com.zenribex.shared_res.R
import com.zenribex.showings.backend.models.toTimeDurationModel
import com.zenribex.showings.backend.models.toTimePeriod
import com.zenribex.showings.backend.models.details.AccessInstructionsModel
import com.zenribex.showings.backend.models.details.AccessSettingsModel
import com.zenribex.showings.backend.models.details.AccessStrategyModel
import com.zenribex.showings.backend.models.details.AlarmModel
import com.zenribex.showings.backend.models.details.CodeBoxModel
import com.zenribex.showings.backend.models.details.CombinationModel
import com.zenribex.showings.backend.models.details.HUDKeyModel
import com.zenribex.showings.backend.models.details.KeyPadModel
import com.zenribex.showings.backend.models.details.MasterLockBluetoothModel
import com.zenribex.showings.backend.models.details.OtherModel
import com.zenribex.showings.backend.models.details.ProvidedOtherModel
import com.zenribex.showings.backend.models.details.RentlyModel
import com.zenribex.showings.backend.models.details.RiscoModel
import com.zenribex.showings.backend.models.details.SecurityCodeModel
import com.zenribex.showings.backend.models.details.SentriLockModel
import com.zenribex.showings.backend.models.details.SupraInfraredBluetoothBoxModel
import com.zenribex.showings.backend.models.details.toAccessStrategy
import com.zenribex.showings.backend.models.details.toWellKnownAccessStrategy
import com.zenribex.showings.backend.models.details.arguments.AccessSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.AccessStrategyArgs
import com.zenribex.showings.backend.models.details.arguments.AlarmArgs
import com.zenribex.showings.backend.models.details.arguments.GateArgs
import com.zenribex.showings.backend.models.details.arguments.ShowingSettingsArgs
import com.zenribex.showings.common.TimePeriod
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategyObject
import com.zenribex.showings.listings.settings.access.models.AccessStrategyProperty
import com.zenribex.showings.listings.settings.access.models.AgentOnlyAccessInstructions
import com.zenribex.showings.listings.settings.access.models.AlarmObject
import com.zenribex.showings.listings.settings.access.models.AlarmSecurityCode
import com.zenribex.showings.listings.settings.access.models.GateObject
import com.zenribex.showings.listings.settings.access.models.SecureAccessWindowDuration
import com.zenribex.showings.listings.settings.access.summarysection.AccessDetailsSummary
import com.zenribex.showings.listings.settings.access.summarysection.AccessSummarySectionState
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsAlarmProperty
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsAlarmState
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsState

import java.text.ParseException
import java.util.UUID

/**
 * Each part of the settings is mapped on its own. A missing gate code stays null here. A strategy
 * whose device model is absent throws ParseException out of this call.
 */
fun AccessSettingsModel.toAccessDetailsState() = AccessDetailsState(
    strategyState = strategy.toStrategyState(),
    alarm = alarm.toAccessDetailsAlarmState(),
    gate = GateObject(gate.isPresent, gate.code?.let { AlarmSecurityCode(it.code) }),
    instructions = instructions.toAgentOnlyInstructions()
)

/**
 * The strategy is chosen only from current. With no else branch, the compiler requires every
 * AccessStrategy value to be listed here, so a new value fails to build until it gets a case.
 * Device strategies go to a builder that reads the matching sub-model.
 */
fun AccessStrategyModel.toStrategyState() =
    when (val type = current.toAccessStrategy()) {
        // Each builder re-reads strategyModel.current for selectedAccessType, so it matches the
        // type this when matched on.
        AccessStrategy.Keypad -> strategyManagerStateFromKeyPadModel(this)
        AccessStrategy.HUDKey -> strategyManagerStateFromHUDKeyModel(this)
        AccessStrategy.SentriLock -> strategyManagerStateFromSentriLockModel(this)
        AccessStrategy.CodeBox -> strategyManagerStateFromCodeBoxModel(this)
        AccessStrategy.MasterlockBluetooth -> strategyManagerStateFromMasterLockBluetoothModel(this)
        AccessStrategy.SupraInfraredBluetoothBox -> strategyManagerStateFromSupraInfraredBluetoothModel(
            this
        )

        AccessStrategy.Rently -> strategyManagerStateFromRentlyModel(this)
        AccessStrategy.Risco -> strategyManagerStateFromRiscoModel(this)
        AccessStrategy.Combination -> strategyManagerStateFromCombinationModel(this)
        AccessStrategy.ProvidedOther -> strategyManagerStateFromProvidedOtherModel(this)
        AccessStrategy.Other -> strategyManagerStateFromOtherModel(this)
        // None sets only the selected type; every other field keeps the AccessStrategyState
        // constructor defaults. That is why toAccessSummaryState shows the empty state for it.
        AccessStrategy.None -> AccessStrategyState(selectedAccessType = type)
        // Agent and the four cases below it carry a marker object with no properties. The summary
        // for them can hold at most the access type among the strategy rows.
        AccessStrategy.Agent -> AccessStrategyState(selectedAccessType = type, accessStrategyObject = AccessStrategyObject.Agent)
        AccessStrategy.KeyWithDoorman -> AccessStrategyState(selectedAccessType = type, accessStrategyObject = AccessStrategyObject.KeyWithDoorman)
        AccessStrategy.KeyInOffice -> AccessStrategyState(selectedAccessType = type, accessStrategyObject = AccessStrategyObject.KeyInOffice)
        AccessStrategy.SellerTenant -> AccessStrategyState(selectedAccessType = type, accessStrategyObject = AccessStrategyObject.SellerTenant)
        AccessStrategy.OnSiteStaff -> AccessStrategyState(selectedAccessType = type, accessStrategyObject = AccessStrategyObject.OnSiteStaff)
    }

/**
 * Keeps absent arm and disarm codes as null. toAccessDetailsAlarmState instead turns them into
 * empty strings.
 */
fun AlarmModel.toAlarm() = AlarmObject(
    isPresent = isPresent,
    armCode = arm?.let { AlarmSecurityCode(it.code) },
    disarmCode = disarm?.let { AlarmSecurityCode(it.code) }
)

/**
 * Each code becomes a value plus a flag, using the same pattern as the strategy properties. The
 * flag is true only when the code is non-null and non-empty. For example, arm null gives ("",
 * false), and arm code "4821" gives ("4821", true).
 */
fun AlarmModel.toAccessDetailsAlarmState() = AccessDetailsAlarmState(
    isPresent, armCode = AccessDetailsAlarmProperty(arm?.code ?: "", !arm?.code.isNullOrEmpty()),
    disarmCode = AccessDetailsAlarmProperty(disarm?.code ?: "", !disarm?.code.isNullOrEmpty())
)

/**
 * Passes the agent instructions through unchanged, nullable as read; the summary and
 * toInstructionArgs handle the null case.
 */
fun AccessInstructionsModel.toAgentOnlyInstructions() = AgentOnlyAccessInstructions(agent)

/**
 * Keeps only entries whose value has length above zero, so a whitespace-only string still produces
 * a row. associate preserves iteration order, and so does mapOf, so rows stay in the order they
 * are declared below.
 */
private inline fun Map<Int, String>.filterOutBlank() = entries.filter { it.value.isNotEmpty() }.associate { it.key to it.value }
/**
 * Builds one summary row per field, keyed by its label resource id, then drops rows with empty
 * text. The alarm row always resolves to yes or no, so it always survives. Secure access shows
 * only as "yes" and is dropped when disabled. Example: a Keypad with location "" and code "1234",
 * no alarm and no instructions gives the rows access type, code "1234" and alarm "no".
 */
fun AccessDetailsState.toAccessSummaryState(showWarning: Boolean, resources: Resources) = AccessDetailsSummary.State(
    showEmptyState = strategyState.selectedAccessType == AccessStrategy.None,
    showWarning = showWarning,
    accessSummarySectionState = AccessSummarySectionState(
        propertiesMap = mapOf<Int, String>(
            Pair(
                R.string.access_type,
                resources.getString(strategyState.selectedAccessType.descriptionRes)
            ),
            Pair(R.string.location, strategyState.location.value),
            Pair(R.string.code, strategyState.primaryCode.value),
            Pair(R.string.serial_num, strategyState.serialNumber.value),
            Pair(R.string.device_id, strategyState.deviceIdentifier.value),
            Pair(R.string.sharing_code, strategyState.sharingCode.value),
            Pair(R.string.details, strategyState.details.value),
            Pair(R.string.by_whom, strategyState.whom.value),
            Pair(
                R.string.is_secure_access_enabled,
                if (strategyState.isSecureAccessEnabled) resources.getString(R.string.yes) else ""
            ),
            Pair(
                R.string.secure_access_window_duration,
                strategyState.selectedSecureAccessWindowDuration?.descriptionRes?.let { descriptionRes ->
                    resources.getString(descriptionRes)
                } ?: ""
            ),
            Pair(
                R.string.this_property_has_an_alarm,
                if (alarm.isPresent) resources.getString(R.string.yes) else resources.getString(R.string.no)
            ),
            Pair(R.string.alarm_arm_code, alarm.armCode.value),
            Pair(R.string.alarm_disarm_code, alarm.disarmCode.value),
            Pair(R.string.additional_access_information, instructions.agentInstructions ?: ""),
        ).filterOutBlank()
    )
)

/**
 * Throws ParseException with offset 0 when the keypad sub-model is missing. This aborts the whole
 * toAccessDetailsState call, since nothing here catches it.
 */
private fun strategyManagerStateFromKeyPadModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val keyPadModel = strategyModel.keypad
        ?: throw ParseException("KeyPad Model is null for Keypad Access Strategy", 0)

    // A missing location becomes "", so its flag is false. The code is non-null, so it is used
    // as-is, and an empty code gives a false flag.
    val location = keyPadModel.location ?: ""
    val primaryCode = keyPadModel.code

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.Keypad(
            location = location,
            primaryCode = primaryCode
        ),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        primaryCode = AccessStrategyProperty.PrimaryCode(primaryCode, primaryCode.isNotEmpty())
    )
}

/**
 * Same shape as the keypad builder: an optional location defaults to "", the code is used as
 * given, and a missing sub-model throws.
 */
private fun strategyManagerStateFromCombinationModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val combinationModel = strategyModel.combination
        ?: throw ParseException("Combination Model is null for Combination Access Strategy", 0)

    val location = combinationModel.location ?: ""
    val primaryCode = combinationModel.code

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.Combination(
            location = location,
            primaryCode = primaryCode
        ),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        primaryCode = AccessStrategyProperty.PrimaryCode(primaryCode, primaryCode.isNotEmpty())
    )
}

/**
 * HUD keys carry only a code, so location and the other property fields keep their defaults.
 */
private fun strategyManagerStateFromHUDKeyModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val hudKeyModel = strategyModel.hudKey
        ?: throw ParseException("HUDKey Model is null for HUDKey Access Strategy", 0)

    val primaryCode = hudKeyModel.code

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.HUDKey(
            primaryCode = primaryCode
        ),
        primaryCode = AccessStrategyProperty.PrimaryCode(primaryCode, primaryCode.isNotEmpty())
    )
}

/**
 * Code boxes carry a location and a serial number, both optional and defaulted to "". No primary
 * code is read.
 */
private fun strategyManagerStateFromCodeBoxModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val codeBoxModel = strategyModel.codeBox
        ?: throw ParseException("CodeBox Model is null for CodeBox Access Strategy", 0)

    val location = codeBoxModel.location ?: ""
    val serialNumber = codeBoxModel.serialNumber ?: ""

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.CodeBox(serialNumber = serialNumber, location = location),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        serialNumber = AccessStrategyProperty.SerialNumber(serialNumber, serialNumber.isNotEmpty())
    )
}

/**
 * Mirrors the code box builder with the rently sub-model. A missing location or serial number
 * becomes "" with a false flag.
 */
private fun strategyManagerStateFromRentlyModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val rentlyModel = strategyModel.rently
        ?: throw ParseException("Rently Model is null for Rently Access Strategy", 0)

    val location = rentlyModel.location ?: ""
    val serialNumber = rentlyModel.serialNumber ?: ""

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.Rently(serialNumber = serialNumber, location = location),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        serialNumber = AccessStrategyProperty.SerialNumber(serialNumber, serialNumber.isNotEmpty())
    )
}

/**
 * Mirrors the code box builder with the risco sub-model, using the same "" defaults and non-empty
 * flags.
 */
private fun strategyManagerStateFromRiscoModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val riscoModel = strategyModel.risco
        ?: throw ParseException("Risco Model is null for Risco Access Strategy", 0)

    val location = riscoModel.location ?: ""
    val serialNumber = riscoModel.serialNumber ?: ""

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.Risco(serialNumber = serialNumber, location = location),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        serialNumber = AccessStrategyProperty.SerialNumber(serialNumber, serialNumber.isNotEmpty())
    )
}

/**
 * The only builder that fills the sharing code, device identifier and secure access fields. The
 * sharing code and device identifier are used as given, without defaults.
 */
private fun strategyManagerStateFromMasterLockBluetoothModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val masterLockBluetoothModel = strategyModel.masterlockBluetooth
        ?: throw ParseException("MasterLockBluetooth Model is null for MasterLockBluetooth Access Strategy", 0)

    val location = masterLockBluetoothModel.location ?: ""
    val sharingCode = masterLockBluetoothModel.sharingCode
    val deviceIdentifier = masterLockBluetoothModel.deviceIdentifier
    val isSecureAccessEnabled = masterLockBluetoothModel.isSecureAccessEnabled
    // A missing window and a window that matches no SecureAccessWindowDuration both fall back to
    // ThirtyMinutes. The object then stores that duration's own period, so an unmatched backend
    // period is replaced by the thirty-minute period when written back.
    val secureAccessWindowDuration = masterLockBluetoothModel.secureAccessWindow?.toTimePeriod()
        ?.toSecureAccessWindowDuration() ?: SecureAccessWindowDuration.ThirtyMinutes

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.MasterLockBluetooth(
            deviceIdentifier = deviceIdentifier,
            location = location,
            isSecureAccessEnabled = isSecureAccessEnabled,
            secureAccessWindow = secureAccessWindowDuration.timePeriod,
            sharingCode = sharingCode
        ),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        sharingCode = AccessStrategyProperty.SharingCode(sharingCode, sharingCode.isNotEmpty()),
        deviceIdentifier = AccessStrategyProperty.DeviceIdentifier(
            deviceIdentifier,
            deviceIdentifier.isNotEmpty()
        ),
        isSecureAccessEnabled = isSecureAccessEnabled,
        selectedSecureAccessWindowDuration = secureAccessWindowDuration
    )
}

/**
 * SentriLock and Supra boxes both read a location, a cbs code and a serial number, each optional
 * and defaulted to "".
 */
private fun strategyManagerStateFromSentriLockModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val sentryLockModel = strategyModel.sentriLock
        ?: throw ParseException("SentryLock Model is null for SentryLock Access Strategy", 0)

    val location = sentryLockModel.location ?: ""
    // The cbs code becomes the primary code. toArgs passes it back positionally as the third
    // SentriLockModel argument.
    val primaryCode = sentryLockModel.cbsCode ?: ""
    val serialNumber = sentryLockModel.serialNumber ?: ""

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.SentriLock(
            primaryCode = primaryCode,
            location = location,
            serialNumber = serialNumber
        ),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        primaryCode = AccessStrategyProperty.PrimaryCode(primaryCode, primaryCode.isNotEmpty()),
        serialNumber = AccessStrategyProperty.SerialNumber(
            serialNumber, serialNumber.isNotEmpty()
        )
    )
}

/**
 * Matches the SentriLock builder field for field, reading the supraInfraredBluetoothBox sub-model
 * instead.
 */
private fun strategyManagerStateFromSupraInfraredBluetoothModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val supraInfraredBluetoothModel = strategyModel.supraInfraredBluetoothBox
        ?: throw ParseException(
        "SupraInfraredBluetooth Model is null for SupraInfraredBluetooth Access Strategy",
        0
    )

    val location = supraInfraredBluetoothModel.location ?: ""
    val primaryCode = supraInfraredBluetoothModel.cbsCode ?: ""
    val serialNumber = supraInfraredBluetoothModel.serialNumber ?: ""

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.SupraInfraredBluetoothBox(
            primaryCode = primaryCode,
            location = location,
            serialNumber = serialNumber
        ),
        location = AccessStrategyProperty.Location(location, location.isNotEmpty()),
        primaryCode = AccessStrategyProperty.PrimaryCode(primaryCode, primaryCode.isNotEmpty()),
        serialNumber = AccessStrategyProperty.SerialNumber(
            serialNumber, serialNumber.isNotEmpty()
        )
    )
}

/**
 * Takes whom as given. The flag is false only when it is an empty string.
 */
private fun strategyManagerStateFromProvidedOtherModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val providedOtherModel = strategyModel.providedOther
        ?: throw ParseException("ProvidedOther Model is null for ProvidedOther Access Strategy", 0)

    val whom = providedOtherModel.whom

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.ProvidedOther(whom = whom),
        whom = AccessStrategyProperty.Whom(whom, whom.isNotEmpty())
    )
}

/**
 * Takes the free-text details as given and builds an OtherAccessStrategy object with a Details
 * property.
 */
private fun strategyManagerStateFromOtherModel(strategyModel: AccessStrategyModel): AccessStrategyState {
    val otherModel = strategyModel.other
        ?: throw ParseException("Other Model is null for Other Access Strategy", 0)

    val details = otherModel.details

    return AccessStrategyState(
        selectedAccessType = strategyModel.current.toAccessStrategy(),
        accessStrategyObject = AccessStrategyObject.OtherAccessStrategy(details = details),
        details = AccessStrategyProperty.Details(details, details.isNotEmpty())
    )
}

/**
 * Finds the first duration whose period equals this one, using the period's equals. ThirtyMinutes
 * is used when none matches, so the result is never null.
 */
private fun TimePeriod.toSecureAccessWindowDuration() =
    SecureAccessWindowDuration.values().firstOrNull { secureAccessWindowDuration ->
        secureAccessWindowDuration.timePeriod == this
    } ?: SecureAccessWindowDuration.ThirtyMinutes

/**
 * The strategy comes from the strategyObject parameter, not from strategyState, so the caller
 * decides which strategy is sent. Alarm, gate and instructions are taken from this state.
 */
fun AccessDetailsState.toArgs(strategyObject: AccessStrategyObject) = ShowingSettingsArgs(
    UUID(0L, 0L),
    access = AccessSettingsArgs(
        strategy = strategyObject.toArgs(),
        alarm = alarm.toAlarmArgs(),
        gate = gate.toGateArgs(),
        instructions = instructions.toInstructionArgs(),
    ),
)

/**
 * An empty arm or disarm value is sent as null. A code read as an empty string therefore comes
 * back as absent.
 */
fun AccessDetailsAlarmState.toAlarmArgs() = AlarmArgs(
    isPresent,
    arm = if (armCode.value.isNotEmpty()) SecurityCodeModel(armCode.value) else null,
    disarm = if (disarmCode.value.isNotEmpty()) SecurityCodeModel(disarmCode.value) else null
)

/**
 * Unlike the alarm codes, the gate code is not checked for emptiness. A null stays null, and any
 * string, empty included, is wrapped.
 */
private fun GateObject.toGateArgs() = GateArgs(
    isPresent = isPresent,
    code = code?.let { SecurityCodeModel(it.code) }
)

/**
 * Returns the agent text unchanged, null included.
 */
fun AgentOnlyAccessInstructions.toInstructionArgs() = agentInstructions

/**
 * Each device object fills only its own sub-model. The SentriLock and Supra models are built
 * positionally, with null as the fourth argument. Any other object, such as the Agent,
 * KeyWithDoorman, KeyInOffice, SellerTenant and OnSiteStaff markers, reaches the final branch and
 * sends only current, derived from kind.
 */
fun AccessStrategyObject.toArgs() = when (this) {
    is AccessStrategyObject.Keypad -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        keypad = KeyPadModel(code = primaryCode, location = location)
    )

    is AccessStrategyObject.HUDKey -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        hudKey = HUDKeyModel(code = primaryCode)
    )

    is AccessStrategyObject.Combination -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        combination = CombinationModel(code = primaryCode, location = location)
    )

    is AccessStrategyObject.CodeBox -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        codeBox = CodeBoxModel(serialNumber = serialNumber, location = location)
    )

    is AccessStrategyObject.Rently -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        rently = RentlyModel(serialNumber = serialNumber, location = location)
    )

    is AccessStrategyObject.Risco -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        risco = RiscoModel(serialNumber = serialNumber, location = location)
    )

    is AccessStrategyObject.MasterLockBluetooth -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        masterlockBluetooth = MasterLockBluetoothModel(
            deviceIdentifier = deviceIdentifier,
            sharingCode = sharingCode,
            location = location,
            isSecureAccessEnabled = isSecureAccessEnabled,
            secureAccessWindow = secureAccessWindow.toTimeDurationModel()
        )
    )

    is AccessStrategyObject.SentriLock -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        sentriLock = SentriLockModel(serialNumber, location, primaryCode, null)
    )

    is AccessStrategyObject.SupraInfraredBluetoothBox -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        supraInfraredBluetoothBox = SupraInfraredBluetoothBoxModel(serialNumber, location, primaryCode, null)
    )

    is AccessStrategyObject.ProvidedOther -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        providedOther = ProvidedOtherModel(whom = whom)
    )

    is AccessStrategyObject.OtherAccessStrategy -> AccessStrategyArgs(
        current = kind.toWellKnownAccessStrategy(),
        other = OtherModel(details = details)
    )

    else -> AccessStrategyArgs(current = kind.toWellKnownAccessStrategy())
}
