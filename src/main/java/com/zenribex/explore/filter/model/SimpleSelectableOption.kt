/*
 * Plain option that is selected by default; the secondary constructor copies a Describable's
 * description with a given selection.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Describable

data class SimpleSelectableOption(
	override val description: String,
	override val isSelected: Boolean = true
) : SelectableOption {
	constructor(describable: Describable, isSelected: Boolean) : this(describable.description, isSelected)
}
