/*
 * Shows a modal dropdown of string options under an anchor view and highlights the option that
 * matches selectedOption. Setting options builds a new adapter over the list and measures every
 * item to size the popup to the widest one. Item clicks first run the caller's listener, then
 * record the clicked option and close the popup.
 */
package com.zenribex.explore.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat

import com.facebook.R

class HsSelectionPopupMenu @JvmOverloads constructor(
    val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.popupMenuStyle,
    anchor: View
) : ListPopupWindow(context, attrs, defStyleAttr) {

    var selectedOption: String? = null
        set(value) {
            field = value
            // Redraws the rows so the highlight moves to the new value.
            adapter.notifyDataSetChanged()
        }

    // Assigning also hands the adapter to the popup list
    private var adapter: ArrayAdapter<String> = SelectionAdapter(context)
        set(value) {
            field = value
            setAdapter(value)
        }

    var options: List<String> = emptyList()
        set(value) {
            // Lists are compared by content, so assigning an equal list skips the rebuild and the
            // measuring.
            if (field == value) return

            field = value
            // A fresh adapter is needed because each one is built over the options list it sees
            // when created.
            adapter = SelectionAdapter(context)

            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Each row is inflated into a throwaway parent and measured with no width limit,
            // giving its natural width; rows measuring 120, 200 and 150 pixels set the popup width
            // to 200.
            val itemWidth = (0 until adapter.count).map { pos ->
                val view = adapter.getView(pos, null, FrameLayout(context))
                val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, view.height)
                view.layoutParams = layoutParams
                view.measure(widthMeasureSpec, heightMeasureSpec)
                view.measuredWidth
            }

            // An empty list has no maximum, so the current width is kept.
            width = itemWidth.maxOrNull() ?: width
        }

    init {
        setAnchorView(anchor)
        isModal = true
    }

    private inner class SelectionAdapter(context: Context) :
        ArrayAdapter<String>(
            context,
            com.zenribex.R.layout.popup_window_item,
            options
        ) {
        /**
         * Both branches set both colors, so a reused row view never keeps a stale highlight.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): TextView =
            (super.getView(position, convertView, parent) as TextView)
                .apply {
                    if (text == selectedOption) {
                        setBackgroundColor(ContextCompat.getColor(context, com.zenribex.shared_res.R.color.color_secondary))
                        setTextColor(ContextCompat.getColor(context, com.zenribex.shared_res.R.color.hs_white_text))
                    } else {
                        setBackgroundColor(ContextCompat.getColor(context, com.zenribex.shared_res.R.color.backgroundWhite))
                        setTextColor(ContextCompat.getColor(context, com.stepstone.stepper.R.color.ms_black))
                    }
                }
    }

    /**
     * During the caller's callback selectedOption still holds the old value; it is updated and the
     * popup dismissed only afterwards.
     */
    override fun setOnItemClickListener(clickListener: AdapterView.OnItemClickListener?) {
        super.setOnItemClickListener { parent, view, position, id ->
            clickListener?.onItemClick(parent, view, position, id)
            selectedOption = options[position]
            dismiss()
        }
    }
}
