/*
 * Exposes whether the stepper is visible as LiveData, set from the position of the selected step.
 */
package com.zenribex.ads.gmb.ui.gmbpos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.core.data.HsViewModel

import javax.inject.Inject

class GmbPosViewModel : HsViewModel() {

    private val _stepperVisibility = MutableLiveData<Boolean>()
    val stepperVisibility: LiveData<Boolean> = _stepperVisibility

    /**
     * Only position 0 makes the stepper visible; any other position hides it.
     */
    fun onStepSelected(newStepPosition: Int) {
        _stepperVisibility.value = newStepPosition == 0
    }

    /**
     * Ignores modelClass and returns a new GmbPosViewModel through an unchecked cast.
     */
    class Factory @Inject constructor() : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GmbPosViewModel() as T
        }
    }

}
