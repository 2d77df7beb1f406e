/*
 * Shows a screen where the signed-in user chooses whether their profile views are public or
 * private (incognito) and sends each choice to WhoViewedViewModel. onCreate first requests the
 * stored setting and then observes currentSettings to check the matching radio button. Taps on a
 * card or a radio button set both buttons at once and call updateSettings, so the screen changes
 * before any reply arrives. The profile image, name and office text come from
 * userManager.myUserDetails.
 */
package com.zenribex.user.whoviewed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import com.zenribex.core.api.ImageSize
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.PrivacySettingsActivityLayoutBinding
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to configure user settings related to who viewed my profile.
 */
@AndroidEntryPoint
class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {

    /**
     * Built on first use, which happens in onCreate, so setContentView gets the inflated root;
     * NONE skips locking because only the main thread reads it.
     */
    private val binding: PrivacySettingsActivityLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        PrivacySettingsActivityLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the observer and the click handlers share one instance.
     */
    private val viewModel: WhoViewedViewModel by viewModels()

    companion object {
        @JvmStatic
        fun getIntent(context: Context) = Intent(context, PrivacySettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            title = resources.getString(com.zenribex.shared_res.R.string.privacy_settings)
            setDisplayHomeAsUpEnabled(true)
        }

        // observe view model for current setting
        viewModel.getSettings()
        // Registered after getSettings is called; the observer fires whenever currentSettings is
        // set, including after updates.
        viewModel.currentSettings.observe(this) {
            // Checking true and false separately means a null isIncognito leaves both buttons as
            // they are.
            if (it.isIncognito == true) {
                binding.privateRadioButton.isChecked = true
            } else if (it.isIncognito == false) {
                binding.publicRadioButton.isChecked = true
            }
        }

        //myUserDetails
        binding.publicProfileImage.setHsUserItemDelegate(
            userManager.myUserDetails.delegate() as HsUserItemDelegate,
            ImageSize.LARGE,
            HsImageView.DefaultImage.USER,
            false
        )
        binding.name.text = userManager.myUserDetails.displayName

        // If newInstance returns null, mlsName keeps its layout text; otherwise the office name is
        // used, falling back to the brokerage when there is no office.
        HsUserAgentDetailsDelegate.newInstance(userManager.myUserDetails.detailsAsAnAgent)?.let { agent ->
            binding.mlsName.text =
                if (agent.office != null) agent.office?.name else agent.brokerage
        }


        // Joins the office city and state as "city, state" for the private card.
        binding.privateMlsName.text = (userManager.myUserDetails.detailsAsAnAgent.office?.city
            .toString() + ", " + userManager.myUserDetails.detailsAsAnAgent.office?.state)

        // Both buttons are set by hand so that only one stays checked, then the public choice is
        // sent.
        binding.publicCard.setOnClickListener {
            binding.publicRadioButton.isChecked = true
            binding.privateRadioButton.isChecked = false
            viewModel.updateSettings(HsUserSettingUpdateParams(isIncognito = false))
        }

        binding.privateCard.setOnClickListener {
            binding.privateRadioButton.isChecked = true
            binding.publicRadioButton.isChecked = false
            viewModel.updateSettings(HsUserSettingUpdateParams(isIncognito = true))
        }

        // Clicking a radio button already checks it, so only the other one needs clearing.
        binding.publicRadioButton.setOnClickListener {
            binding.privateRadioButton.isChecked = false
            viewModel.updateSettings(HsUserSettingUpdateParams(isIncognito = false))
        }

        binding.privateRadioButton.setOnClickListener {
            binding.publicRadioButton.isChecked = false
            viewModel.updateSettings(HsUserSettingUpdateParams(isIncognito = true))
        }
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
