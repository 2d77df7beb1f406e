/*
 * Models the two profile-completion steps as a sealed set, so a when over them needs no else
 * branch.
 */
package com.zenribex.centralAuth.completeProfile

import android.graphics.Bitmap

sealed class CompleteProfileState {
    /**
     * enableSave defaults to false, so building the state from a number alone leaves saving off.
     */
    data class AddPhoneNumberState(
        val phoneNumber: String,
        val enableSave: Boolean = false,
    ) : CompleteProfileState()

    /**
     * imageUrl and imageBitmap both default to null, so neither source is required.
     */
    data class AddPhotoState(
        val addPhotoClicked: Boolean,
        val imageUrl: String? = null,
        val imageBitmap: Bitmap? = null,
    ) : CompleteProfileState()
}
