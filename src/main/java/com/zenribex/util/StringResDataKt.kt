/*
 * Entry points: stringResData builds a tag tree through a receiver lambda, and
 * stringResDataResource renders it with the current Compose context's Resources.
 */
@file:JvmName("StringResDataKt")

package com.zenribex.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

fun stringResData(init: StringResData.Tag.() -> Unit): StringResData {
    return StringResData.Tag().apply(init)
}

@Composable
fun StringResData.stringResDataResource(): String {
    val resources = LocalContext.current.resources
    return buildString(resources)
}
