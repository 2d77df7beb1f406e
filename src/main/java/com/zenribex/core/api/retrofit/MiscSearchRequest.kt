/*
 * Search request body like AutocompleteRequest, but polygonType is a plain Int.
 */
package com.zenribex.core.api.retrofit

data class MiscSearchRequest (
    val text: String,
    val submit: Boolean,
    val skip: Int,
    val take: Int,
    val polygonType: Int
)
