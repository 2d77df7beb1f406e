/*
 * Query parameter names read by the action deep link handler.
 */
package com.zenribex.core.data.deeplinking

private const val ACTION = "action"

internal const val ACTION_ID_PARAMETER_NAME = "a"

internal const val LISTING_ID_QUERY_PARAMETER_NAME = "lid"
