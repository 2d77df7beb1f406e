/*
 * Data holder for the list of favorite property items, empty by default.
 */
package com.zenribex.profile.frontend.views

data class FavoriteProperties(
    val properties: List<PropertyItem> = listOf()
) : Properties()
