/*
 * A Properties subtype wrapping a list of PropertyItem, empty by default.
 */
package com.zenribex.profile.frontend.views

data class MyListingProperties(val properties: List<PropertyItem> = emptyList()) : Properties()
