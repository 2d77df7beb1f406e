/*
 * Builds the access settings form for a listing: an access-type dropdown, followed by the input
 * fields for whichever access strategy object the state currently holds. StrategyContent reads
 * every displayed value from AccessStrategyState. It picks a sub-composable by the runtime type of
 * accessStrategyObject. Each edit is wrapped in an AccessStrategyProperty and handed to
 * updateAccessProperty, while a dropdown choice goes to updateAccessStrategy. The leaf field
 * composables all delegate to AppOutlinedTextField, each pairing a label, a placeholder, a
 * validator and an error message, and pass its (value, flag) callbacks straight up. Nothing here
 * keeps its own Compose state, so what is shown follows whatever the caller stores in
 * strategyState.
 */
package com.zenribex.showings.listings.settings.access.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.AppOutlinedTextField
import com.zenribex.RadioButtonRow
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategyCombination
import com.zenribex.showings.listings.settings.access.models.AccessStrategyObject
import com.zenribex.showings.listings.settings.access.models.AccessStrategyProperty
import com.zenribex.showings.listings.settings.access.models.SecureAccessWindowDuration
import com.zenribex.util.nonExhaustive

import com.zenribex.shared_res.R
import helper.TextValidationErrorMessage
import helper.TextValidator

/**
 * Entry point of the form. It turns the state into widgets and turns widget events back into calls
 * on the two update lambdas. It never changes strategyState itself.
 */
