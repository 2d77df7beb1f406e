package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Updates the home equity and loan age filters and keeps their disabled fields in sync.
 */
class FilterSelectionViewModel : ViewModel() {

    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>>()
    private var adjustedHomeEquityValues = emptyList<Int>()


    private fun AllHomesFilter.updateHomeEquityFilter(
        label: String,
        underwaterOnly: Boolean?,
        newEquityRange: RangeFilter<Int>?
    ): AllHomesFilter {
        val newFilter = when(label){
            "Underwater" -> {
                underwaterOnly?.let { hasUnderwater->
                    // The "Home Equity" range is disabled while only underwater homes are shown
                    val newDisabledField = DisableFieldModel( FilterSelection.ModelType.HomeEquity, getSelectionModelFromType<FilterSelection<*>>(FilterSelection.ModelType.HomeEquity).indexOfFirst { it.label == "Home Equity" }, null)
                    _disabledFields.value = (_disabledFields.value ?: setOf()).let { disabled ->
                        when(hasUnderwater){
                            true -> disabled.plus(newDisabledField)
                            false -> disabled.minus(newDisabledField)
                        }
                    }
                    copy(hasUnderwater = hasUnderwater)

                }?:this
            }
            "Home Equity" -> {
                val equity = newEquityRange ?: throw IllegalArgumentException()
                copy(equity = RangeFilter(
                     adjustedHomeEquityValues[equity.minimum],
                     adjustedHomeEquityValues[equity.maximum]
                ))
            }
            else -> throw IllegalArgumentException()
        }
        return newFilter
    }

    private  fun AllHomesFilter.updateLoanAgeFilter(
        label: String,
        newNoMortgage: Boolean?,
        newLoanAge: RangeFilter<Int>?
    ): AllHomesFilter {
        val newFilter = when(label){
            "Has No Mortgage" -> {
                newNoMortgage?.let { hasLoanAge ->
                    // The "Mortgage Age" range is disabled while only homes without a mortgage are shown
                    val newDisabledField =  DisableFieldModel(FilterSelection.ModelType.LoanAge, getSelectionModelFromType<FilterSelection<*>>(FilterSelection.ModelType.LoanAge).indexOfFirst { it.label == "Mortgage Age" }, null)
                    _disabledFields.value = (_disabledFields.value?: setOf()).let {
                        when(hasLoanAge){
                            true -> it.plus(newDisabledField)
                            false -> it.minus(newDisabledField)
                        }

                    }
                    copy(hasLoanAge = hasLoanAge)
                }?: this

            }
            "Mortgage Age" -> {
                val loanAge = newLoanAge ?: throw IllegalArgumentException()
                copy(loanAge = loanAge)
            }
            else -> throw IllegalArgumentException()
        }
        return newFilter
    }
}
