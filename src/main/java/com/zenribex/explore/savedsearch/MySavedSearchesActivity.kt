/*
 * Shows the user's saved searches in a scrolling list and acts as a thin view over
 * MySavedSearchesViewModel: every tap, scroll-to-bottom, menu press and activity result becomes an
 * Action passed to performAction, and each LiveData output drives one part of the screen. The
 * output parts are the rows, the empty and loading visibility, toasts, the delete dialog and
 * navigation. Select mode runs as a loop. The toolbar edit item sends EnterSelectMode, and the
 * view model publishes a selection list that starts a contextual action mode. A null list finishes
 * that mode, and destroying the mode sends ExitSelectMode. Edits happen in SaveSearchActivity, and
 * the updated search comes back through onActivityResult.
 */
package com.zenribex.explore.savedsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.core.MainActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.view.InfiniteScrollListener
import com.zenribex.databinding.ActivityMySavedSearchBinding
import com.zenribex.explore.fragment.FragmentExplore
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.savedsearch.model.SavedSearchSourceType
import com.zenribex.shared_res.R
import com.zenribex.util.HSDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MySavedSearchesActivity : Hilt_MySavedSearchesActivity() {

    /**
     * Uses LazyThreadSafetyMode.NONE because the binding is only touched on the main thread; its
     * first access in onCreate inflates the layout.
     */
    private val binding: ActivityMySavedSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMySavedSearchBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var factory: MySavedSearchesViewModel.Factory

    private val viewModel: MySavedSearchesViewModel by viewModels { factory }

    lateinit var adapter: MySavedSearchesAdapter

    /**
     * The setter mirrors the flag onto the edit menu item. The LiveData may deliver before the
     * options menu exists, so onCreateOptionsMenu applies the same flag again.
     */
    private var isInEmptyState: Boolean = true //Start as empty.
        set(value) {
            field = value
            editActionButton?.isVisible = !value
        }
    private var editActionButton: MenuItem? = null

    private var actionMode: ActionMode? = null

    /**
     * Drives the contextual bar shown while rows are being selected; it is started and finished
     * from the selectedSavedSearches observer.
     */
    private val selectModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.select_mode_menu, menu)

            for (index in 0 until menu.size()) {
                val item: MenuItem = menu.getItem(index)
                // mutate() gives this item its own drawable state, so the white tint does not
                // spread to other users of the same icon resource.
                item.icon?.mutate()?.let { drawable ->
                    val wrappedDrawable = DrawableCompat.wrap(drawable)
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ContextCompat.getColor(this@MySavedSearchesActivity, R.color.zenribex_core_white)
                    )
                    item.icon = wrappedDrawable
                }
            }

            return true
        }

        // Returning false tells the framework the menu was not changed on refresh.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
                when (item.itemId) {
                    R.id.delete -> {
                        // This does not delete yet. The view model is expected to answer through
                        // deleteDeleteDialogEvent, whose positive button sends the confirmation.
                        viewModel.performAction(MySavedSearchesViewModel.Action.DeleteSavedSearchClicked())
                        true
                    }
                    else -> false
                }

        // Runs on the user closing the bar and on finish() from the observer. Clearing actionMode
        // lets the next non-null selection start a fresh mode.
        override fun onDestroyActionMode(mode: ActionMode) {
            viewModel.performAction(MySavedSearchesViewModel.Action.ExitSelectMode)
            actionMode = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = binding.root
        setContentView(view)

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.my_saved_searches)
            setDisplayHomeAsUpEnabled(true)
        }

        val userId = userManager.myUserId()
        // Passing performAction as the callback sends row interactions through the same action
        // path as the activity's own events.
        val adapter = MySavedSearchesAdapter(userId, viewModel::performAction)
        this.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.savedSearchRecyclerView.apply {
            this.adapter = adapter
            addItemDecoration(
                    HSDividerItemDecoration(
                            this@MySavedSearchesActivity.getDrawable(R.drawable.divider_horizontal_line)
                                    ?: throw RuntimeException("This drawable doesn't exist"),
                            HSDividerItemDecoration.DividerItemOrientation.VERTICAL
                    )
            )
            this.layoutManager = layoutManager
            addOnScrollListener(
                    InfiniteScrollListener(layoutManager) {
                        // Sent whenever InfiniteScrollListener reports that the list bottom was
                        // reached.
                        viewModel.performAction(MySavedSearchesViewModel.Action.ReachListBottom)
                    }
            )
        }

        viewModel.savedSearchRows.observe(this, adapter::updateSavedSearchRows)
        // The list to delete travels inside the event, so the confirmation carries exactly what
        // the dialog was built for; the negative button only dismisses.
        viewModel.deleteDeleteDialogEvent.observe(this, EventObserver { event ->
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialogTheme_Default)
                    .setTitle(event.title)
                    .setPositiveButton(event.positiveText) { _, _ ->
                        viewModel.performAction(MySavedSearchesViewModel.Action.DeleteSavedSearchConfirmed(event.savedSearchesToDelete))
                    }
                    .setNegativeButton(event.negativeText) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
        })
        viewModel.isInEmptyState.observe(this) { inEmptyState ->
            isInEmptyState = inEmptyState
        }
        viewModel.emptyStateVisibility.observe(this) { visibility ->
            binding.emptyLayout.visibility = visibility
        }
        viewModel.loadingSpinnerVisibility.observe(
                this
        ) { visibility -> binding.progress.visibility = visibility }
        viewModel.toastEvent.observe(this, EventObserver { text ->
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
        })
        // Applies a search by opening MainActivity with the search attached and the homes fragment
        // chosen as the first screen.
        viewModel.applySavedSearchEvent.observe(this, EventObserver { savedSearch ->
            startActivity(
                    Intent(this, MainActivity::class.java)
                            .putExtra(FragmentExplore.SAVED_SEARCH_TAG, savedSearch)
                            .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.homes)
            )
        })
        viewModel.editSavedSearchEvent.observe(this, EventObserver { event ->
            startActivityForResult(
                    SaveSearchActivity.getEditIntent(this, event, SavedSearchSourceType.MySavedSearches),
                    ACTIVITY_SAVE_SEARCH_REQUEST_CODE
            )
        })
        // A non-null list means select mode is on, even when the list is empty; null means it is
        // off.
        viewModel.selectedSavedSearches.observe(this) { selectedSavedSearches ->
            if (selectedSavedSearches != null) {
                if (actionMode == null) {
                    // Started only once, so later selection changes reuse the same bar.
                    actionMode = startActionMode(selectModeCallback)
                }
                // Shows the count, e.g. three selected rows give the title "3". The safe call
                // covers startActionMode returning null.
                actionMode?.title = selectedSavedSearches.size.toString()
            } else {
                // finish() triggers onDestroyActionMode, which sends ExitSelectMode and clears
                // actionMode.
                actionMode?.finish()
            }
        }
    }

    override fun layoutMainMenu(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_menu, menu)
        editActionButton = menu.findItem(R.id.edit)
        // Applies whatever empty state arrived before the menu was created.
        editActionButton?.isVisible = !isInEmptyState
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.edit -> {
                    viewModel.performAction(MySavedSearchesViewModel.Action.EnterSelectMode)
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the edit request are handled. A missing "saved_search"
        // extra is silently ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTIVITY_SAVE_SEARCH_REQUEST_CODE) {
                data?.getParcelableExtra<HsSavedSearch>("saved_search")?.let { hsSavedSearch ->
                    viewModel.performAction(
                            MySavedSearchesViewModel.Action.SavedSearchUpdated(
                                    hsSavedSearch
                            )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from other screens re-runs the notification settings
        // check.
        viewModel.performAction(MySavedSearchesViewModel.Action.CheckNotificationSettings)
    }
}
