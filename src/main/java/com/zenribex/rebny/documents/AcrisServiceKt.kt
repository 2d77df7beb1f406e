/*
 * Builds both document endpoint paths by appending an action name to one shared base path.
 */
package com.zenribex.rebny.documents

internal const val BASE_ACRIS_ENDPOINT = "/service/AcrisWebService"
internal const val ACRIS_GET_ITEMS = "$BASE_ACRIS_ENDPOINT/GetItems"
internal const val ACRIS_GET_ITEMS_BY_URL = "$BASE_ACRIS_ENDPOINT/GetItemsByUrl"
