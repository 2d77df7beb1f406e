/*
 * Base layout for detail sections that show text fields as a label and a value, hiding both when
 * the value is absent. Subclasses map each value view id to its label view id, which the
 * one-argument setFieldValue uses before calling the static form.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractDetailsSection extends RelativeLayout {

    public AbstractDetailsSection(Context context) {
        super(context);
    }

    public AbstractDetailsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public AbstractDetailsSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void setFieldValue(int valueRes, String value) {
        int labelRes = getLabelResForValueRes(valueRes);
        setFieldValue(this, labelRes, valueRes, value);
    }

    /**
     * A null value hides the value and its label with GONE, so they take no space; any non-null
     * value, even an empty one, shows both. The label is optional, but valueRes must resolve to a
     * TextView inside v.
     */
    protected static void setFieldValue(View v, int labelRes, int valueRes, String value) {
        TextView valueField = ((TextView) v.findViewById(valueRes));
        TextView label = ((TextView) v.findViewById(labelRes));
        if (value != null) {
            valueField.setVisibility(View.VISIBLE);
            if (label != null) {
                label.setVisibility(View.VISIBLE);
            }
            valueField.setText(value);
        } else {
            valueField.setVisibility(View.GONE);
            if (label != null) {
                label.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only direct children are checked, so TextViews nested inside child groups keep their
     * visibility.
     */
    protected void hideAllTextFields() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                v.setVisibility(View.GONE);
            }
        }
    }

    protected abstract int getLabelResForValueRes(int valueRes);

}