@Composable
fun StrategyContent(
    strategyState: AccessStrategyState,
    updateAccessStrategy: (AccessStrategy) -> Unit,
    updateAccessProperty: (AccessStrategyProperty) -> Unit,
) {
    // Copying the property into a local val lets the when below smart-cast it. This is what makes
    // strategy.kind reachable in the PadRepresentable branch.
    val strategy = strategyState.accessStrategyObject

    Column {
        // The options are passed positionally as selected value, option list and selection
        // callback, and a picked AccessStrategy is forwarded unchanged to updateAccessStrategy.
        // Option labels come from each option's descriptionRes string resource.
        ZenribexExposedDropDown(
            strategyState.selectedAccessType,
            strategyState.accessTypes,
            { updateAccessStrategy(it) },
            Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp, top = 12.dp),
            label = stringResource(id = R.string.access_type),
            optionStringMapper = { stringResource(it.descriptionRes) }
        )

        // Branches are tried top to bottom against the object's type, and the first match decides
        // which fields appear. Any type not listed falls through to nonExhaustive().
        when (strategy) {
            is AccessStrategyCombination.SentriLockRepresentable -> {
                // In this branch primaryCode backs the CBS code field, which has no validation,
                // unlike the code field used for pads.
                val code = strategyState.primaryCode.value
                val location = strategyState.location.value
                val serialNumber = strategyState.serialNumber.value

                SentryLockRepresentableContent(
                    code = code,
                    location = location,
                    serialNumber = serialNumber,
                    onChangeCode = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.PrimaryCode(value, valid))
                    },
                    onChangeLocation = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Location(value, valid))
                    },
                    onChangeSerialNumber = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.SerialNumber(value, valid))
                    }
                )
            }

            is AccessStrategyCombination.PadRepresentable -> {
                val code = strategyState.primaryCode.value
                val location = strategyState.location.value
                // The kind, not the subtype, decides the label. When kind is
                // AccessStrategy.Combination the pad shows the combination field, and otherwise
                // the code field. Both write to PrimaryCode, so switching kind keeps the same
                // stored text.
                val getIsCombination = strategy.kind == AccessStrategy.Combination

                PadRepresentableContent(
                    code = code,
                    location = location,
                    isCombination = getIsCombination,
                    onChangeCode = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.PrimaryCode(value, valid))
                    },
                    onChangeLocation = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Location(value, valid))
                    }
                )
            }

            is AccessStrategyObject.CodeBox -> {
                // CodeBox is the only branch whose serial number uses the NotEmpty validator.
                // Rently, Risco and SentriLock use the unvalidated variant.
                val serialNumber = strategyState.serialNumber.value
                val location = strategyState.location.value

                BoxRepresentableContent(
                    serialNumber = serialNumber,
                    location = location,
                    onChangeSerialNumber = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.SerialNumber(value, valid))
                    },
                    onChangeLocation = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Location(value, valid))
                    }
                )
            }

            is AccessStrategyObject.Rently -> {
                // Rently and Risco render identical fields through RentlyAndRiscoContent: an
                // optional serial number and a required location.
                val serialNumber = strategyState.serialNumber.value
                val location = strategyState.location.value

                RentlyAndRiscoContent(
                    serialNumber = serialNumber,
                    location = location,
                    onChangeSerialNumber = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.SerialNumber(value, valid))
                    },
                    onChangeLocation = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Location(value, valid))
                    }
                )
            }

            is AccessStrategyObject.Risco -> {
                val serialNumber = strategyState.serialNumber.value
                val location = strategyState.location.value

                RentlyAndRiscoContent(
                    serialNumber = serialNumber,
                    location = location,
                    onChangeSerialNumber = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.SerialNumber(value, valid))
                    },
                    onChangeLocation = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Location(value, valid))
                    }
                )
            }

            is AccessStrategyCombination.MasterLockRepresentable -> {
                val deviceIdentifier = strategyState.deviceIdentifier.value
                val location = strategyState.location.value
                val sharingCode = strategyState.sharingCode.value
                val secureAccessWindowDurations = strategyState.secureAccessWindowDurations

                val isSecureAccessEnabled = strategyState.isSecureAccessEnabled
                // When the state has no window selected yet, ThirtyMinutes is shown as the
                // dropdown's current choice. This fallback is only for display and is not written
                // back, so the state stays null until the user picks a duration.
                var selectedDuration =
                    strategyState.selectedSecureAccessWindowDuration ?: SecureAccessWindowDuration.ThirtyMinutes

                // The secure-access toggle reads strategyState.isSecureAccessEnabled at click time
                // and sends its negation. Two clicks before the state updates would therefore send
                // the same value twice.
                MasterLockRepresentableContent(
                    deviceIdentifier = deviceIdentifier,
                    location = location,
                    sharingCode = sharingCode,
                    isSecureAccessEnabled = isSecureAccessEnabled,
                    selectedDuration = selectedDuration,
                    durations = secureAccessWindowDurations,
                    onChangeDeviceIdentifier = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.DeviceIdentifier(value, valid))
                    },
                    onChangeLocation = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Location(value, valid))
                    },
                    onChangeSharingCode = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.SharingCode(value, valid))
                    },
                    onClickSecureAccessButton = {
                        updateAccessProperty(AccessStrategyProperty.IsSecureAccessEnabled(!strategyState.isSecureAccessEnabled))
                    },
                    onDurationSelected = { duration ->
                        updateAccessProperty(AccessStrategyProperty.SecureAccessWindow(duration))
                    }
                )
            }

            is AccessStrategyCombination.HudKeyRepresentable -> {
                // For HUD keys the shared primaryCode slot holds the keyset type or number.
                val keysetTypeOrNum = strategyState.primaryCode.value

                HudKeyRepresentableContent(
                    code = keysetTypeOrNum,
                    onChangeCode = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.PrimaryCode(value, valid))
                    }
                )
            }

            is AccessStrategyCombination.ProvidedOtherRepresentable -> {
                // Whom is required here, since its field uses the NotEmpty validator.
                val whom = strategyState.whom.value

                ProvidedOtherRepresentableContent(
                    whom = whom,
                    onChangeWhom = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Whom(value, valid))
                    }
                )
            }

            is AccessStrategyCombination.OtherRepresentable -> {
                // Details use the same required NotEmpty rule as whom.
                val details = strategyState.details.value

                OtherRepresentableContent(
                    details = details,
                    onChangeDetails = { value, valid ->
                        updateAccessProperty(AccessStrategyProperty.Details(value, valid))
                    }
                )
            }

            else -> nonExhaustive()
        }
    }
}

/**
 * Shows either the combination field or the code field, then location, spaced 17dp apart. Both
 * code variants report through onChangeCode, so the caller cannot tell from the callback which
 * label was shown.
 */
