/*
 * Injected singleton holding Resources that calls the supplied block and renders the StringResData
 * it returns.
 */
package com.zenribex.util

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringResFactory @Inject constructor(private val resources: Resources) {
    fun buildString(stringResDataBlock: () -> StringResData): String {
        return stringResDataBlock().buildString(resources)
    }
}
