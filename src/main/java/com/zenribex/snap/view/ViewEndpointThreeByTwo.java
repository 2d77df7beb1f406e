/*
 * Shows a two-row table of three labels over three values. onFinishInflate binds the six text
 * views from the layout, and setStrings fills them all in one call.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenribex.R;

public class ViewEndpointThreeByTwo extends TableLayout {
    public ViewEndpointThreeByTwo(Context context) {
        super(context);
    }

    public ViewEndpointThreeByTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These fields are public so callers can style or read the cells directly. They stay null
     * until onFinishInflate runs.
     */
    public TextView endpointSixBySixLabelLeft;
    public TextView endpointSixBySixLabelMiddle;
    public TextView endpointSixBySixLabelRight;
    public TextView endpointSixBySixValueLeft;
    public TextView endpointSixBySixValueMiddle;
    public TextView endpointSixBySixValueRight;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        endpointSixBySixLabelLeft = (TextView) findViewById(R.id.endpointThreeByTwoLabelLeft);
        endpointSixBySixLabelMiddle = (TextView) findViewById(R.id.endpointThreeByTwoLabelMiddle);
        endpointSixBySixLabelRight = (TextView) findViewById(R.id.endpointThreeByTwoLabelRight);
        endpointSixBySixValueLeft = (TextView) findViewById(R.id.endpointThreeByTwoValueLeft);
        endpointSixBySixValueMiddle = (TextView) findViewById(R.id.endpointThreeByTwoValueMiddle);
        endpointSixBySixValueRight = (TextView) findViewById(R.id.endpointThreeByTwoValueRight);
    }

    /**
     * Must be called after inflation, because the fields are bound only in onFinishInflate. Each
     * argument goes to its matching label or value cell.
     */
    public void setStrings(String labelLeft, String labelMiddle, String labelRight,
            String valueLeft, String valueMiddle, String valueRight) {
        endpointSixBySixLabelLeft.setText(labelLeft);
        endpointSixBySixLabelMiddle.setText(labelMiddle);
        endpointSixBySixLabelRight.setText(labelRight);
        endpointSixBySixValueLeft.setText(valueLeft);
        endpointSixBySixValueMiddle.setText(valueMiddle);
        endpointSixBySixValueRight.setText(valueRight);
    }

}
