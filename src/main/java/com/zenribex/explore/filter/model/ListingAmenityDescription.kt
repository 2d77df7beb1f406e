/*
 * Maps a selectable option to its description text, serving as the joinToString transform in
 * ListingAmenitiesSummary.
 */
package com.zenribex.explore.filter.model

internal object ListingAmenityDescription : (SelectableOption) -> CharSequence {
    override fun invoke(it: SelectableOption): CharSequence {
        return it.description
    }
}
