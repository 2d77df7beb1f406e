/*
 * Hosts the post settings editor. It receives the current automation settings through the launch
 * intent and hands them to PostSettingsViewModel. It then renders the view model's list in a
 * Compose-backed view whose switch callback forwards changes back to the view model. The save menu
 * item asks the view model to save, and its closeSettings event returns the updated list to the
 * caller as RESULT_OK before the activity finishes.
 */
package com.zenribex.ads.gmb.management.posts.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.ViewModelProviders

import com.zenribex.ads.gmb.management.posts.settings.viewmodel.PostSettingsViewModel
import com.zenribex.ads.gmb.management.posts.settings.viewmodel.PostSettingsViewModelFactory
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.requireIntentParcelableArrayList
import com.zenribex.databinding.ActivityPostSettingsBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.shared_res.R

import javax.inject.Inject

class PostSettingsActivity : HsActivity() {

    lateinit var binding: ActivityPostSettingsBinding

    @Inject
    lateinit var factory: PostSettingsViewModelFactory

    /**
     * Filled from the extra that newIntent writes under SETTINGS_KEY.
     */
    private val initialSettings by requireIntentParcelableArrayList<HsGmbAutomationSetting>(SETTINGS_KEY)

    /**
     * Created on first access with the injected factory. Because factory is lateinit, touching
     * viewModel before injection throws.
     */
    val viewModel: PostSettingsViewModel by lazy {
        ViewModelProviders.of(this, factory)[PostSettingsViewModel::class.java]
    }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPostSettingsBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.post_settings)
            setDisplayHomeAsUpEnabled(true)
        }

        viewModel.initializeWithSettings(initialSettings)

        viewModel.closeSettings.observe(
            this,
            EventObserver { settings ->
                val intent = Intent().apply {
                    // Copied into an ArrayList so it can be stored as a parcelable list extra
                    // under the posts fragment's UPDATED_SETTINGS_KEY.
                    putExtra(GmbPostsFragment.UPDATED_SETTINGS_KEY, ArrayList(settings))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        )

        viewModel.settingsItems.observe(
            this
        ) {

            binding.postSettingsContent.apply {
                settingsState = it

                // The callback is reassigned on every emission and only forwards the toggle. The
                // switch changes only once the view model emits a new list.
                onSettingSelected = { item, select ->
                    viewModel.updateItem(item, select)
                }
            }

        }

        // Set content view to binding's root
        setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigation goes through back handling and sets no result in this class,
                // unlike the save path.
                onBackPressed()
                true
            }
            R.id.save_settings -> {
                viewModel.saveChanges()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.post_setting_menu, menu)
        return true
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    companion object {
        /**
         * Derived from the class object's string form, so newIntent and the intent reader always
         * use the same key.
         */
        private val SETTINGS_KEY = "${PostSettingsActivity::class.java}.SETTINGS_KEY"

        @JvmStatic
        fun newIntent(context: Context?, settings: ArrayList<HsGmbAutomationSetting>): Intent {
            return Intent(context, PostSettingsActivity::class.java).apply {
                putExtra(SETTINGS_KEY, settings)
            }
        }
    }

}
