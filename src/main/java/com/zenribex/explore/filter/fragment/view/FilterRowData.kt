/*
 * Models each row of the filter screen as immutable data built from two filter snapshots, the
 * current selection and the defaults. Each subtype receives a function that pulls its value out of
 * a FilterSet. The base class applies it to both snapshots to decide whether the row is at its
 * default. The subtype applies it to the selection in its initializers to build the description
 * text, so property order inside each subtype matters. Complex rows nest other rows and take their
 * default state from them.
 */
package com.zenribex.explore.filter.fragment.view

import com.zenribex.core.attributes.Describable
import com.zenribex.explore.filter.model.MapFilter
import com.zenribex.explore.filter.model.RangeFilter
import com.zenribex.explore.filter.model.SelectableOption

private const val ANY_LABEL: String = "Any"

sealed class FilterRowData<T : Any>(
    open val filterType: MapFilter,
    open val canUseFilter: Boolean,
    private val valueFromFilters: (FilterSet) -> T,
    protected open val selectedFilters: FilterSet,
    protected open val defaultFilters: FilterSet,
    open val isNyc: Boolean
) : Describable {
    /**
     * Lazy, so the extractor runs only on first read, after construction has finished; the two
     * values are compared with ==, so for lists this depends on element equality.
     */
    private val isDefaultValue: Boolean by lazy {
        valueFromFilters(selectedFilters) == valueFromFilters(defaultFilters)
    }
    /**
     * Open so Complex can replace the value comparison with a check over its child rows.
     */
    open val isDefault: Boolean
        get() = isDefaultValue

    data class MultiSelect(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        private val optionsFromFilters: (FilterSet) -> List<SelectableOption>,
        val shouldDescribeOptionsAsAny: (List<SelectableOption>) -> Boolean = defaultShouldShowAsAny,
        val describeOptions: (List<SelectableOption>) -> String = defaultDescribeOptions,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet,
        override val isNyc: Boolean = false

    ) : FilterRowData<List<SelectableOption>>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = optionsFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        /**
         * Extracted once from the selected filters, and the description below reads this same
         * list.
         */
        val options: List<SelectableOption> = optionsFromFilters(selectedFilters)
        /**
         * With the default functions, three options all selected give "Any". An empty list also
         * gives "Any", since all() on nothing is true. Two of three selected give their two
         * descriptions joined with ", ", and none selected gives an empty string.
         */
        override val description: String = if (shouldDescribeOptionsAsAny(options)) {
            "Any"
        } else {
            describeOptions(options.filter { it.isSelected })
        }

        companion object {
            private val defaultDescribeOptions: (List<SelectableOption>) -> String = { options: List<SelectableOption> ->
                options.joinToString(", ") { it.description }
            }
            private val defaultShouldShowAsAny: (List<SelectableOption>) -> Boolean = { options: List<SelectableOption> -> options.all { it.isSelected } }
        }
    }

    /**
     * optionLabels is indexed by the RangeFilter minimum and maximum; unitLabels gives the suffix
     * for the min label (first) and the max label (second).
     */
    data class RangeSelect(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        val optionLabels: List<String>,
        val unitLabels: Pair<String, String>? = null,
        private val maxIncludesMinOption: Boolean = false,
        val selectedMinMaxFromFilters: (FilterSet) -> RangeFilter<Int>,
        val usePlusSign: Boolean = false,
        val describeMinMax: (RangeSelect) -> String = defaultDescribeMinMax,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet,
        override val isNyc: Boolean = false
    ) : FilterRowData<RangeFilter<Int>>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = selectedMinMaxFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        /**
         * Must stay declared before description: describeMinMax runs during construction and reads
         * this value, and a later declaration would leave it at 0 at that point.
         */
        val maxOffset = if (maxIncludesMinOption) 0 else 1
        override val description: String = describeMinMax(this)

        /**
         * A getter, so each read runs the extractor on selectedFilters again instead of caching
         * the result.
         */
        val selectedMinMax: RangeFilter<Int>
            get() = selectedMinMaxFromFilters(selectedFilters)

        companion object {
            private val defaultDescribeMinMax: (RangeSelect) -> String = { rangeSelect: RangeSelect ->
                rangeSelect.selectedMinMax.let { minMax ->
                    val min = minMax.minimum
                    val max = minMax.maximum
                    // min and max are indexes into optionLabels, and the span 0..lastIndex means
                    // no restriction; an index outside the list throws when the labels are looked
                    // up below.
                    if (min == 0 && max == rangeSelect.optionLabels.lastIndex) {
                        "Any"
                    } else {
                        val minLabel = rangeSelect.optionLabels[min] + (rangeSelect.unitLabels?.first?.let { " $it" } ?: "")
                        val maxLabel = rangeSelect.optionLabels[max] + (rangeSelect.unitLabels?.second?.let { " $it" } ?: "")
                        when {
                            // With labels "0" to "4" and no units: 0..2 gives "Under 2"; 2..4
                            // gives "Above 2", or "2+" with usePlusSign; 1..3 gives "1-3".
                            min == 0 -> "Under $maxLabel"
                            // "1 baths" is always shown with a plus sign.
                            max == rangeSelect.optionLabels.lastIndex -> if (rangeSelect.usePlusSign || minLabel == "1 baths") {
                                "$minLabel+"
                            } else {
                                "Above $minLabel"
                            }
                            // A single value: with maxOffset 1, min 2 and max 3 print just "2";
                            // with maxOffset 0, min and max both at 2 do the same.
                            min + rangeSelect.maxOffset == max -> minLabel

                            else -> "${minLabel}-${maxLabel}"
                        }
                    }
                }
            }
        }
    }

    data class SingleSelect(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        val options: List<String>,
        private val selectedOptionFromFilters: (FilterSet) -> Int,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet,
        override val isNyc: Boolean = false
    ) : FilterRowData<Int>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = selectedOptionFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        /**
         * An index into options; an out-of-range value such as -1 gives an empty description
         * through getOrNull instead of throwing.
         */
        val selectedOption: Int = selectedOptionFromFilters(selectedFilters)
        override val description: String = options.getOrNull(selectedOption) ?: ""
    }

    data class Text(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        private val textFromFilters: (FilterSet) -> String,
        private val describeText: (String) -> String = defaultDescribeText,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet
    ) : FilterRowData<String>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = textFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        /**
         * The default describer returns the text unchanged, so empty filter text gives an empty
         * description.
         */
        override val description: String = describeText(textFromFilters(selectedFilters))

        companion object {
            private val defaultDescribeText: (String) -> String = { text: String -> text }
        }
    }

    data class Toggle(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        private val labelWhenChecked: String,
        private val labelWhenNotSelected: String = "",
        private val isSelectedFromFilters: (FilterSet) -> Boolean,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet
    ) : FilterRowData<Boolean>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = isSelectedFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        val isSelected = isSelectedFromFilters(selectedFilters)
        /**
         * labelWhenNotSelected defaults to empty, so an unchecked toggle shows nothing unless a
         * label is passed.
         */
        override val description: String = if (isSelected) labelWhenChecked else labelWhenNotSelected
    }

    data class YesNoSelect(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        val firstOption: String = "Yes",
        val secondOption: String = "Not Required",
        private val isFirstOptionSelectedFromFilters: (FilterSet) -> Boolean,
        val shouldDescribeSecondOptionAsAny: Boolean = true,
        private val describeOptions: (YesNoSelect) -> String = defaultDescribeYesNo,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet,
        override val isNyc: Boolean = false
    ) : FilterRowData<Boolean>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = isFirstOptionSelectedFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        /**
         * Declared before description because the default describer reads it during construction.
         */
        val isFirstOptionSelected = isFirstOptionSelectedFromFilters(selectedFilters)
        override val description: String = when {
            // When the flag is on and the first option is not selected, "Any" wins over
            // describeOptions, so the default describer shows secondOption only when the flag is
            // off.
            shouldDescribeSecondOptionAsAny && !isFirstOptionSelectedFromFilters(selectedFilters) -> "Any"
            else -> describeOptions(this)
        }

        companion object {
            private val defaultDescribeYesNo: (YesNoSelect) -> String = {
                if (it.isFirstOptionSelected) it.firstOption else it.secondOption
            }
        }
    }

    // Complex rows are rows which are composed of other sub rows, so the state is split in the children.
    data class Complex(
        override val filterType: MapFilter,
        override val canUseFilter: Boolean = true,
        private val filterRowDataFromFilters: (FilterSet) -> List<FilterRowData<*>>,
        val describeData: (List<FilterRowData<*>>) -> String = defaultDescribeData,
        override val selectedFilters: FilterSet,
        override val defaultFilters: FilterSet,
    ) : FilterRowData<List<FilterRowData<*>>>(
        filterType = filterType,
        canUseFilter = canUseFilter,
        valueFromFilters = filterRowDataFromFilters,
        selectedFilters = selectedFilters,
        defaultFilters = defaultFilters,
        isNyc = false
    ) {
        /**
         * Child rows are built once from the selected filters, and each child computes its own
         * description and default state.
         */
        val filterRowData: List<FilterRowData<*>> = filterRowDataFromFilters(selectedFilters)
        /**
         * True only when every child is at its default, and also true for an empty child list; the
         * value comparison in the base class is not used here.
         */
        override val isDefault: Boolean = filterRowData.all { it.isDefault }
        override val description: String = describeData(filterRowData)

        companion object {
            private val defaultDescribeData: (List<FilterRowData<*>>) -> String = { filterRowData: List<FilterRowData<*>> -> "" }
        }
    }
}
