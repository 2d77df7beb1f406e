/*
 * Keeps the debt-to-income percentage in LiveData, capped at 50, and persists it in
 * SharedPreferences under a fixed key, where -1 means nothing is saved. Drags change only the live
 * value, while release, text submission and reset write to the preferences.
 */
package com.zenribex.agent.calculator

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CalculatorDebtToIncomeRatioSeekbarRowViewModel(private val preferences: SharedPreferences) : ViewModel() {
    private val _percentLiveData: MutableLiveData<Int> = MutableLiveData()
    val percentLiveData
        get() = _percentLiveData

    private val default = 36
    private val key = "AFFORDABILITY_CALCULATOR_DEBT_TO_INCOME_RATIO"

    /**
     * Only an upper cap is applied: 70 becomes 50, and there is no lower bound.
     */
    private val MAX_PERCENT = 50

    init {
        setInitialValues()
    }

    private fun getSavedRatio(): Int {
        return preferences.getInt(key, -1)
    }

    private fun setSavedRatio(value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    private fun setInitialValues() {
        // The -1 sentinel falls back to the default of 36.
        if (getSavedRatio() != -1) {
            setValue(getSavedRatio())
        } else {
            setValue()
        }
    }

    private fun setValue(value: Int = default) {
        _percentLiveData.value = when {
            value > MAX_PERCENT -> MAX_PERCENT
            else -> value
        }
    }

    class Factory(private val sharedPreferences: SharedPreferences) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CalculatorDebtToIncomeRatioSeekbarRowViewModel(sharedPreferences) as T
        }
    }

    fun onTextSubmitted(textInt: Int) {
        setValue(textInt)
        // The raw number is stored without the cap, so 70 is saved while 50 is shown, and it is
        // capped again on the next load.
        setSavedRatio(textInt)
    }

    fun onProgressChanged(progress: Int) {
        setValue(progress)
    }

    fun onStopTrackingTouch(progress: Int?) {
        setSavedRatio(progress ?: -1)
    }

    fun reset() {
        setSavedRatio(-1)
        setValue()
    }
}
