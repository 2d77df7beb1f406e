/*
 * Holds the path segment name that OfficeDeepLinkHandler matches against.
 */
@file:JvmName("OfficeDeepLinkHandlerKt")

package com.zenribex.core.data.deeplinking

internal const val OFFICE = "office"
