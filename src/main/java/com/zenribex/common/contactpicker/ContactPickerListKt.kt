/*
 * Maps a chosen row back to its contact by position, so it relies on rows and contacts sharing one
 * order.
 */
@file:JvmName("ContactPickerListKt")

package com.zenribex.common.contactpicker

import com.zenribex.common.ContactRowState
import com.zenribex.user.api.model.HsUserDetails

fun ContactPickerList.State.Content.getContactFromSelectedState(selected: ContactRowState): HsUserDetails {
    // Matching uses data-class equality, so the first equal row wins, and no match yields -1.
    val index = rowStates.indexOfFirst { selected == it }
    return contacts.getItem(index)
}
