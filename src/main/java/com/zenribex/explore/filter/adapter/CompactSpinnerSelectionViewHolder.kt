/*
 * Binds one row of compact toggles. Each selection in the row is drawn into the container child at
 * the same index, with its label and background styled. Its checkbox is wired to report changes
 * through onUpdateSelection, using the selection's flat index in the full list rather than the row
 * position.
 */
package com.zenribex.explore.filter.adapter

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.zenribex.core.getTintedDrawableFromColor
import com.zenribex.databinding.FilterSelectionToggleTransitBinding
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelection.Toggle.Compact
import com.zenribex.explore.filter.model.FilterSelection.ValueType
import com.zenribex.util.nonExhaustive

class CompactSpinnerSelectionViewHolder(
    private val numOfColumns: Int,
    containerView: View,
    onUpdateSelection: (Int, ValueType<*>) -> Unit,
) : SpinnerSelectionViewHolder(containerView, onUpdateSelection) {

    fun bind(selections: List<FilterSelection<*>>, isDisabled: List<Boolean>) {
        selections.forEachIndexed { i, selection ->
            when (selection) {
                is Compact -> {
                    // Columns without a matching selection, as in a short last row, are not
                    // visited and keep whatever they showed before; a selection whose value is
                    // null is skipped too.
                    FilterSelectionToggleTransitBinding.bind((containerView as ViewGroup).getChildAt(i)).apply {
                        (selection.data.value as Boolean?)?.let { initialValue ->
                            selectionToggleLabel.text = SpannableStringBuilder(selection.label).apply {
                                // For a label of two or more characters only the second character
                                // is raised and shrunk to 70%; a one-character label is left
                                // plain.
                                if (selection.label.length > 1) {
                                    setSpan(SuperscriptSpan(), 1, 2, 0)
                                    setSpan(RelativeSizeSpan(0.7f), 1, 2, 0)
                                }
                            }
                            selection.labelTint?.let {
                                selectionToggleLabel.setTextColor(it)
                            }

                            selection.backgroundDrawable?.let { backgroundDrawable ->
                                val backgroundTint = selection.backgroundTint
                                // If the tinted drawable can't be produced, the untinted resource
                                // is used instead.
                                selectionToggleLabel.background = if (backgroundTint != null) {
                                    (containerView as ViewGroup).context.getTintedDrawableFromColor(
                                        backgroundDrawable,
                                        backgroundTint
                                    ) ?: AppCompatResources.getDrawable((containerView as ViewGroup).context, backgroundDrawable)
                                } else {
                                    AppCompatResources.getDrawable((containerView as ViewGroup).context, backgroundDrawable)
                                }
                            }

                            selectionToggleCheckBox.apply {
                                // The listener is detached while isChecked is set, so restoring
                                // the bound value does not report a change back.
                                setOnCheckedChangeListener(null)
                                isChecked = initialValue
                                // The flat index is row times column count plus column: row 2,
                                // column 1 with three columns reports index 7.
                                setOnCheckedChangeListener(getToggleCheckedChangeListener(bindingAdapterPosition * numOfColumns + i))
                            }

                            selectionHeader.setOnClickListener {
                                selectionToggleCheckBox.performClick()
                            }

                            selectionToggleCheckBox.apply {
                                visibility = View.VISIBLE
                                // The adapter builds this flag list with one entry per column, so
                                // index i always exists here.
                                isEnabled = !isDisabled[i]
                            }
                        }
                    }
                }
                else -> nonExhaustive()
            }
        }
    }
}
