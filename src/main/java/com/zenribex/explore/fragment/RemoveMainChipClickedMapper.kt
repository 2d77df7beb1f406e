/*
 * Maps any Unit emission to the single RemoveMainChipClicked event object.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.RemoveMainChipClicked

internal object RemoveMainChipClickedMapper : (Unit) -> RemoveMainChipClicked {

    override operator fun invoke(it: Unit) = RemoveMainChipClicked
}
