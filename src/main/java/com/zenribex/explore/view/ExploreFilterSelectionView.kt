/*
 * A filter bar for listings: the toggle group, filter and save-search buttons each report a
 * ClickType to one listener, and the sort button opens a popup whose options come from sortValues.
 * Picking a sort option maps its text back to an enum, stores it in selectedSort and reports a
 * Sort click. showHeatmapSort swaps the option list, and the selectedSort setter keeps the popup's
 * highlighted label in step with it. popupMenu is built lazily from binding.sort, so selectedSort
 * and showHeatmapSort must not run before onFinishInflate has set binding.
 */
package com.zenribex.explore.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.zenribex.R
import com.zenribex.databinding.ExploreFilterSelectionViewBinding
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.util.nonExhaustive

// Label shown for DATE_AUTO while the heatmap sort options are available
private const val HEATMAP_DATE_DESCENDING_LABEL = "Date (New to Old)"

class ExploreFilterSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    sealed class ClickType {
        object ForSale : ClickType()
        object ForRent : ClickType()
        object AllHomes : ClickType()
        object Filter : ClickType()
        data class Sort(val selected: HsListingsSortTypeEnum) : ClickType()
        object SaveSearch : ClickType()
    }

    private lateinit var binding: ExploreFilterSelectionViewBinding

    /**
     * Starts as a no-op, so clicks made before setOnFilterButtonsClicked are dropped.
     */
    private var listener = { _: ClickType -> }
    private val popupMenu: HsSelectionPopupMenu by lazy {
        HsSelectionPopupMenu(context, anchor = binding.sort)
    }
    /**
     * Starts with every enum value, which is the same list showHeatmapSort(true) sets.
     */
    private var sortValues: List<HsListingsSortTypeEnum> = HsListingsSortTypeEnum.values().toList()

    var selectedSort: HsListingsSortTypeEnum = HsListingsSortTypeEnum.DATE_AUTO
        set(value) {
            field = value
            // DATE_ASCENDING appears in sortValues only in the heatmap list, so the heatmap label
            // is used only where the options list shows it for DATE_AUTO.
            val labelSelected = if (value == HsListingsSortTypeEnum.DATE_AUTO && sortValues.contains(HsListingsSortTypeEnum.DATE_ASCENDING)) {
                HEATMAP_DATE_DESCENDING_LABEL
            } else {
                value.label
            }
            popupMenu.selectedOption = labelSelected
        }

    fun showHeatmapSort(show: Boolean) {
        if (show) {
            sortValues = HsListingsSortTypeEnum.values().toList()
            popupMenu.options =
                sortValues.map {
                    if (it == HsListingsSortTypeEnum.DATE_AUTO) HEATMAP_DATE_DESCENDING_LABEL else it.label
                }
        } else {
            // The plain list drops HEATMAP and DATE_ASCENDING, so the DATE_AUTO label check above
            // turns false.
            sortValues = HsListingsSortTypeEnum.values().filter { it != HsListingsSortTypeEnum.HEATMAP && it != HsListingsSortTypeEnum.DATE_ASCENDING }
            popupMenu.options = sortValues.map { it.label }
        }
        // Re-assigning the same value reruns the setter so the highlighted DATE_AUTO text matches
        // the option list just set.
        if (selectedSort == HsListingsSortTypeEnum.DATE_AUTO) {
            selectedSort = HsListingsSortTypeEnum.DATE_AUTO
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ExploreFilterSelectionViewBinding.bind(this)
        popupMenu.setOnItemClickListener { _, _, position, _ ->
            val hlste = sortValues.firstOrNull { it.label == popupMenu.options[position] }
            selectedSort = hlste ?: HsListingsSortTypeEnum.DATE_AUTO
            listener(ClickType.Sort(selectedSort))
        }
        binding.filters.setOnClickListener {
            listener(ClickType.Filter)
        }
        binding.sort.setOnClickListener {
            popupMenu.show()
        }
        binding.saveSearch.setOnClickListener {
            listener(ClickType.SaveSearch)
        }
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val type = when (checkedId) {
                    R.id.for_sale -> ClickType.ForSale
                    R.id.for_rent -> ClickType.ForRent
                    R.id.all_homes -> ClickType.AllHomes
                    else -> ClickType.ForSale
                }
                listener(type)
            }
        }
    }

    fun setSelectedButton(button: ClickType) {
        // Only ForSale, ForRent and AllHomes have toggle buttons; the other types go to
        // nonExhaustive.
        when (button) {
            ClickType.ForSale -> binding.toggleGroup.check(R.id.for_sale)
            ClickType.ForRent -> binding.toggleGroup.check(R.id.for_rent)
            ClickType.AllHomes -> binding.toggleGroup.check(R.id.all_homes)
            ClickType.Filter -> nonExhaustive()
            ClickType.SaveSearch -> nonExhaustive()
            is ClickType.Sort -> nonExhaustive()
        }
    }

    fun setOnFilterButtonsClicked(listener: (ClickType) -> Unit) {
        this.listener = listener
    }

    fun hideFilterNumber() {
        binding.filterNumber.isVisible = false
    }

    /**
     * Shows the count as plain decimal text, e.g. 3 becomes "3".
     */
    fun showFilterNumber(number: Int) {
        binding.filterNumber.text = number.toString()
        binding.filterNumber.isVisible = true
    }

    fun showAllHomes() {
        binding.allHomes.isVisible = true
    }

    fun hideAllHomes() {
        binding.allHomes.isVisible = false
    }
}
