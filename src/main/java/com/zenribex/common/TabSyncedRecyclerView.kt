package com.zenribex.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * A list made of consecutive sections, one per tab of a [TabLayout]: choosing a tab scrolls to its
 * section, and scrolling selects the tab of the first visible item.
 */
class TabSyncedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var tabLayout: TabLayout? = null
    private var sectionStarts: List<Int> = emptyList()
    private var scrollingFromTab = false

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val start = sectionStarts.getOrNull(tab.position) ?: return
            scrollingFromTab = true
            smoothScrollToPosition(start)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
    }

    inner class TabSyncedScrollListener : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_IDLE) scrollingFromTab = false
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (scrollingFromTab) return
            val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
            val index = sectionStarts.indexOfLast { it <= first }
            val tabs = tabLayout ?: return
            if (index >= 0 && index != tabs.selectedTabPosition) {
                tabs.removeOnTabSelectedListener(tabListener)
                tabs.getTabAt(index)?.select()
                tabs.addOnTabSelectedListener(tabListener)
            }
        }
    }

    fun setTabLayout(tabLayout: TabLayout) {
        this.tabLayout?.removeOnTabSelectedListener(tabListener)
        this.tabLayout = tabLayout
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    /** The number of items of each tab's section, in tab order. */
    fun setCountItemsByTabIndex(counts: List<Int>) {
        sectionStarts = counts.runningFold(0) { start, count -> start + count }.dropLast(1)
    }
}
