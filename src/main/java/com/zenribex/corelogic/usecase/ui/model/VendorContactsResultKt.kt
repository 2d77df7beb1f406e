/*
 * Converts a vendor contacts API result into a VendorContactsResult, holding either user items or
 * vendor contacts. Both take their authentication state from mapToModel(mls) and turn a null
 * contact list into an empty one.
 */
@file:JvmName("VendorContactsResultKt")

package com.zenribex.corelogic.usecase.ui.model

import com.zenribex.blackknight.ui.model.mapToModel
import com.zenribex.corelogic.api.HsVendorContactsResult
import com.zenribex.mls.HsMlsItem
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.vendor.contacts.VendorContact

fun HsVendorContactsResult.mapToUserItemModel(mls: HsMlsItem): VendorContactsResult<HsUserItem> {
    val authenticationResult = mapToModel(mls)
    return VendorContactsResult(
        authenticationResult,
        vendorContacts?.map { HsUserItem().apply {
            firstName = it.vendorFirstName
            lastName = it.vendorLastName
            email = it.vendorEmail
            phone = it.vendorPhone
        } } ?: listOf()
    )
}

fun HsVendorContactsResult.mapToVendorContactModel(mls: HsMlsItem): VendorContactsResult<VendorContact> {
    val authenticationResult = mapToModel(mls)
    return VendorContactsResult(
        authenticationResult,
        vendorContacts?.map {
            // VendorContact also receives vendorContactNumeric, which the HsUserItem mapping above
            // does not copy.
            VendorContact(it.vendorFirstName, it.vendorLastName, it.vendorEmail, it.vendorPhone, it.vendorContactNumeric)
        } ?: listOf()
    )
}
