/*
 * A fixed grid of three labels over three values, left, middle and right. onFinishInflate looks up
 * the six TextViews by their endpointThreeByTwo ids, and setStrings writes all six in one call, so
 * the view must be inflated from a layout containing those ids before setStrings is used.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;

public class ViewEndpointThreeByTwo extends LinearLayout {

    /**
     * Public, so callers can reach a single cell directly after inflation.
     */
    public TextView endpointSixBySixLabelLeft;
    public TextView endpointSixBySixLabelMiddle;
    public TextView endpointSixBySixLabelRight;
    public TextView endpointSixBySixValueLeft;
    public TextView endpointSixBySixValueMiddle;
    public TextView endpointSixBySixValueRight;

    public ViewEndpointThreeByTwo(Context context) {
        super(context);
    }

    public ViewEndpointThreeByTwo(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        endpointSixBySixLabelLeft = (TextView)findViewById(R.id.endpointThreeByTwoLabelLeft);
        endpointSixBySixLabelMiddle = (TextView)findViewById(R.id.endpointThreeByTwoLabelMiddle);
        endpointSixBySixLabelRight = (TextView)findViewById(R.id.endpointThreeByTwoLabelRight);

        endpointSixBySixValueLeft = (TextView)findViewById(R.id.endpointThreeByTwoValueLeft);
        endpointSixBySixValueMiddle = (TextView)findViewById(R.id.endpointThreeByTwoValueMiddle);
        endpointSixBySixValueRight = (TextView)findViewById(R.id.endpointThreeByTwoValueRight);

    }

    /**
     * Arguments pair by position, so labelLeft sits above valueLeft and likewise for middle and
     * right; each argument goes straight to setText.
     */
    public void setStrings(String labelLeft, String labelMiddle, String labelRight, String valueLeft, String valueMiddle, String valueRight)
    {
        endpointSixBySixLabelLeft.setText(labelLeft);
        endpointSixBySixLabelMiddle.setText(labelMiddle);
        endpointSixBySixLabelRight.setText(labelRight);
        endpointSixBySixValueLeft.setText(valueLeft);
        endpointSixBySixValueMiddle.setText(valueMiddle);
        endpointSixBySixValueRight.setText(valueRight);
    }
}
