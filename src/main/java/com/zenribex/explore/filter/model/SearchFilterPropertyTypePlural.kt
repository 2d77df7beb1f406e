/*
 * Function object that maps a property type to its pluralDescription text.
 */
package com.zenribex.explore.filter.model

import com.zenribex.snap.api.model.SPropertyType2

private object SearchFilterPropertyTypePlural : (SPropertyType2) -> CharSequence {
    override fun invoke(type: SPropertyType2): CharSequence = type.pluralDescription
}