@Composable
fun PadRepresentableContent(
    code: String,
    location: String,
    isCombination: Boolean,
    onChangeCode: (String, Boolean) -> Unit,
    onChangeLocation: (String, Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(17.dp)) {
        // Only one code field is composed at a time. Flipping isCombination swaps the label and
        // placeholder, but the value and validator stay the same.
        if (isCombination) {
            CombinationTextField(code, onChangeCode)
        } else {
            CodeTextField(code, onChangeCode)
        }
        LocationTextField(location, onChangeLocation)
    }
}

/**
 * Lays out a required serial number above a required location.
 */
@Composable
fun BoxRepresentableContent(
    serialNumber: String,
    location: String,
    onChangeSerialNumber: (String, Boolean) -> Unit,
    onChangeLocation: (String, Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(17.dp)) {
        SerialNumberTextField(serialNumber, onChangeSerialNumber)
        LocationTextField(location, onChangeLocation)
    }
}

/**
 * Same layout as BoxRepresentableContent except the serial number is unvalidated. Only location
 * can then be flagged as missing.
 */
@Composable
fun RentlyAndRiscoContent(
    serialNumber: String,
    location: String,
    onChangeSerialNumber: (String, Boolean) -> Unit,
    onChangeLocation: (String, Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(17.dp)) {
        SerialNumberTextFieldNoValidation(serialNumber, onChangeSerialNumber)
        LocationTextField(location, onChangeLocation)
    }
}

/**
 * Lays out three required text fields, a secure-access toggle row and, while the toggle is on, a
 * duration dropdown. Toggle and duration changes go out through their own callbacks instead of the
 * (String, Boolean) pattern.
 */
@Composable
fun MasterLockRepresentableContent(
    deviceIdentifier: String,
    location: String,
    sharingCode: String,
    isSecureAccessEnabled: Boolean,
    selectedDuration: SecureAccessWindowDuration,
    durations: List<SecureAccessWindowDuration>,
    onChangeDeviceIdentifier: (String, Boolean) -> Unit,
    onChangeLocation: (String, Boolean) -> Unit,
    onChangeSharingCode: (String, Boolean) -> Unit,
    onClickSecureAccessButton: () -> Unit,
    onDurationSelected: (SecureAccessWindowDuration) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(17.dp)) {
        DeviceIdTextField(deviceIdentifier, onChangeDeviceIdentifier)
        SharingCodeTextField(sharingCode, onChangeSharingCode)
        LocationTextField(location, onChangeLocation)

        // The row shows isSecureAccessEnabled as its selected mark and only reports clicks. The
        // mark changes only after the caller flips the flag in its state and recomposes.
        RadioButtonRow(
            selected = isSecureAccessEnabled,
            onClick = { onClickSecureAccessButton() }
        ) {
            // Weight 1f with fill lets the label take the width left in the row beside the radio
            // button.
            Text(
                text = stringResource(id = R.string.is_secure_access_enabled),
                modifier = Modifier
                    .weight(1f, fill = true)
            )
        }

        // The duration picker exists only while secure access is on. Turning it off removes the
        // dropdown from the layout but does not clear the duration in the state.
        if (isSecureAccessEnabled) {
            Column() {
                Text(text = "Secure Access Window")

                // Choosing an option forwards the SecureAccessWindowDuration unchanged. The
                // dropdown's options are exactly the durations list given by the caller.
                ZenribexExposedDropDown(
                    selectedOption = selectedDuration,
                    options = durations,
                    onOptionSelected = { onDurationSelected(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 22.dp),

                    label = stringResource(id = R.string.access_type),
                    optionStringMapper = { stringResource(it.descriptionRes) }
                )
            }
        }
    }
}

/**
 * Field order is serial number, location, then CBS code. Only location is validated here.
 */
@Composable
fun SentryLockRepresentableContent(
    code: String,
    location: String,
    serialNumber: String,
    onChangeCode: (String, Boolean) -> Unit,
    onChangeLocation: (String, Boolean) -> Unit,
    onChangeSerialNumber: (String, Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(17.dp)) {
        SerialNumberTextFieldNoValidation(serialNumber, onChangeSerialNumber)
        LocationTextField(location, onChangeLocation)
        // CBSCodeTextField uses ValidationNotRequired, so an empty CBS code is accepted.
        CBSCodeTextField(code, onChangeCode)
    }
}

/**
 * A single optional field with no error message. Its callback writes to PrimaryCode in
 * StrategyContent.
 */
