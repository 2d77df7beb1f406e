/*
 * Supplies the pages of the home tab pager: a fixed set of tabs (Friends, Nearby, Recent, plus
 * *Debug* in debug mode), followed by one page per stream area. Each page is a SnapListFragment
 * built from an argument bundle that holds the position, a list type and a log tag, and most pages
 * also ask for grid layout. The title array chosen by the debug flag sets both the page count and
 * where stream-area positions begin.
 */
package com.zenribex.snap.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenribex.core.model.StreamArea;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.fragment.SnapListFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeTabPagerAdapter extends FragmentStatePagerAdapter {
    private static final boolean LOG_ENABLED = false;
    private static final String FRAG_TAG_BASE = "HomeTabPagerAdapter-";
    public static final String PAGER_PAGE_KEY = "pager_page_key";
    /**
     * These indices follow the order of the title arrays, and the debug tab is last among the
     * fixed tabs.
     */
    public static final int INDEX_FRIENDS = 0;
    public static final int INDEX_NEARBY = INDEX_FRIENDS + 1;
    public static final int INDEX_ALL_SNAPS = INDEX_NEARBY + 1;
    public static final int INDEX_DEBUG = INDEX_ALL_SNAPS + 1;

    private static final String LOG_TAG = "HomeTabPagerAdapter";
    private static final String[] NORMAL_STATIC_TABS = {"Friends", "Nearby",
            "Recent"};
    private static final String[] DEBUG_STATIC_TABS = {"Friends", "Nearby",
            "Recent", "*Debug*"};

    /**
     * The length is 3 normally and 4 in debug mode, and it is the offset that separates fixed tabs
     * from stream-area pages.
     */
    private final String[] staticTabs() {
        return mDebugMode ? DEBUG_STATIC_TABS : NORMAL_STATIC_TABS;
    }

    private List<StreamArea> streamAreas;
    private boolean mDebugMode;
    private FragmentManager fragmentManager;

    public HomeTabPagerAdapter(FragmentManager fm, boolean debugMode) {
        super(fm);
        mDebugMode = debugMode;
        fragmentManager = fm;
        // Starts empty, so the page count is just the fixed tabs.
        streamAreas = new ArrayList<>(0);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt(PAGER_PAGE_KEY, position);
        switch (position) {
            // The Friends page sets no list type or grid flag, only the position and log tag.
            case INDEX_FRIENDS:
                args.putString("log_tag_key", "SnapListFragment-Friends");
                return SnapListFragment.newInstance(args);
            case INDEX_NEARBY:
                args.putInt("adapter_type_key",
                        SnapListManager.ListType.NEARBY.getIntValue());
                args.putString("log_tag_key", "SnapListFragment-Nearby");
                args.putBoolean("is_grid", true);
                return SnapListFragment.newInstance(args);
            case INDEX_ALL_SNAPS:
                args.putInt("adapter_type_key",
                        SnapListManager.ListType.ALL.getIntValue());
                args.putString("log_tag_key", "SnapListFragment-All");
                args.putBoolean("is_grid", true);
                return SnapListFragment.newInstance(args);
            case INDEX_DEBUG:
                // Outside debug mode there is no debug tab, so position 3 falls through to default
                // and is treated as the first stream area (index 3 - 3 = 0).
                if (mDebugMode) {
                    args.putInt("adapter_type_key",
                            SnapListManager.ListType.DEBUG.getIntValue());
                    args.putString("log_tag_key", "SnapListFragment-Debug");
                    return SnapListFragment.newInstance(args);
                }
            default:
                // Example: in debug mode, position 5 maps to stream area index 5 - 4 = 1.
                StreamArea area = streamAreas.get(position - staticTabs().length);
                if (area != null) {
                    args.putLong("area_id_key", (area == null ? null : area.getAreaID()));
                }
                args.putInt("adapter_type_key", SnapListManager.ListType.STREAM.getIntValue());
                args.putString("log_tag_key", "SnapListFragment-Stream");
                args.putBoolean("is_grid", true);
                return SnapListFragment.newInstance(args);
        }

    }

    @Override
    public int getCount() {
        // A null list counts as no stream areas.
        int extra = streamAreas == null ? 0 : streamAreas.size();
        return staticTabs().length + extra;
    }

    @Override
    public String getPageTitle(int position) {
        if (position < staticTabs().length) {
            return staticTabs()[position];
        }
        int streamAreaIndex = position - staticTabs().length;
        if (streamAreaIndex < streamAreas.size()) {
            return streamAreas.get(streamAreaIndex).getName();
        }
        // A position beyond both the fixed tabs and the stream areas gets a dash instead of an
        // exception.
        return "-";
    }

}
