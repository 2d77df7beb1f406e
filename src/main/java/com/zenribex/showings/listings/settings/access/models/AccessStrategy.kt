/*
 * Enumerates the access strategies a listing can use. Each constant carries a string resource that
 * serves as its description through ResDescribable, plus a numeric id.
 */
package com.zenribex.showings.listings.settings.access.models

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

/**
 * Ids do not follow declaration order, so a constant's ordinal and id usually differ: Combination
 * has ordinal 2 but id 10. Ids 0 to 15 each appear once, and Other takes 100.
 */
enum class AccessStrategy(
    @StringRes override val descriptionRes: Int,
    val id: Int
) : ResDescribable {
    None(R.string.none, 0),

    CodeBox(R.string.codebox, 5),

    Combination(
        R.string.combination,
        10
    ),

    MasterlockBluetooth(
        R.string.masterlock_bluetooth,
        6
    ),

    Rently(R.string.rently, 8),

    Risco(R.string.risco, 9),

    SentriLock(
        R.string.sentrilock,
        4
    ),

    SupraInfraredBluetoothBox(
        R.string.supra_infrared_bluetooth,
        7
    ),

    Agent(
        R.string.listing_agent_or_colisting_agent,
        1
    ),

    ProvidedOther(
        R.string.other_provided_access,
        13
    ),

    HUDKey(
        R.string.hudkey,
        3
    ),

    Keypad(
        R.string.keypad,
        2
    ),

    KeyWithDoorman(
        R.string.key_with_doorman,
        14
    ),

    KeyInOffice(
        R.string.key_in_office,
        15
    ),

    Other(
        R.string.other,
        100
    ),

    SellerTenant(
        R.string.seller_tenant,
        11
    ),

    OnSiteStaff(
        R.string.on_site_staff,
        12
    )
}
