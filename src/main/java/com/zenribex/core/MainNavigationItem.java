/*
 * Immutable value that holds a navigation entry's label resource, its drawable resource and a
 * caller-chosen id. The constructor takes the id last, after the two resource ids.
 */
package com.zenribex.core;

public class MainNavigationItem {

    private int mUniqueItemId;
    private int mLabelResId;
    private int mDrawableResId;

    public MainNavigationItem(int labelResId, int drawableResId, int uniqueItemId) {
        mLabelResId = labelResId;
        mDrawableResId = drawableResId;
        mUniqueItemId = uniqueItemId;
    }

    public int getUniqueItemId() {
        return mUniqueItemId;
    }

    public int getLabelResId() {
        return mLabelResId;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

}