@Composable
fun HudKeyRepresentableContent(
    code: String,
    onChangeCode: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = code,
        errorMessage = TextValidationErrorMessage.None,
        validator = TextValidator.ValidationNotRequired,
        label = R.string.keyset_type_or_num,
        placeholder = R.string.enter_keyset_type_or_num,
        onValueChange = onChangeCode
    )
}

/**
 * Single required field naming who provides access. An empty value triggers the IsRequired
 * message.
 */
@Composable
fun ProvidedOtherRepresentableContent(
    whom: String,
    onChangeWhom: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = whom,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.by_whom,
        placeholder = R.string.provided_other,
        onValueChange = onChangeWhom
    )
}

/**
 * Single required free-text field for access types that fit no other branch.
 */
@Composable
fun OtherRepresentableContent(
    details: String,
    onChangeDetails: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = details,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.details,
        placeholder = R.string.other,
        onValueChange = onChangeDetails
    )
}

/**
 * Shared by every branch that has a location: SentriLock, pads, CodeBox, Rently, Risco and
 * MasterLock. In all of them location is required, because this is the only location field.
 */
@Composable
private fun LocationTextField(location: String, onChangeLocation: (String, Boolean) -> Unit) {
    AppOutlinedTextField(
        value = location,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.location,
        placeholder = R.string.enter_location,
        onValueChange = onChangeLocation
    )
}

/**
 * Required serial number. Only BoxRepresentableContent uses it.
 */
@Composable
private fun SerialNumberTextField(
    serialNumber: String,
    onChangeSerialNumber: (String, Boolean) -> Unit,
) {
    AppOutlinedTextField(
        value = serialNumber,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.serial_num,
        placeholder = R.string.enter_serial_num,
        onValueChange = onChangeSerialNumber
    )
}

/**
 * Same label and placeholder as SerialNumberTextField but with no validator or error message. It
 * is used by the SentriLock, Rently and Risco layouts.
 */
@Composable
private fun SerialNumberTextFieldNoValidation(
    serialNumber: String,
    onChangeSerialNumber: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = serialNumber,
        errorMessage = TextValidationErrorMessage.None,
        validator = TextValidator.ValidationNotRequired,
        label = R.string.serial_num,
        placeholder = R.string.enter_serial_num,
        onValueChange = onChangeSerialNumber
    )
}

/**
 * Optional code field. It pairs ValidationNotRequired with TextValidationErrorMessage.None so no
 * error text can appear.
 */
@Composable
fun CBSCodeTextField(
    code: String,
    onChangeCode: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = code,
        errorMessage = TextValidationErrorMessage.None,
        validator = TextValidator.ValidationNotRequired,
        label = R.string.cbs_code,
        placeholder = R.string.enter_cbs_code,
        onValueChange = onChangeCode
    )
}

/**
 * Required code field. It differs from CombinationTextField only in its label and placeholder
 * resources.
 */
@Composable
fun CodeTextField(
    code: String,
    onChangeCode: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(

        value = code,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.code,
        placeholder = R.string.enter_code,
        onValueChange = onChangeCode
    )
}

/**
 * Required combination field, shown for pads whose kind is AccessStrategy.Combination.
 */
@Composable
fun CombinationTextField(
    combination: String,
    onChangeCombination: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(

        value = combination,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.combination,
        placeholder = R.string.enter_combination,
        onValueChange = onChangeCombination
    )
}

/**
 * Required sharing code for MasterLock strategies. Its callback becomes
 * AccessStrategyProperty.SharingCode in StrategyContent.
 */
@Composable
fun SharingCodeTextField(
    sharingCode: String,
    onChangeSharingCode: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = sharingCode,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.sharing_code,
        placeholder = R.string.enter_sharing_code,
        onValueChange = onChangeSharingCode
    )
}

/**
 * Required device identifier for MasterLock strategies. It is the first field in that layout.
 */
@Composable
fun DeviceIdTextField(
    deviceIdentifier: String,
    onChangeDeviceIdentifier: (String, Boolean) -> Unit
) {
    AppOutlinedTextField(
        value = deviceIdentifier,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = TextValidator.NotEmpty,
        label = R.string.device_id,
        placeholder = R.string.enter_device_id,
        onValueChange = onChangeDeviceIdentifier
    )
}
