package com.zenribex.util

import android.content.res.Resources

/** The empty text: adding it to other text changes nothing. */
object EmptyString : StringResData() {
    override fun buildString(resources: Resources): String = ""

    override fun unwrapTags(): StringResData = this
}
