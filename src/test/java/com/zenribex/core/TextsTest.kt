package com.zenribex.core

import androidx.test.core.app.ApplicationProvider
import com.zenribex.likelihoodtosell.ui.main.InputError
import com.zenribex.shared_res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The texts the screens read: each format string takes the arguments its callers pass (none throws, none shows a
 * placeholder), the plural labels of a home's key stats are words, and the texts that code splits at a marker hold it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val res = context.resources

    @Test
    fun formatsTakeTheirCallersArgumentsAndMarkersStay() {
        // each as its caller formats it
        val texts = listOf(
            res.getString(R.string.open_with_date, "Sat 1:00 PM"), // PropertyCellStatusBadges
            res.getString(R.string.live_with_date, "Sat 1:00 PM"),
            res.getQuantityString(R.plurals.configurator_total_leads_min_err, 5, 5), // ConciergeConfiguratorFragment
            res.getQuantityString(R.plurals.configurator_hot_leads_min_err, 1, 1),
            res.getString(R.string.user_settings_version_code, "1.2", "1.2.3"), // FragmentSettings
            res.getString(R.string.user_settings_short_version_code, "1.2"),
            String.format(res.getString(R.string.review_me_on_google), "https://g.example/r"), // RequestReviewsActivity
            String.format(res.getString(R.string.phoneBlank), "555-0100"), // ViewEndpointAgent
            res.getString(R.string.ftue_welcome_title, "Casey"), // MainActivity's first-run dialogs
            res.getString(R.string.ftue_welcome_message, res.getString(R.string.product_name)),
            res.getString(R.string.ftue_private_message_message, "friends"),
            res.getString(R.string.blanksSnaps, "Casey Buyer"), // ActivityUserSnapsList
            res.getString(R.string.skip_verification_message, res.getString(R.string.reason_message_skip)),
            res.getString(R.string.on_average_price_was_orig_price, "List", "increased", "5.0%", "above"), // SidesAnalysisRow
            InputError.TooHigh(false).getErrorText(context)!!,
        )
        for (text in texts) assertFalse(text, Regex("%\\d*\\$?[sdf]").containsMatchIn(text))
        assertEquals("Paragon saved searches", res.getString(R.string.vendor_saved_searches_text, "Paragon"))
        // the argument its caller passes is the word the text needs
        assertTrue(res.getString(R.string.sign_up_reason_no_solds, "rented").contains("rented")) // ViewEndpointSignInBanner
        assertTrue(res.getString(R.string.sign_up_reason_no_solds_short, "rented").contains("rented"))
        assertTrue(res.getString(R.string.find_on_social_media, "Casey").contains("Casey")) // AboutSectionView
        assertTrue(res.getString(R.string.view_agent_on_google).format("Pat Agent").contains("Pat Agent")) // BusinessHoursSectionView
        assertTrue(res.getString(R.string.with_pro_plus_photos, "12").contains("12")) // ListingImagesAdapter

        // a home's key stats: the number, then its label (PropertyHeaderSection passes no argument)
        assertEquals("beds", res.getQuantityString(R.plurals.endpointLabelBeds, 0))
        assertEquals("bath", res.getQuantityString(R.plurals.endpointLabelBaths, 1))
        assertEquals("acres", res.getQuantityString(R.plurals.endpointLabelAcres, 0))

        // icons go where the text holds its marker: "x" (first-run dialogs, Me tab tips at index 4), "*" (the explainer)
        assertTrue(res.getString(R.string.ftue_snap_message).indexOf('x') >= 0)
        assertTrue(res.getString(R.string.ftue_search_message).indexOf('x') >= 0)
        for (tip in listOf(R.string.no_snaps_text, R.string.no_favorites_text)) assertEquals('x', res.getString(tip)[4])
        assertTrue(res.getString(R.string.lts_how_it_works_text).contains('*'))
    }
}
