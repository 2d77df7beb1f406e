/*
 * Text view that, on first measurement, detects text longer than three lines and switches itself
 * into an expandable state. That switch caps it at three ellipsized lines, adds a right-hand arrow
 * drawable and installs a click listener that toggles between collapsed and fully expanded. The
 * two flags drive everything: expandable is set once and never cleared, while expanded flips on
 * each click and picks both the line limit and the arrow. Example: text that wraps to five lines
 * is measured with 5 > 3, becomes expandable and collapsed with a right arrow, and one click lifts
 * the limit and shows the down triangle.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenribex.shared_res.R;

/**
 * Text view that collapses to a few lines when its text is long and expands on click.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Both the line count that makes the text expandable and the line cap while collapsed.
     */
    private static final int MAX_LINES_WHEN_EXPANDABLE = 3;

    private boolean expanded = false;
    private boolean expandable = false;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Checked only until the view becomes expandable, so later text that fits in three lines
        // still keeps the arrow and click toggle.
        if (!expanded && !expandable && getLineCount() > MAX_LINES_WHEN_EXPANDABLE) {
            setExpandable();

            // The expansion added the arrows, which changed the layout width, needing remeasure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setExpandable() {
        expandable = true;
        setExpanded(false);
        requestLayout();
        // getParent is called without a null check, so this relies on measurement happening while
        // the view is attached to a parent.
        getParent().requestLayout();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpanded();
            }
        });
    }

    /**
     * expanded is set before setRightDrawable runs, because that method reads it to pick the icon.
     */
    private void setExpanded(boolean expand) {
        expanded = expand;
        if (expand) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(MAX_LINES_WHEN_EXPANDABLE);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        setRightDrawable();
    }

    private void setRightDrawable() {
        // Right-side drawable: none unless expandable, a down triangle when expanded, and a right
        // arrow when collapsed.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, expandable ? expanded ? R.drawable.grey_tri_down : R.drawable.grey_arrow_right : 0 , 0);
    }

    private void toggleExpanded() {
        setExpanded(!expanded);
    }
}
