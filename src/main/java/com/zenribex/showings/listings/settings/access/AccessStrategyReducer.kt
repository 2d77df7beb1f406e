/*
 * Reducer logic for the access-strategy form: an edited property is folded into
 * AccessStrategyState by copy, and the state's accessStrategyObject decides which text fields must
 * be valid. Picking a new type starts a fresh state, and accessStrategyObject copies any entered
 * values into the object for the chosen strategy.
 */
package com.zenribex.showings.listings.settings.access

import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategyCombination
import com.zenribex.showings.listings.settings.access.models.AccessStrategyObject
import com.zenribex.showings.listings.settings.access.models.AccessStrategyProperty
import com.zenribex.showings.listings.settings.access.ui.AccessStrategyState

/**
 * Each property subtype replaces only its own field, while the two secure-access subtypes are
 * unwrapped to their plain value. As an expression body without else, the when must stay
 * exhaustive, so a new property subtype will not compile until it gets a branch.
 */
fun AccessStrategyState.updateStrategyStateWithProperty(property: AccessStrategyProperty): AccessStrategyState = when (property) {
    is AccessStrategyProperty.Location -> copy(location = property)
    is AccessStrategyProperty.PrimaryCode -> copy(primaryCode = property)
    is AccessStrategyProperty.SharingCode -> copy(sharingCode = property)
    is AccessStrategyProperty.SerialNumber -> copy(serialNumber = property)
    is AccessStrategyProperty.DeviceIdentifier -> copy(deviceIdentifier = property)
    is AccessStrategyProperty.Details -> copy(details = property)
    is AccessStrategyProperty.Whom -> copy(whom = property)
    is AccessStrategyProperty.SecureAccessWindow -> copy(selectedSecureAccessWindowDuration = property.value)
    is AccessStrategyProperty.IsSecureAccessEnabled -> copy(isSecureAccessEnabled = property.value)
}

/**
 * Branches are is-checks tried in order, so an object matching several interfaces is judged by the
 * first; for example, a PadRepresentable needs both location and primaryCode valid. Objects
 * matching no branch fall to else and always count as valid.
 */
fun AccessStrategyState.allTextIsValid() =
    when (accessStrategyObject) {
        is AccessStrategyCombination.PadRepresentable -> location.isValid && primaryCode.isValid
        is AccessStrategyObject.CodeBox -> location.isValid && serialNumber.isValid
        is AccessStrategyObject.Risco -> location.isValid
        is AccessStrategyObject.Rently -> location.isValid
        is AccessStrategyCombination.MasterLockRepresentable -> deviceIdentifier.isValid && sharingCode.isValid && location.isValid
        is AccessStrategyCombination.SentriLockRepresentable -> location.isValid
        is AccessStrategyCombination.OtherRepresentable -> details.isValid
        is AccessStrategyCombination.ProvidedOtherRepresentable -> whom.isValid
        else -> true
    }

/**
 * No state is passed, so every field in the new object is empty and the rest of the state takes
 * its defaults, dropping values entered for the previous type.
 */
fun newStrategyStateWithSelectedAccessType(accessStrategy: AccessStrategy): AccessStrategyState =
    AccessStrategyState(selectedAccessType = accessStrategy, accessStrategyObject = accessStrategyObject(accessStrategy))

// Builds the access object for the strategy, taking entered values from the state where present.
fun accessStrategyObject(accessStrategy: AccessStrategy, state: AccessStrategyState? = null): AccessStrategyObject =
    when (accessStrategy) {
        // Strategies without entered data map straight to fixed objects and ignore the state.
        AccessStrategy.None -> AccessStrategyObject.None
        AccessStrategy.Agent -> AccessStrategyObject.Agent
        AccessStrategy.KeyWithDoorman -> AccessStrategyObject.KeyWithDoorman
        AccessStrategy.KeyInOffice -> AccessStrategyObject.KeyInOffice
        AccessStrategy.SellerTenant -> AccessStrategyObject.SellerTenant
        AccessStrategy.OnSiteStaff -> AccessStrategyObject.OnSiteStaff
        // orEmpty turns a missing state or field into an empty string, so with no state this
        // builds Keypad("", "").
        AccessStrategy.Keypad -> AccessStrategyObject.Keypad(state?.location?.value.orEmpty(), state?.primaryCode?.value.orEmpty())
        AccessStrategy.HUDKey -> AccessStrategyObject.HUDKey(state?.primaryCode?.value.orEmpty())
        // Only location is passed without orEmpty, so SentriLock keeps null when none was entered.
        AccessStrategy.SentriLock -> AccessStrategyObject.SentriLock(state?.primaryCode?.value.orEmpty(), state?.location?.value, state?.serialNumber?.value.orEmpty())
        AccessStrategy.CodeBox -> AccessStrategyObject.CodeBox(state?.serialNumber?.value.orEmpty(), state?.location?.value.orEmpty())
        // With no state, secure access is off and the window is null; named arguments keep these
        // five values matched.
        AccessStrategy.MasterlockBluetooth -> AccessStrategyObject.MasterLockBluetooth(
            deviceIdentifier = state?.deviceIdentifier?.value.orEmpty(),
            location = state?.location?.value.orEmpty(),
            isSecureAccessEnabled = state?.isSecureAccessEnabled ?: false,
            secureAccessWindow = state?.selectedSecureAccessWindowDuration?.timePeriod,
            sharingCode = state?.sharingCode?.value.orEmpty()
        )
        // Positional arguments in order: primary code, location, serial number.
        AccessStrategy.SupraInfraredBluetoothBox -> AccessStrategyObject.SupraInfraredBluetoothBox(state?.primaryCode?.value.orEmpty(), state?.location?.value.orEmpty(), state?.serialNumber?.value.orEmpty())
        AccessStrategy.Rently -> AccessStrategyObject.Rently(state?.location?.value.orEmpty(), state?.serialNumber?.value.orEmpty())
        AccessStrategy.Risco -> AccessStrategyObject.Risco(state?.location?.value.orEmpty(), state?.serialNumber?.value.orEmpty())
        AccessStrategy.Combination -> AccessStrategyObject.Combination(state?.location?.value.orEmpty(), state?.primaryCode?.value.orEmpty())
        AccessStrategy.ProvidedOther -> AccessStrategyObject.ProvidedOther(state?.whom?.value.orEmpty())
        AccessStrategy.Other -> AccessStrategyObject.OtherAccessStrategy(state?.details?.value.orEmpty())
    }
