package com.zenribex.core.data.deeplinking

private const val ACTION = "action"

private const val ACTION_ID_PARAMETER_NAME = "a"

private const val ID_QUERY_PARAMETER_NAME = "id"

private const val LISTING_ID_QUERY_PARAMETER_NAME = "lid"
