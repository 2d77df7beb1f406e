/*
 * Shows a full-screen blocker that tells the user to migrate to the Homes app, with a title, a
 * sub-message, five steps and one action button. Whether that app is installed is checked once in
 * onCreate. That single result picks both the button label and where the button leads: a deeplink
 * carrying the user's email, or the Play Store listing.
 */
package com.zenribex.core.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.ui.res.stringResource
import com.google.accompanist.insets.ProvideWindowInsets
import com.zenribex.MandatoryAgentBlocker
import com.zenribex.core.extensions.ActivityExtensions
import com.zenribex.shared_res.R
import com.zenribex.theme.HomesTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationBlockerActivity : Hilt_MigrationBlockerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(true)

        val homesPackageName = resources.getString(R.string.homes_package_name)
        // This is computed once per creation, so installing the app while this screen stays open
        // does not change the button until the activity is recreated.
        val isAppInstalled = ActivityExtensions.isAppInstalled(this, homesPackageName)

        setContent {
            HomesTheme {
                ProvideWindowInsets {
                    Scaffold {
                        val title = stringResource(R.string.pro_mandatory_migration_message)
                        val message = stringResource(R.string.pro_mandatory_migration_sub_message)
                        val stepOne = stringResource(R.string.pro_mandatory_message1)
                        val stepTwo = stringResource(R.string.pro_mandatory_message2)
                        val stepThree = stringResource(R.string.pro_mandatory_message3)
                        val stepFour = stringResource(R.string.pro_mandatory_message4)
                        val stepFive = stringResource(R.string.pro_mandatory_message5)
                        // The steps reach MandatoryAgentBlocker in this order, so adding a step
                        // needs both a new string and an entry here.
                        val steps = listOf(stepOne,stepTwo,stepThree, stepFour, stepFive)
                        val btnTitle = getString(
                            if (isAppInstalled) {
                                R.string.homes_migration_button_app_installed
                            } else {
                                R.string.homes_migration_button_app_not_installed
                            }
                        )

                        MandatoryAgentBlocker(title, message, steps, btnTitle) {
                            val link = if (isAppInstalled) {
                                buildHomesDeeplinkUrl()
                            } else {
                                Uri.parse(resources.getString(R.string.homes_play_store_url))
                            }
                            // NEW_TASK launches the target in its own task instead of on top of
                            // this blocker's task.
                            val intent = Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the query parameter h, holding the current user's email, to the configured base URL.
     * A null email still appends h, with an empty value.
     */
    internal fun buildHomesDeeplinkUrl(): Uri {
        val username = userManager.getMyUserDetails().email
        val deeplinkUrl = resources.getString(R.string.homes_deeplink_url)
        return Uri.parse(deeplinkUrl).buildUpon().appendQueryParameter("h", username.orEmpty()).build()
    }

    /**
     * Leaving out super.onBackPressed() is what stops the back press from finishing the activity.
     */
    override fun onBackPressed() {
        // back navigation is blocked on this screen
    }

}
