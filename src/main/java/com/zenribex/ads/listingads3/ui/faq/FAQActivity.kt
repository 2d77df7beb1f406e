/*
 * Shows FAQ groups passed in through an intent: getIntent packs the groups as a parcelable list
 * extra under FAQ_GROUPS_KEY, and the activity reads them back from that key and hands them to
 * FaqScreen inside a themed Scaffold with a toolbar.
 */
package com.zenribex.ads.listingads3.ui.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.extensions.requireIntentParcelableArrayList
import com.zenribex.core.view.Toolbar
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

class FAQActivity : HsActivity() {
    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun layoutMainMenu() = false

    private val faqGroups: ArrayList<HsFaqGroup> by requireIntentParcelableArrayList(FAQ_GROUPS_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                ProvideWindowInsets {
                    // The toolbar is padded with systemBarsPadding, which relies on the enclosing
                    // ProvideWindowInsets, and its click lambda delegates to onBackPressed.
                    Scaffold(
                        topBar = { Toolbar(Modifier.systemBarsPadding(), stringResource(R.string.questions), true) { onBackPressed() } },
                    ) {
                        FaqScreen(faqGroups)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        val FAQ_GROUPS_KEY = "FAQActivity.FAQ_GROUPS_KEY"

        /**
         * The list is copied into a new ArrayList because putParcelableArrayListExtra accepts only
         * an ArrayList, so callers may pass any List implementation.
         */
        @JvmStatic
        fun getIntent(context: Context, faqGroups: List<HsFaqGroup>): Intent =
            Intent(context, FAQActivity::class.java)
                .putParcelableArrayListExtra(FAQ_GROUPS_KEY, ArrayList(faqGroups))
    }
}
