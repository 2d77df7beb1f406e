/*
 * Toast side effect whose text and resource id are both optional and default to null.
 */
package com.zenribex.profile.frontend.viewmodel

data class ShowToast(
    val toast: String? = null,
    val toastResId: Int? = null
) : com.zenribex.profile.frontend.viewmodel.ProfileSideEffect()
