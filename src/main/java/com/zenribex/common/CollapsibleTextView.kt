/*
 * A TextView that, once measured taller than a configured height, limits itself to the lines that
 * fit in that height and switches between collapsed and expanded text on each click. onMeasure
 * calls checkIfCollapsible, which copies the text into fullExpandedText, computes the collapsed
 * line count and calls setupCollapsibleState. That method registers a one-shot global layout
 * listener and changes maxLines. On the following layout the listener builds a truncated or full
 * string, formats it through a string resource, colors its tail and caches it. Assigning
 * fullExpandedText clears all of this state.
 */
package com.zenribex.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenribex.shared_res.R
import kotlin.math.max

/**
 * A collapsible view that helps to collapse long text views
 * TODO: Refactor!
 */
private const val DEFAULT_MAX_COLLAPSED_HT_DP = 150
/**
 * Characters dropped before the ellipsis start of the last collapsed line, e.g. an ellipsis
 * starting at offset 40 keeps 34 characters.
 */
private const val COLLAPSED_OFFSET = 6

class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Height limit in pixels: exceeding it enables collapsing, and it is divided by the line
     * height to get computedMaxLines.
     */
    private var maxCollapsedHeightPx = 0
    /**
     * Stops onMeasure from re-checking after setup; only the fullExpandedText setter clears it.
     */
    private var isCollapsible = false
    /**
     * Starts true so the first measure has unlimited lines and measuredHeight reflects the whole
     * text.
     */
    private var expanded = true
    private var computedMaxLines = Integer.MAX_VALUE

    /**
     * Text Span to store Expanded text
     */
    private var expandedSpannable: Spannable? = null
    /**
     * Text Span to store collapsed text
     */
    private var collapsedSpannable: Spannable? = null

    /**
     * Only changes maxLines; the text itself is swapped by the layout observer on the next layout.
     */
    private fun setExpanded(value: Boolean) {
        expanded = value
        maxLines = if (value) Integer.MAX_VALUE else computedMaxLines
    }

    init {
        // The last-line ellipsis start that the collapsed text is built from is reported when
        // truncation is set to END.
        ellipsize = TextUtils.TruncateAt.END

        context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, 0, 0).apply {
            // The default converts 150dp to pixels, e.g. 300px at density 2.0; the attributes are
            // recycled after this single read.
            maxCollapsedHeightPx = getDimensionPixelSize(
                R.styleable.CollapsibleTextView_max_collapsed_height,
                (DEFAULT_MAX_COLLAPSED_HT_DP * context.resources.displayMetrics.density).toInt()
            )
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so that measuredHeight is valid when it is checked.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // if this is the first time being measured and we are over the maximum allowed height
        // then enable collapsing state
        if (!isCollapsible) {
            checkIfCollapsible()
        }
    }

    @SuppressLint("NewApi")
    private fun checkIfCollapsible() {
        val lineHeight = when {
            SDK_INT >= Build.VERSION_CODES.P -> {
                Rect().apply { getLineBounds(0, this) }.let { it.bottom - it.top }
            }
            else -> this.lineHeight
        }

        // number of allowed lines is the number of lines possible within max height
        if (!isCollapsible && measuredHeight > maxCollapsedHeightPx) {
            // This runs the setter, which resets computedMaxLines, so it has to come before the
            // line count is computed; identical text returns early without resetting.
            fullExpandedText = text.toString()
            if (lineHeight > 0) {
                // Integer division, e.g. 300px / 48px gives 6 lines; a zero line height is skipped
                // so the previous value stays.
                computedMaxLines = maxCollapsedHeightPx / lineHeight
            }
            setupCollapsibleState()
        }
    }

    /**
     * This registers a layout observer and on the next layout - will set a ellipsized / span text
     */
    private fun createLayoutObserver() {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Here the layout is already limited to computedMaxLines, so lineCount - 1 is
                    // the last visible line.
                    if (!expanded) {
                        (collapsedSpannable ?: run {
                            var lastSplitEndIndex = 0
                            var ellipsizedText = ""
                            (0 until layout.lineCount - 1).forEach {
                                val lineEndIndex = layout.getLineEnd(it)
                                ellipsizedText += fullExpandedText.substring(
                                    lastSplitEndIndex,
                                    lineEndIndex
                                )
                                lastSplitEndIndex = lineEndIndex
                            }
                            val ellipsisEndIndex = layout.getEllipsisStart(layout.lineCount - 1)
                            // Takes the last line up to COLLAPSED_OFFSET before the ellipsis, e.g.
                            // start 120 and ellipsis 40 gives 120..154; an ellipsis start under 6
                            // adds nothing.
                            val endText = fullExpandedText.substring(
                                lastSplitEndIndex,
                                lastSplitEndIndex + max(ellipsisEndIndex - COLLAPSED_OFFSET, 0)
                            )

                            ellipsizedText += endText

                            val formattedCollapsedText =
                                String.format(context.getString(R.string.collapsed_text), ellipsizedText)

                            // The span colors the text from the last space to the end of the
                            // formatted string.
                            collapsedSpannable = SpannableString(formattedCollapsedText).apply {
                                setSpan(
                                    ForegroundColorSpan(context.getColor(R.color.secondary_color)),
                                    formattedCollapsedText.indexOfLast { it == ' ' },
                                    formattedCollapsedText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }).apply {
                            setText(collapsedSpannable, TextView.BufferType.SPANNABLE)
                        }
                    } else {
                        (expandedSpannable ?: run {
                            val formattedExpandedText =
                                String.format(
                                    context.getString(R.string.expanded_text),
                                    fullExpandedText
                                )
                            expandedSpannable =
                                SpannableString(formattedExpandedText).apply {
                                    setSpan(
                                        ForegroundColorSpan(context.getColor(R.color.secondary_color)),
                                        formattedExpandedText.indexOfLast { it == ' ' },
                                        formattedExpandedText.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        }).apply {
                            setText(expandedSpannable, TextView.BufferType.SPANNABLE)
                        }
                    }
                    // Removes itself, so each registration handles exactly one layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    /**
     * The observer is registered before maxLines changes and requestLayout is called, so the
     * resulting layout triggers it.
     */
    private fun setupCollapsibleState() {
        isCollapsible = true
        createLayoutObserver()
        setExpanded(false)
        requestLayout()

        // Each click registers a new observer and then flips maxLines; the text swap follows on
        // the relayout.
        setOnClickListener {
            createLayoutObserver()
            setExpanded(!expanded)
        }
    }

    /**
     * Full text copy is saved here when full text is set
     */
    var fullExpandedText: String = ""
        set(text) {
            // Assigning the same text does not reset anything, so the caches stay valid.
            if (field == text) return
            field = text
            // reset collapsible checks
            isCollapsible = false
            // The cached spannables are cleared because they were built from the previous text.
            expandedSpannable = null
            collapsedSpannable = null
            // The plain text is shown with unlimited lines, so the next measure sees the full
            // height and can re-check collapsing.
            setText(field)
            setExpanded(true)
            computedMaxLines = Integer.MAX_VALUE
            // requestLayout and invalidate are only called outside a layout pass.
            if (!isInLayout) {
                requestLayout()
                invalidate()
            }
        }
}
