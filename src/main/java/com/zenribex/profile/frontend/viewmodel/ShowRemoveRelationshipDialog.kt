/*
 * Profile side effect holding a user id, display name and two string resource ids for a
 * relationship-removal dialog.
 */
package com.zenribex.profile.frontend.viewmodel

import androidx.annotation.StringRes

data class ShowRemoveRelationshipDialog(
    val userId: Int,
    val displayName: String,
    @StringRes val actionMsg: Int,
    @StringRes val positiveButtonText: Int
) : com.zenribex.profile.frontend.viewmodel.ProfileSideEffect()
