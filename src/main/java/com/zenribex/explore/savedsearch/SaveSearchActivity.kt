/*
 * Runs the screen for saving a new saved search or editing an existing one, and leaves nearly all
 * decisions to SaveSearchViewModel. One of the two companion builders sets the launch extras,
 * which are passed to the view model after every observer is attached. The screen shows
 * SaveSearchFragment first and moves to AlertPreferencesFragment while an alert recipient is
 * selected. Toolbar text, the button label, toasts, the discard dialog and every exit come from
 * view-model LiveData and events. Save, back, home and reset input goes back to the view model as
 * actions.
 */
package com.zenribex.explore.savedsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.zenribex.R
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.requireIntentBoolean
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.core.extensions.requireIntentSerializable
import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.LayoutDialogMessageBinding
import com.zenribex.databinding.SaveSearchDialogBinding
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.savedsearch.SaveSearchViewModel.Action.BackClicked
import com.zenribex.explore.savedsearch.SaveSearchViewModel.Action.NavBack
import com.zenribex.explore.savedsearch.SaveSearchViewModel.Action.Reset
import com.zenribex.explore.savedsearch.SaveSearchViewModel.Action.SaveClicked
import com.zenribex.explore.savedsearch.SaveSearchViewModel.Action.ViewSaveSearchSettings
import com.zenribex.explore.savedsearch.fragment.AlertPreferencesFragment
import com.zenribex.explore.savedsearch.fragment.SaveSearchFragment
import com.zenribex.explore.savedsearch.model.SavedSearchSourceType
import com.zenribex.shared_res.R as SharedR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val NEW_SEARCH_KEY = "isNewSearch"
/**
 * Public because the result intent in the save event also uses this key for the saved search it
 * returns.
 */
const val SAVED_SEARCH_KEY = "saved_search"
private const val SOURCE_KEY = "source"
const val ACTIVITY_SAVE_SEARCH_REQUEST_CODE = 11

@AndroidEntryPoint
class SaveSearchActivity : Hilt_SaveSearchActivity() {

    /**
     * Built lazily with no synchronization; it is first read in onCreate on the main thread.
     */
    private val binding: SaveSearchDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        SaveSearchDialogBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var factory: SaveSearchViewModel.Factory
    private val viewModel: SaveSearchViewModel by viewModels { factory }
    /**
     * These delegates read the extras written by getSaveIntent or getEditIntent, so the keys must
     * match.
     */
    private val isNewSavedSearch by requireIntentBoolean(NEW_SEARCH_KEY)
    private val initialSavedSearch by requireIntentParcelable<HsSavedSearch>(SAVED_SEARCH_KEY)
    private val source by requireIntentSerializable<SavedSearchSourceType>(SOURCE_KEY)

    companion object {

        // The two builders differ only in the new-search flag: true here and false in
        // getEditIntent.
        fun getSaveIntent(context: Context, savedSearch: HsSavedSearch, sourceType: SavedSearchSourceType): Intent =
            Intent(context, SaveSearchActivity::class.java)
                .putExtra(NEW_SEARCH_KEY, true)
                .putExtra(SAVED_SEARCH_KEY, savedSearch)
                .putExtra(SOURCE_KEY, sourceType)

        fun getEditIntent(context: Context, savedSearch: HsSavedSearch, sourceType: SavedSearchSourceType): Intent =
            Intent(context, SaveSearchActivity::class.java)
                .putExtra(NEW_SEARCH_KEY, false)
                .putExtra(SAVED_SEARCH_KEY, savedSearch)
                .putExtra(SOURCE_KEY, sourceType)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before content is set, so this runs
        // ahead of super.onCreate and setContentView.
        window.apply {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            allowEnterTransitionOverlap = true
            enterTransition = Slide(Gravity.BOTTOM)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)

        // A new search shows a clear icon and an edit shows a back arrow; the value is kept so it
        // can be restored when the recipient is cleared.
        val closeIcon = getTintedDrawable(
            if (isNewSavedSearch) SharedR.drawable.ic_clear_black
            else SharedR.drawable.ic_arrow_back_black_24dp,
            SharedR.color.color_secondary
        )

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(closeIcon)
        // Only on first creation; after recreation the fragment manager restores its fragments,
        // and adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.content_container, SaveSearchFragment())
            .commit()

        // When caveat is non-null it fills the title's format argument; otherwise the title string
        // is used plain.
        viewModel.modalState.observe(this) { (title, caveat, button) ->
            supportActionBar?.title = caveat?.let { getString(title, caveat) } ?: getString(title)
            binding.saveButton.setText(button)
        }

        viewModel.selectedAlertRecipient.observe(this) { selectedRecipient ->
            if (selectedRecipient != null) {
                // The type check stops repeated non-null emissions from pushing more preference
                // fragments onto the back stack.
                if (supportFragmentManager.findFragmentById(R.id.content_container) !is AlertPreferencesFragment) supportFragmentManager.beginTransaction()
                    .replace(R.id.content_container, AlertPreferencesFragment())
                    .addToBackStack(null)
                    .commit()

                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(
                    getTintedDrawable(
                        SharedR.drawable.ic_arrow_back_black_24dp,
                        SharedR.color.color_secondary
                    )
                )
            } else {
                supportActionBar?.setHomeAsUpIndicator(closeIcon)
            }
        }

        binding.saveButton.setOnClickListener { viewModel.performAction(SaveClicked) }

        viewModel.simpleNavBackEvent.observe(this, EventObserver {
            // The activity finishes only when popFragmentStack reports that nothing was popped.
            if (!popFragmentStack()) finish()
        })

        // The result is set before the pop or finish, so the caller receives the new saved search
        // whenever the activity ends.
        viewModel.saveSearchNavBackEvent.observe(this, EventObserver { newSavedSearch ->
            setResult(Activity.RESULT_OK, Intent().putExtra(SAVED_SEARCH_KEY, newSavedSearch))
            if (!popFragmentStack()) finish()
        })

        viewModel.toastEvent.observe(this, EventObserver { text ->
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
        })

        viewModel.discardDialogEvent.observe(this, EventObserver {
            val dialogBinding = LayoutDialogMessageBinding.inflate(LayoutInflater.from(this))
            dialogBinding.apply {
                tvDialogMessageTitle.text =
                    getString(SharedR.string.confirm_discard_changes)
                tvDialogMessage.text =
                    getString(SharedR.string.discard_changes_description)
            }

            val dialogBuilder =
                AlertDialog.Builder(this, SharedR.style.AppTheme_AlertDialogTheme_Default)
                    .setView(dialogBinding.root)
            // Discard sends NavBack to the view model; Cancel only closes the dialog and leaves
            // the edit state unchanged.
            dialogBuilder.setPositiveButton(SharedR.string.discard) { _, _ ->
                viewModel.performAction(NavBack)
            }.setNegativeButton(SharedR.string.cancel) { dialog, _ ->
                dialog.cancel()
            }.create().show()
        })

        // Runs on every onCreate, including recreation, and the state is set before
        // ViewSaveSearchSettings is performed.
        viewModel.initializeState(isNewSavedSearch, initialSavedSearch, source)
        viewModel.performAction(ViewSaveSearchSettings)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    /**
     * super is not called; the view model's events decide whether to pop a fragment, finish, or
     * ask about discarding changes.
     */
    override fun onBackPressed() {
        viewModel.performAction(BackClicked)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.reset -> { viewModel.performAction(Reset); true }
            // Home goes through onBackPressed, so toolbar up and system back share one BackClicked
            // path.
            android.R.id.home -> { onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
}
