/*
 * Immutable state for a user-profile edit screen: name, brokerage and phone fields, an optional
 * image string or bitmap, the alert to show, and flags for which fields are editable.
 */
package com.zenribex.user.userupdate

import android.graphics.Bitmap
import com.zenribex.centralAuth.utils.AlertType

data class UserUpdateState(
    val firstName: String = "",
    val lastName: String = "",
    val brokerage: String = "",
    val phoneNumber: String = "",
    val userImage: String? = null,
    val imageBitmap: Bitmap? = null,
    val alertDialogType: AlertType = AlertType.None,
    val canUpdateName: Boolean = false,
    val canUpdateBrokerage: Boolean = false
)
