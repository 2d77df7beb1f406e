package com.zenribex.core.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.LinearLayout
import com.zenribex.R
import com.zenribex.analytics.AppTabsAnalyticsEventType
import com.zenribex.analytics.AppTabsAnalyticsRepository
import com.zenribex.databinding.ActivityGenericBottomBarBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Base of the main screen: the tab content above a bottom bar with the tabs homes, news, messages,
 * agents and me. A tap on a tab goes to onBottomBarItemSelected with the tab's id.
 */
abstract class HsBottomBarActivity : HsActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appTabsAnalyticsRepository: AppTabsAnalyticsRepository

    private lateinit var binding: ActivityGenericBottomBarBinding

    private val goToTop = PublishSubject.create<Any>()
    private val newsFeedFirstPage = PublishSubject.create<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding = ActivityGenericBottomBarBinding.inflate(layoutInflater, container)
        setContentView(container)

        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            trackTab(item.itemId)
            if (item.itemId == R.id.news) newsFeedFirstPage.onNext(item.itemId)
            onBottomBarItemSelected(item.itemId)
            true
        }
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            if (item.itemId == R.id.news) goToTop.onNext(item.itemId)
        }
    }

    /** Emits when the news tab is tapped again while it shows. */
    fun goToTop(): Observable<Any> = goToTop

    /** Emits when the news tab is chosen from another tab. */
    fun newsFeedFirstPage(): Observable<Any> = newsFeedFirstPage

    /** Marks the tab as chosen without reporting a tap. */
    protected fun selectNavigationEntry(menuItem: Int) {
        binding.bottomNavigation.menu.findItem(menuItem)?.isChecked = true
    }

    private fun trackTab(menuItem: Int) {
        when (menuItem) {
            R.id.homes -> AppTabsAnalyticsEventType.MAP_VIEWED
            R.id.news -> AppTabsAnalyticsEventType.NEWSFEED_VIEWED
            R.id.messages -> AppTabsAnalyticsEventType.MESSAGES_LIST_VIEWED
            R.id.agents -> AppTabsAnalyticsEventType.PRO_TAB_VIEWED
            R.id.me -> AppTabsAnalyticsEventType.ME_TAB_VIEWED
            else -> null
        }?.let { appTabsAnalyticsRepository.track(it) }
    }

    /** Shows the tab fragment kept under this tag. */
    protected abstract fun navigateToMainFragment(resource: String)

    /** Called with the id of the tab the user chose. */
    protected abstract fun onBottomBarItemSelected(menuItem: Int)
}
