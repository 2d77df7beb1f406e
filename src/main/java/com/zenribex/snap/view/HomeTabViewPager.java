/*
 * ViewPager for the home tabs that gives its base class a log tag and a HomeTabPagerAdapter built
 * from the FragmentManager it is handed. The debug flag passed to the adapter is set only by the
 * Context-plus-boolean constructor; a pager inflated from XML leaves it false.
 */
package com.zenribex.snap.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zenribex.core.view.HsStandardViewPager;
import com.zenribex.snap.adapter.HomeTabPagerAdapter;

public class HomeTabViewPager extends HsStandardViewPager {
	static final String LOG_TAG = "HomeTabViewPager";
	
	private boolean mDebugMode = false;
	
	public HomeTabViewPager(Context context, boolean debugMode){
		super(context);
		mDebugMode = debugMode;
	}
	
    public HomeTabViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }
	
	@Override
	protected String logTag() {
		return LOG_TAG;
	}

	@Override
	protected PagerAdapter buildAdapter(FragmentManager fragmentManager) {
		return new HomeTabPagerAdapter(fragmentManager, mDebugMode);
	}

}
