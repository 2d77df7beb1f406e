package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Describable

enum class HsListingSearchArchitecturalStyleEnum(val value: Int, override val description: String) : Describable {
    ANY(0, "Any"),
    PREWAR(1, "Prewar")
}
