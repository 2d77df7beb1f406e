package com.zenribex.showings.listings.contacts

import androidx.annotation.StringRes

internal data class SettingsDropDownState(
    @StringRes val selectedState: Int,
    val options: List<Int> = emptyList()
)
