/*
 * Exposes a description as an Android string resource id, annotated for resource lint checks.
 */
package com.zenribex.core.attributes

import androidx.annotation.StringRes

interface ResDescribable {
    @get:StringRes
    val descriptionRes: Int
}
