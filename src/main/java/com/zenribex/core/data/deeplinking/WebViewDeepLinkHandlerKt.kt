/*
 * Shares the query parameter names used by WebViewDeepLinkHandler and adds a builder extension
 * that appends WebViewActivity's intent for a URI.
 */
@file:JvmName("WebViewDeepLinkHandlerKt")

package com.zenribex.core.data.deeplinking

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.core.activity.WebViewActivity

internal const val ID_QUERY_PARAMETER_NAME = "id"

internal const val UTM_MEDIUM_QUERY_PARAMETER_NAME = "utm_medium"

fun TaskStackBuilder.webView(context: Context, uri: Uri): TaskStackBuilder =
    addNextIntent(WebViewActivity.getIntent(context, uri))
