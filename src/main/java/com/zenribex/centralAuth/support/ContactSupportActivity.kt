/*
 * Shows a support contact screen under the app theme, with a toolbar whose back arrow goes back,
 * and opens the phone dialer when the screen reports a click. Callers get the launch intent from
 * getIntent, and Hilt injects into the activity through its generated base class.
 */
package com.zenribex.centralAuth.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.core.view.Toolbar
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactSupportActivity: Hilt_ContactSupportActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input from the caller.
         */
        fun getIntent(context: Context) = Intent(context, ContactSupportActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ProvideWindowInsets {
                    // Both callbacks are remembered and keyed on the activity, so recomposition
                    // reuses the same lambda instances for as long as this activity lives.
                    Scaffold(
                        topBar = {
                            Toolbar(
                                modifier = Modifier.systemBarsPadding(),
                                title = getString(R.string.customerServiceContact),
                                displayBackArrow = true,
                                onBackClick = remember(this) { { onBackPressed() } }
                            )
                        }
                    ) {
                        ContactScreen(
                            onClick = remember(this) { { callSupport() } }
                        )
                    }
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in from the string resource. The
     * user still places the call, so no call permission is needed.
     */
    private fun callSupport() {
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${getString(R.string.contact_support_phone_number)}")
            )
        )
    }
}
