/*
 * Nests interfaces that each combine single-field Representable interfaces, so that one type names
 * the whole set of fields a kind of access setup exposes.
 */
package com.zenribex.showings.listings.settings.access.models

sealed class AccessStrategyCombination {
    interface PadRepresentable : CodeRepresentable, LocationRepresentable
    interface HudKeyRepresentable : CodeRepresentable
    interface OtherRepresentable : DetailsRepresentable
    interface ProvidedOtherRepresentable : WhomRepresentable
    interface BoxRepresentable : SerialNumberRepresentable, LocationRepresentable
    /**
     * Declares the same fields as BoxRepresentable plus a code, without extending
     * BoxRepresentable.
     */
    interface SentriLockRepresentable : SerialNumberRepresentable, LocationRepresentable,
        CodeRepresentable

    interface MasterLockRepresentable :
        DeviceIdentifierRepresentable, SharingCodeRepresentable,
        LocationRepresentable, SecureAccessRepresentable
}
