/*
 * Exposes a title as an Android string resource id for implementers.
 */
package com.zenribex.core.attributes

import androidx.annotation.StringRes

interface ResTitled  {

    @get:StringRes
    val titleRes: Int
}
