/*
 * Tells click handlers which of the two lists a tapped position indexes.
 */
package com.zenribex.snap.view.viewendpoint

enum class RelatedListingType {
    Related, Sold
}
