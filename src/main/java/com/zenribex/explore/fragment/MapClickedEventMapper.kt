/*
 * Turns every Unit emission into the single MapClicked event object.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.MapClicked

internal object MapClickedEventMapper : (Unit) -> MapClicked {

    override fun invoke(it: Unit) = MapClicked
}
