/*
 * A range with int ends, where each end can be included or excluded. isInBounds tests a float
 * against it, and all four fields are public and can be changed.
 */
package com.zenribex.explore.model;

public class IntBounds {
    public int mLowerBound;
    public int mUpperBound;
    public boolean mLowerInclusive;
    public boolean mUpperInclusive;

    public IntBounds(int lowerBound,int upperBound,boolean lowerInclusive, boolean upperInclusive) {
        mLowerBound = lowerBound;
        mUpperBound = upperBound;
        mLowerInclusive = lowerInclusive;
        mUpperInclusive = upperInclusive;
    }

    public boolean isInBounds(float number) {
        // An end value passes only if its flag is set; any other value must lie strictly between
        // the ends. With 0 and 18, lower inclusive and upper exclusive: 0 and 17.5 pass, 18 fails.
        return (number == mLowerBound && mLowerInclusive || number == mUpperBound && mUpperInclusive)||(number > mLowerBound && number < mUpperBound);
    }

    @Override public String toString() {
        return "lower: "+mLowerBound+", upper: "+mUpperBound+", upperIncluseive: "+mUpperInclusive+", lowerInclusive: "+mLowerInclusive;
    }
}
