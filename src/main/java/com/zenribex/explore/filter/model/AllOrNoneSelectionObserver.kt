/*
 * Sets the shared flag to true only when the incoming value is checked and every toggle in the
 * list is currently checked.
 */
package com.zenribex.explore.filter.model

import androidx.lifecycle.MediatorLiveData

internal class AllOrNoneSelectionObserver(
    private val allSelected: MediatorLiveData<Boolean>,
    private val selectionModel: List<FilterSelection.Toggle>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // An unchecked event gives false without reading the list, while an empty list with a
        // checked event gives true.
        allSelected.value = isChecked && selectionModel.all { it.isCurrentlyChecked() }
    }
}
