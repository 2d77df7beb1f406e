/*
 * Shows a blocking screen that ends the user's session and clears central-auth state, then offers
 * ways out: a member web page, a flow to claim an agent account, or a hand-off to the Zenribex
 * app. onCreate signs out before it builds a CentralAuthRepository from the injected
 * configAuthModule. The repository's clearAuthState runs in a coroutine tied to the activity
 * lifecycle while the layout is set. Of the buttons, only the hidden debug skip finishes this
 * activity, and a back press signs out again after the default handling.
 */
package com.zenribex.user.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenribex.agent.FindAgentAccountActivity
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.core.MainActivity
import com.zenribex.databinding.LayoutNonRlsBlockerBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityNonRlsBlocker : Hilt_ActivityNonRlsBlocker() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, ActivityNonRlsBlocker::class.java)
        }
    }

    /**
     * Inflated on first access without synchronization, which holds because it is only touched
     * from onCreate and click listeners on the main thread.
     */
    private val binding: LayoutNonRlsBlockerBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutNonRlsBlockerBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate after injection has supplied configAuthModule; reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var centralAuthRepository: CentralAuthRepository

    /**
     * Hilt fills this during super.onCreate, so it is ready before the repository is built.
     */
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // clear any session (device or remote) and central auth state
        initializationManager.signOut(null)

        centralAuthRepository = CentralAuthRepository(
            CentralAuthClient(
                this,
                configAuthModule,
            )
        )

        // The clear runs asynchronously and is cancelled if the activity is destroyed first; the
        // layout is set without waiting for it.
        lifecycleScope.launch {
            centralAuthRepository.clearAuthState()
        }


        setContentView(binding.root)


        binding.tvLearnMore.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.rebny_member_url))
                )
            )
        }

        binding.claimMyRebnyAccount.setOnClickListener {
            val claimAccountIntent = Intent(this, FindAgentAccountActivity::class.java)
            // The keys are plain strings, so FindAgentAccountActivity must read them with exactly
            // this spelling; the callback extra passes MainActivity as a Class, which is
            // Serializable.
            claimAccountIntent.putExtra("onboarding_mlsid", 511000L)
            claimAccountIntent.putExtra("onboarding_mls_name", getString(R.string.label_rebny))
            claimAccountIntent.putExtra("FromOnboarding", true)
            claimAccountIntent.putExtra(
                "onboarding_callback_activity",
                MainActivity::class.java
            )
            startActivity(claimAccountIntent)
        }

        binding.btnTakeMeToZenribex.setOnClickListener {
            // If the package is installed, its launch intent from PackageManager is started;
            // otherwise the user goes to its store listing.
            if (isZenribexInstalled()) {
                // start Zenribex app
                startActivity(
                    packageManager.getLaunchIntentForPackage(getString(R.string.zenribex_package_name))
                )
            } else {
                // The market URI needs an installed app that handles it; if none does,
                // ActivityNotFoundException falls back to the web listing.
                try {
                    // go to google play store
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.zenribex_app_market_uri))
                        )
                    )
                } catch (ignore: ActivityNotFoundException) {
                    // go to google play store web page
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.zenribex_app_playstore_url))
                        )
                    )
                }
            }
        }

        binding.tvDebugSkip.run {
            // The skip link is hidden here; its listener opens MainActivity without a transition
            // and finishes this screen so back does not return to it.
            visibility = View.GONE

            setOnClickListener {
                // move to next activity
                startActivity(MainActivity.getIntent(this@ActivityNonRlsBlocker, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                finish()
            }
        }
    }

    /**
     * Asks for package info with no flags; NameNotFoundException means not installed, so the
     * result is false.
     */
    private fun isZenribexInstalled() = try {
        packageManager.getPackageInfo(getString(R.string.zenribex_package_name), 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so a back press out of this screen signs out just
        // as onCreate did.
        initializationManager.signOut(null)
    }
}
