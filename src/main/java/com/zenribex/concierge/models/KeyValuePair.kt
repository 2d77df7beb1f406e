package com.zenribex.concierge.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValuePair(
    val key: String,
    val value: String
) : Parcelable
