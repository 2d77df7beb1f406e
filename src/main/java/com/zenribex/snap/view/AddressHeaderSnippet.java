package com.zenribex.snap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenribex.R;
import com.zenribex.snap.model.HasAddressHeaderInfo;
import com.zenribex.util.ViewUtil;

/**
 * View that shows an address for a listing/property with relevant information.
 * 
 * @see HasAddressHeaderInfo
 */
public class AddressHeaderSnippet extends LinearLayout {

	public AddressHeaderSnippet(Context context) {
		super(context);
	}

	public AddressHeaderSnippet(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AddressHeaderSnippet(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Shows the header subtitle, or hides this view if the headerInfo is null.
	 * 
	 * @param headerInfo - the header info to display
	 */
	public void setModel(HasAddressHeaderInfo headerInfo) {
		if (ViewUtil.hideViewIfObjectNull(this, headerInfo)) {
			return;
		} else {
			ViewUtil.setTextView(this, R.id.snapViewOverviewTextViewAction,
				headerInfo.getHeaderSubtitleString(), true);
		}
	}
}
