/*
 * Points to a filter field by model type, position and an optional sub-position.
 */
package com.zenribex.explore.filter.model

data class DisableFieldModel(
    val type: FilterSelection.ModelType,
    val position: Int,
    val subPosition: Int?
)
