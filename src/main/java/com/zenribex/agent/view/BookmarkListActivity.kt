/*
 * Shows a passed-in list of bookmarks in a RecyclerView and opens a tapped bookmark's URL in a
 * Custom Tab. Callers build the launching intent with getIntent, which stores the list under
 * BOOKMARK_LIST. onCreate reads the list back, titles the toolbar from the first bookmark's type
 * and submits the list to BookmarkListAdapter. The adapter's tap callback also records a tracking
 * event through the view model.
 */
package com.zenribex.agent.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.databinding.ActivityBookmarkListBinding
import com.zenribex.user.api.model.HsBookmark
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookmarkListActivity : Hilt_BookmarkListActivity() {

    companion object {

        @JvmStatic
        val BOOKMARK_LIST = "${BookmarkListActivity::class.java}.BOOKMARK_LIST"

        @JvmStatic
        fun getIntent(context: Context, bookmarkList: ArrayList<HsBookmark>): Intent {
            return Intent(context, BookmarkListActivity::class.java).apply {
                putExtra(BOOKMARK_LIST, bookmarkList)
            }
        }
    }

    @Inject
    lateinit var factory: BookmarksViewModelFactory

    private val viewModel: BookmarksViewModel by lazy {
        // Needs the injected factory, so it must not be read before injection runs in
        // super.onCreate.
        ViewModelProvider(this, factory).get(BookmarksViewModel::class.java)
    }

    private val binding: ActivityBookmarkListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBookmarkListBinding.inflate(layoutInflater)
    }

    private val bookmarkList: List<HsBookmark> by lazy {
        // Throws if the extra is missing, since casting null to the non-null list type fails.
        intent?.extras?.getSerializable(BOOKMARK_LIST) as MutableList<HsBookmark>
    }

    lateinit var adapter: BookmarkListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)

        supportActionBar?.apply {
            // first() needs a non-empty list; an empty one throws NoSuchElementException.
            this.title = "${bookmarkList.first().type} Bookmarks"
            setDisplayHomeAsUpEnabled(true)
        }

        adapter = BookmarkListAdapter {
            // The track event is sent only for bookmarks with a brokerage id; the URL opens either
            // way.
            it.brokerageId?.let { id -> viewModel.makeTrackEvent(id, HsPromoParams()) }
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(this, Uri.parse(it.url))
        }

        binding.bookmarkList.layoutManager = LinearLayoutManager(this)
        binding.bookmarkList.adapter = adapter

        adapter.submitList(bookmarkList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun layoutMainMenu() = false
}
