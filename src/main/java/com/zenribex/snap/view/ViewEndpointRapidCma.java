/*
 * A section with a title and a single button that asks the host to send a rapid CMA.
 * onFinishInflate sets the title, finds the button and installs a click handler. That handler
 * forwards to whichever listener is registered at click time, so the listener can be set before or
 * after inflation.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenribex.R;

/** 
 * <p>
 * The section containing the 
 * "send a rapid CMA" button,
 * used in the endpoints.
 * </p>
 * 
 */
public class ViewEndpointRapidCma extends LinearLayout {
    private Button endpointCmaButtonSendARapidCma;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnCmaRequestedListener mOnCmaRequestedListener;

	public ViewEndpointRapidCma(Context context) {
		super(context);
	}

	public ViewEndpointRapidCma(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ViewEndpointRapidCma(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        TextView endpointCellTitleTextView = (TextView)findViewById(R.id.endpointCellTitleTextView);
        endpointCellTitleTextView.setText(R.string.comparativeMarketAnalysis);

        endpointCmaButtonSendARapidCma = (Button)findViewById(R.id.endpointCmaButtonSendARapidCma);
        endpointCmaButtonSendARapidCma.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
    			// Read when the click happens rather than captured earlier, so a later
    			// setOnCMAButtonClickListener call takes effect on the existing handler.
    			if (mOnCmaRequestedListener != null) {
    				mOnCmaRequestedListener.onCmaRequested();
    			}
			}
		});
    }
    
    /**
     * Use to set the button's click listener.
     * @param onCMAButtonClickListener
     */
    public void setOnCMAButtonClickListener(OnCmaRequestedListener onCMAButtonClickListener) {
    	// Replaces any earlier listener; passing null makes the button do nothing.
    	mOnCmaRequestedListener = onCMAButtonClickListener;
    }    

    /**
     * For the cma button.
     */
    public interface OnCmaRequestedListener {
    	/**
    	 * Triggered when the CMA button is clicked.
    	 */
    	public void onCmaRequested();
    }
}
