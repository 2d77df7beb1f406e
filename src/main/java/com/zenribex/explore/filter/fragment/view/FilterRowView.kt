/*
 * A FrameLayout that shows one filter row: a description, a changed-dot, a badge, and a Compose
 * status field whose control depends on the FilterRowData subtype assigned to data. Each
 * assignment to data refreshes the bound views and replaces the Compose content. User choices
 * leave through listener as SelectionType values, and attempts to open a filter with canUseFilter
 * false go to permissionNeededListener. setEnabled reassigns data so the composed controls pick up
 * the new enabled state.
 */
package com.zenribex.explore.filter.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import com.zenribex.R
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.common.ZenribexIcon
import com.zenribex.common.ZenribexOutlinedText
import com.zenribex.databinding.FilterRowViewBinding
import com.zenribex.explore.filter.model.MapFilter
import com.zenribex.theme.AppTheme
import com.zenribex.util.nonExhaustive

class FilterRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The bound child views are inflated into this FrameLayout, not into a separate parent.
     */
    private val binding = FilterRowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Dropdown rows report Single with the chosen index, range rows report Min or Max, and
     * modal-edited rows report Modal; the default does nothing.
     */
    var listener: (SelectionType) -> Unit = {}
    /**
     * Fires only when canUseFilter is false and the user tries to open a modal-edited row or
     * either range dropdown.
     */
    var permissionNeededListener: (MapFilter) -> Unit = {}

    /**
     * The setter does all the rendering, so reassigning the same object is how the row is redrawn.
     */
    var data: FilterRowData<*>? = null
        set(value) {
            field = value

            if (value == null) {
                visibility = View.GONE
            } else {
                // The dot marks a filter that differs from its default.
                binding.filterChangedDot.isVisible = !value.isDefault
                binding.proPlusBadge.root.isVisible = value.filterType.isProPlus

                binding.filterDescription.text = value.filterType.description

                // setContent replaces the previous composition, and isEnabled is read at this
                // moment, which is why setEnabled reassigns data.
                binding.filterStatusField.setContent {
                    AppTheme {
                        if (value is FilterRowData.YesNoSelect) {
                            // Index 0 in this two-item list means the first option is selected,
                            // and index 1 means the second.
                            val options = listOf(value.firstOption, value.secondOption)
                            val selectedOption =
                                if (value.isFirstOptionSelected) value.firstOption else value.secondOption

                            ZenribexExposedDropDown(
                                selectedOption = selectedOption,
                                options = options,
                                onOptionSelected = { listener(SelectionType.Single(options.indexOf(it), value.filterType)) },
                                enabled = isEnabled,
                            )
                        } else if (value is FilterRowData.SingleSelect) {
                            // selectedOption is an index into options and must be in range, or the
                            // lookup throws.
                            ZenribexExposedDropDown(
                                selectedOption = value.options[value.selectedOption],
                                options = value.options,
                                onOptionSelected = { listener(SelectionType.Single(value.options.indexOf(it), value.filterType)) },
                                enabled = isEnabled,
                            )
                        } else if (value is FilterRowData.Complex || value is FilterRowData.MultiSelect || value is FilterRowData.Text) {
                            // These filters are edited in a separate modal, unless the user lacks permission
                            ZenribexOutlinedText(
                                text = value.description,
                                isActive = false,
                                onActivate = {
                                    if (!value.canUseFilter) {
                                        // A row that lacks permission never opens its modal; the
                                        // permission callback runs instead.
                                        permissionNeededListener(value.filterType)
                                    } else {
                                        listener(SelectionType.Modal(value.filterType))
                                    }
                                },
                                trailingIcon = { ZenribexIcon(drawableResId = R.drawable.ic_chevron_right) },
                            )
                        } else if (value is FilterRowData.RangeSelect) {
                            // Both dropdowns take their labels from this one list, and indexOf
                            // reports positions in the full list even though each menu shows a
                            // trimmed copy. With labels [0, 10, 20, 30], the minimum menu shows 0,
                            // 10 and 20, and picking 20 sends Min(2).
                            val options = value.optionLabels

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The minimum menu leaves out the last label, so the lowest bound
                                // can never be the top value.
                                ZenribexExposedDropDown(
                                    selectedOption = options[value.selectedMinMax.minimum],
                                    options = options.dropLast(1),
                                    onOptionSelected = { listener(SelectionType.Min(options.indexOf(it), value.filterType)) },
                                    modifier = Modifier.weight(1f),
                                    enabled = isEnabled,
                                    onActivate = {
                                        // Returns true when opening is blocked for lack of permission
                                        val permissionNeeded = !value.canUseFilter
                                        if (permissionNeeded) {
                                            permissionNeededListener(value.filterType)
                                        }
                                        permissionNeeded
                                    },
                                )
                                // A plain dash separates the two bounds and takes no weight, so
                                // the dropdowns split the remaining width equally.
                                Text(
                                    text = "-",
                                    modifier = Modifier.padding(6.dp),
                                )
                                // The first maxOffset labels are hidden. With maxOffset 1 and the
                                // labels above, the menu shows 10, 20 and 30, and picking 30 sends
                                // Max(3).
                                ZenribexExposedDropDown(
                                    selectedOption = options[value.selectedMinMax.maximum],
                                    options = options.drop(value.maxOffset),
                                    onOptionSelected = { listener(SelectionType.Max(options.indexOf(it), value.filterType)) },
                                    modifier = Modifier.weight(1f),
                                    enabled = isEnabled,
                                    onActivate = {
                                        val permissionNeeded = !value.canUseFilter
                                        if (permissionNeeded) {
                                            permissionNeededListener(value.filterType)
                                        }
                                        permissionNeeded
                                    },
                                )
                            }
                        } else {
                            // Any FilterRowData subtype not handled above ends here.
                            nonExhaustive()
                        }
                    }
                }
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The description view is enabled or disabled directly, because it is a classic view
        // outside the composition.
        binding.filterDescription.isEnabled = enabled
        // Reassigning the current data reruns the setter so the dropdowns get the new enabled
        // flag; this step is skipped when data is null.
        data?.let { data = it }
    }
}
