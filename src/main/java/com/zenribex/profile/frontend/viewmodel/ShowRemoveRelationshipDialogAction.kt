/*
 * Profile action with the same four fields as ShowRemoveRelationshipDialog; both @StringRes Ints
 * must be string resource ids.
 */
package com.zenribex.profile.frontend.viewmodel

import androidx.annotation.StringRes

data class ShowRemoveRelationshipDialogAction(
    val userId: Int,
    val displayName: String,
    @StringRes val actionMsg: Int,
    @StringRes val positiveButtonText: Int
) : ProfileAction()
