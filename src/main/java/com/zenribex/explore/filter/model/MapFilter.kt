package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Describable

import java.io.Serializable

interface MapFilter : Describable, Serializable {
    /**
     * Whether this filter applies to Pro+ users.
     */
    val isProPlus: Boolean
}
