/*
 * Renders an order summary as child rows, one per SummaryChargesViewModel, all inflated from the
 * same row layout. bind clears existing children, then chooses buildInstagramRow or buildRow for
 * each item by its isInstagram flag. Instagram rows get a tinted background, a coloured action
 * word after the text, a visible icon and click handlers. Those handlers report SummaryRowAction
 * values through the listener passed to bind. Plain rows only show the name and price.
 */
package com.zenribex.ads.listingAd.ui.ordersummary

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.zenribex.R
import com.zenribex.core.extensions.inflate

class SummaryChargesView : LinearLayoutCompat {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each call replaces every row, so the view shows only the latest list; an empty list leaves
     * it blank. Rows follow list order, and only Instagram rows use the listener.
     */
    fun bind(viewModel: List<SummaryChargesViewModel>, listener: (summaryRowAction: SummaryRowAction) -> Unit) {
        // Remove any rows if there are already some
        if (childCount > 0) {
            removeAllViews()
        }

        // Add a row for each charge provided
        for (charge in viewModel) {
            val row: View

            // Instagram needs a custom build
            if (charge.isInstagram) {
                row = buildInstagramRow(charge, listener)
            } else {
                row = buildRow(charge)
            }

            addView(row)
        }
    }

    // Build Instagram row view, including spannable
    fun buildInstagramRow(viewModel: SummaryChargesViewModel, listener: (summaryRowAction: SummaryRowAction) -> Unit): View {
        val row = inflate(R.layout.summary_charge_row_view).also {
            it.background = ContextCompat.getDrawable(it.context, R.color.instagram_row_background)
        }

        row.findViewById<TextView>(R.id.charge_name).also {
            it.text = viewModel.chargeName

            // Spannable that says "Preview" if isSelected is false, otherwise says "Remove"
            val spannableText = StringBuilder()
            val start: Int
            val end: Int

            // start is the length of the fixed sentence plus the formatted price and a trailing
            // space; for a price of "$5" that is 38.
            start = spannableText.append("Target Millenials on Instagram for %s "
                    .format(viewModel.chargePrice)).length
            // end is the full length, so the span covers only the action word and its leading
            // space; with " Preview" it runs from 38 to 46.
            end = spannableText.append(if (viewModel.isSelected) " Remove" else " Preview").length
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(it.context, R.color.zenribex_blue))
            val spannable = SpannableString(spannableText)
            spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spannable
        }

        // Setup row for "deselected" state and add preview click listener
        if (!viewModel.isSelected) {
            row.findViewById<TextView>(R.id.charge_price).also {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.zenribex_blue))
                it.text = "Add"
            }

            row.findViewById<TextView>(R.id.charge_name).also {
                it.setOnClickListener {
                    listener.invoke(SummaryRowAction.OpenInstagramPreview)
                }
            }

            row.findViewById<TextView>(R.id.charge_price).also {
                it.setOnClickListener {
                    // Sends the current state (false here), not the new one, so the receiver
                    // decides what the change is.
                    listener.invoke(SummaryRowAction.ToggleInstagram(viewModel.isSelected))
                }
            }
        } else if (viewModel.isSelected) {
            // Selected: the price shows the real charge in black and is not clickable. Tapping the
            // name sends ToggleInstagram(true), which matches the "Remove" wording.
            row.findViewById<TextView>(R.id.charge_price).also {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.Black))
                it.text = viewModel.chargePrice
            }

            row.findViewById<TextView>(R.id.charge_price).also {
                it.setOnClickListener(null)
            }

            row.findViewById<TextView>(R.id.charge_name).also {
                it.setOnClickListener {
                    listener.invoke(SummaryRowAction.ToggleInstagram(viewModel.isSelected))
                }
            }

        }

        row.findViewById<ImageView>(R.id.instagram).also {
            // Only Instagram rows turn the icon on; buildRow leaves it as the layout inflates it.
            it.visibility = View.VISIBLE
        }

        return row
    }

    // Build a plain charge row
    fun buildRow(viewModel: SummaryChargesViewModel): View {
        val row = inflate(R.layout.summary_charge_row_view).also {
            // The transparent background keeps plain rows apart from the tinted Instagram row.
            it.background = ContextCompat.getDrawable(it.context, R.color.transparent)
        }

        row.findViewById<TextView>(R.id.charge_name).also {
            it.text = viewModel.chargeName
        }

        row.findViewById<TextView>(R.id.charge_price).also {
            it.text = viewModel.chargePrice
        }

        return row
    }
}
