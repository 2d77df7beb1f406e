/*
 * Shows a two-button confirmation screen, reports which button was pressed to the launching
 * activity through the activity result, and then closes; callers build the launch intent with
 * getIntent.
 */
package com.zenribex.likelihoodtosell.ui.privacyconfirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenribex.databinding.ActivityLikelihoodToSellPrivacyBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class LikelihoodToSellPrivacyConfirmationActivity : Hilt_LikelihoodToSellPrivacyConfirmationActivity() {
    companion object {
        fun getIntent(context: Context) = Intent(
            context,
            LikelihoodToSellPrivacyConfirmationActivity::class.java,
        )
    }

    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread
     * touches it.
     */
    private val binding by lazy(NONE) { ActivityLikelihoodToSellPrivacyBinding.inflate(layoutInflater) }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.hsToolbar.getMaterialToolbar())
        setupListeners()
    }

    private fun setupListeners() {
        binding.cancelButton.setOnClickListener {
            // A custom result code, so the caller can tell an explicit cancel from a back press,
            // which finishes with RESULT_CANCELED.
            setResult(RESULT_FIRST_USER)
            finish()
        }

        binding.hideButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
