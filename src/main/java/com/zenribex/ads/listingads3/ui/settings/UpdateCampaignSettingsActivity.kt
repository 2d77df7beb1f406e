/*
 * Hosts ConfirmYourInfoFragment in a single-fragment screen so campaign settings can be edited. It
 * reads a required view state from its launching intent and builds the fragment from it. On save,
 * it returns the fragment presenter's data as a parcelable result under UPDATE_SETTINGS_KEY. The
 * up button finishes without setting a result. getIntent writes the same extra key that viewState
 * reads.
 */
package com.zenribex.ads.listingads3.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoViewState
import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.SingleFragmentActivityBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateCampaignSettingsActivity : Hilt_UpdateCampaignSettingsActivity() {
    @Inject
    lateinit var adSettingsUseCase: AdSettingsUseCase
    /**
     * Assigned in onCreate; the save handler reads it, so it only works once onCreate has run.
     */
    lateinit var fragment: ConfirmYourInfoFragment

    /**
     * Read lazily from the intent extra keyed by VIEW_STATE, which getIntent writes.
     */
    private val viewState by requireIntentParcelable<ConfirmYourInfoViewState>(
        ConfirmYourInfoFragment.VIEW_STATE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SingleFragmentActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)

        supportActionBar?.let {
            it.title = getString(R.string.confirm_your_info)
            it.setDisplayHomeAsUpEnabled(true)
        }

        fragment = ConfirmYourInfoFragment.newInstance(viewState)
        setInitialMainFragment(fragment)
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish()
            }

            R.id.menu_save -> {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable(
                    CampaignPOSActivity.UPDATE_SETTINGS_KEY,
                    fragment.presenter.getDataFromView()
                )
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }

            else -> {
                // Other menu items go to the superclass, which decides whether they are consumed.
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, viewState: ConfirmYourInfoViewState): Intent {
            return Intent(context, UpdateCampaignSettingsActivity::class.java).apply {
                putExtra(
                    ConfirmYourInfoFragment.VIEW_STATE,
                    viewState
                )
            }
        }
    }
}
