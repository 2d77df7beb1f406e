package com.zenribex.core.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zenribex.R
import com.zenribex.databinding.ActivityTabbedLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base class for Activities with tabs. Subclasses override:
 * <ul>
 *     <li>titleResId (the Activity title)</li>
 *     <li>pagerAdapter (the pages shown in the tabs)</li>
 *     <li>optionally onCreateViewBinding</li>
 * </ul>
 */
@AndroidEntryPoint
abstract class HsTabbedLayoutActivity : Hilt_HsTabbedLayoutActivity() {

    /**
     * Sub classes can override this to provide their own ViewBinding.
     */
    open fun onCreateViewBinding(inflater: LayoutInflater): ViewBinding? {
        return null
    }

    abstract val titleResId: Int
    protected abstract val pagerAdapter: PagerAdapter?

    /**
     * Default pages in memory
     */
    open val pagesInMemory: Int = DEFAULT_OFFSCREEN_PAGES

    /**
     * [com.google.android.material.tabs.TabLayout]s default to MODE_FIXED,
     * Override this to set [com.google.android.material.tabs.TabLayout.setTabMode] to MODE_SCROLLABLE.
     */
    open val hasScrollableTabs: Boolean = false

    protected lateinit var tabbedLayoutBinding: ActivityTabbedLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = onCreateViewBinding(layoutInflater)
        binding?.also {
            tabbedLayoutBinding = ActivityTabbedLayoutBinding.bind(
                    it.root.findViewById(R.id.clients_and_contacts_activity_tabbed_layout)
            )
        } ?: run {
            tabbedLayoutBinding = ActivityTabbedLayoutBinding.inflate(layoutInflater)
        }
        setContentView(binding?.root ?: tabbedLayoutBinding.root)
        setSupportActionBar(tabbedLayoutBinding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            setTitle(titleResId)
            setDisplayHomeAsUpEnabled(true)
        }
        tabbedLayoutBinding.tabbedViews.apply {
            adapter = pagerAdapter
            offscreenPageLimit = pagesInMemory
        }
        if (hasScrollableTabs) {
            tabbedLayoutBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Shows the options menu without inflating a menu resource.
        return true
    }

    companion object {
        private const val DEFAULT_OFFSCREEN_PAGES = 1
    }
}
