/*
 * Keeps a percentage in observable LiveData, capped at 100, and skips updates equal to the stored
 * value.
 */
package com.zenribex.agent.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CalculatorPercentageRowViewModel : ViewModel() {
  val percentageLiveData = MutableLiveData<Float>()

  fun updatePercentage(percentage: Float) {
    if (percentage == percentageLiveData.value) {
      return
    }
    // Only the upper end is capped; negative values pass unchanged.
    val boundedPercentage = if (percentage > 100F) 100F else percentage
    percentageLiveData.value = boundedPercentage
  }
}
