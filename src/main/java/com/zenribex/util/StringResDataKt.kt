@file:JvmName("StringResDataKt")

package com.zenribex.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

fun stringResData(init: StringResData.Tag.() -> Unit): StringResData {
    return StringResData.Tag().apply(init)
}

@Composable
fun stringResDataResource(
    stringResData: StringResData
): String {
    val resources = LocalContext.current.resources
    return stringResData.buildString(resources)
}
