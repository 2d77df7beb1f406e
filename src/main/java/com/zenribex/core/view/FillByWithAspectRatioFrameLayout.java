/*
 * A FrameLayout that, after normal measuring, forces one side to follow the other by a fixed ratio
 * read from XML attributes. The attributes name the driving side and give the width and height
 * terms of the ratio. If any of the three is missing, the layout measures like a plain
 * FrameLayout. onMeasure derives the other side from the measured driving side and then fits it to
 * the parent's spec in resolveAdjustedSize.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.zenribex.R;

public class FillByWithAspectRatioFrameLayout extends FrameLayout
{
    private static final String LOG_TAG =
            FillByWithAspectRatioFrameLayout.class.getSimpleName();
    
    /**
     * One sentinel serves all three settings, so an attribute value of -1 cannot be told apart
     * from an absent one.
     */
    private static final int NOT_SET = -1;
    
    /**
     * The fillBy values: 0 means width drives height, and 1 means height drives width.
     */
    private static final int FILL_BY_WIDTH = 0;
    
    private static final int FILL_BY_HEIGHT = 1;
    
    private int fillBy = NOT_SET;
    
    private int widthAspectRatio = NOT_SET;
    
    private int heightAspectRatio = NOT_SET;
    
    public FillByWithAspectRatioFrameLayout(Context context)
    {
        super(context);
        // With no attributes, every setting stays NOT_SET, so measuring is that of a plain
        // FrameLayout.
        setStateWithAttrs(null);
    }
    
    /**
     * Xml Constructor.
     */
    public FillByWithAspectRatioFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setStateWithAttrs(attrs);
    }
    
    protected void setStateWithAttrs(AttributeSet attrs)
    {
        if(attrs != null)
        {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FillByAspectRatio,
                    0, 0);
            try
            {
                // The code reads index 2 as fillBy, 0 as the width term and 1 as the height term
                // of the FillByAspectRatio styleable.
                fillBy = a.getInt(2, NOT_SET);
                widthAspectRatio = a.getInt(0, NOT_SET);
                heightAspectRatio = a.getInt(1, NOT_SET);

                Log.d(LOG_TAG, "setStateWithAttrs(AttributeSet)"
                    + ", fillBy = " + fillBy
                    + ", widthAspectRatio: " + widthAspectRatio
                    + ", heightAspectRatio: " + heightAspectRatio);
            }
            finally
            {
                a.recycle();
            }
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // super measures the children first, so the driving side has a real measured value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        
        if(fillBy == NOT_SET
            || widthAspectRatio == NOT_SET
            || heightAspectRatio == NOT_SET)
        {
            return;
        }
        else if(fillBy == FILL_BY_WIDTH)
        {
            // Example: a measured width of 300 with a 16:9 ratio gives floor(300*9/16) =
            // floor(168.75) = 168.
            int desiredHeight = (int)Math.floor(
                    (float)measuredWidth * heightAspectRatio / widthAspectRatio);

            Log.d(LOG_TAG, "onMeasure(int, int)"
                + ", measuredWidth: " + measuredWidth
                + ", desiredHeight: " + desiredHeight);

            // The parent's height spec can still override the ratio. Integer.MAX_VALUE means only
            // the spec limits the size.
            desiredHeight = resolveAdjustedSize(
                desiredHeight,
                Integer.MAX_VALUE,
                heightMeasureSpec);
            
            // Children stay measured against the original height. Only this view's own size
            // changes.
            setMeasuredDimension(measuredWidth, desiredHeight);
        }
        else if(fillBy == FILL_BY_HEIGHT)
        {
            // Example: a measured height of 200 with a 4:3 ratio gives floor(200*4/3) = 266.
            int desiredWidth = (int)Math.floor(
                    (float)measuredHeight * widthAspectRatio / heightAspectRatio);
            
            Log.d(LOG_TAG, "onMeasure(int, int)"
                + ", desiredWidth: " + desiredWidth
                + ", measuredHeight: " + measuredHeight);

            desiredWidth = resolveAdjustedSize(
                desiredWidth,
                Integer.MAX_VALUE,
                widthMeasureSpec);

            setMeasuredDimension(desiredWidth, measuredHeight);            
        }        
    }
    
    private int resolveAdjustedSize(
        int desiredSize, int maxSize, int measureSpec)
    {
      // A spec mode outside the three cases returns the desired size unchanged.
      int result = desiredSize;
      int specMode = MeasureSpec.getMode(measureSpec);
      int specSize = MeasureSpec.getSize(measureSpec);

      switch(specMode)
      {
      // The parent has determined an exact size for the child.
      case MeasureSpec.EXACTLY:
        // EXACTLY discards the ratio, so the aspect holds only when the parent leaves this side
        // open.
        Log.d(LOG_TAG,
            "resolveAdjustedSize(int, int, int), specMode: MeasureSpec.EXACTLY");        result = specSize;
        break;
      
      // The child can be as large as it wants up to the specified size.
      case MeasureSpec.AT_MOST:
        Log.d(LOG_TAG,
            "resolveAdjustedSize(int, int, int), specMode: MeasureSpec.AT_MOST");
        // Example: a desired size of 400 under AT_MOST 350 gives 350, while a desired size of 300
        // stays 300.
        result = Math.min(Math.min(desiredSize, specSize), maxSize);
        break;
      
      // The parent has not imposed any constraint on the child.
      case MeasureSpec.UNSPECIFIED:
        Log.d(LOG_TAG,
            "resolveAdjustedSize(int, int, int), specMode: MeasureSpec.UNSPECIFIED");
        result = Math.min(desiredSize, maxSize);
        break;
      }

      return result;
    }
}
