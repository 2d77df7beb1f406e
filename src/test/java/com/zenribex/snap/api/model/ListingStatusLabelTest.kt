package com.zenribex.snap.api.model

import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.common.getPlacardLabel
import com.zenribex.core.data.GsonManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zenribex.snap.model.SListingStatus as ListingStatus

/**
 * A home's page and its cells label a listing by its status bits and special features: one label wins
 * when several bits are set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListingStatusLabelTest {

    @Test
    fun activeListingWithOpenHouseShowsTheOpenHouse() {
        val open = SpecialFeature.OPEN_HOUSE
        assertArrayEquals(intArrayOf(open.stringResId, open.colorResId, open.colorResId), ModelUtil.getStatusStringAndColor(1, 1))
        // an open house on a closed listing is ignored
        val closed = SListingStatus.CLOSED
        assertArrayEquals(intArrayOf(closed.stringResId, closed.colorResId, closed.colorResId), ModelUtil.getStatusStringAndColor(4, 1))
    }

    @Test
    fun activeListingWithAnOpenHouseLabelsItsCellWithTheOpenHouse() {
        // 48 Mill St as the server keeps it: active, no special feature bits, an in-person open house
        val home = GsonManager.instance.fromJson(
            """{"ID":101,"Listing":{"ID":5101,"SListingStatus":1,"SpecialFeatures":0,"OpenHouse":{"ID":7101,"Status":1,"Method":1}}}""",
            HsPropertyAddressItem::class.java
        ).delegate()
        assertEquals("Open house", home.getPlacardLabel(ApplicationProvider.getApplicationContext()).primary.label)
    }

    @Test
    fun precedenceAndUnknownStatus() {
        assertEquals(SListingStatus.ACTIVE.stringResId, ModelUtil.getStatusStringAndColor(5, 0)[0])
        assertEquals(SListingStatus.CLOSED.stringResId, ModelUtil.getStatusStringAndColorFromStatus(6)[0])
        assertArrayEquals(intArrayOf(R.string.estimatedAc, R.color.blue_hs, ModelUtil.INVALID_RESOURCE_ID),
            ModelUtil.getStatusStringAndColor(null, null))
        assertEquals(R.string.listing_off_market, ModelUtil.getListingValuesFromStatus(8)[0])
        assertEquals("Avg Sale Price", ModelUtil.getPriceStringFromStatus(4))
    }

    @Test
    fun statusBitsAndMostImportantStatus() {
        val set = ListingStatus.getSetFromInteger(2 or 8)
        assertEquals(setOf(ListingStatus.CONTRACT, ListingStatus.INACTIVE), set)
        assertEquals(10, ListingStatus.getIntegerFromSet(set))
        assertEquals(ListingStatus.CONTRACT, ListingStatus.getFirst(4 or 2))
        assertEquals(ListingStatus.NONE, ListingStatus.getFirst(null))
    }
}
