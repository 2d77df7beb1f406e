package com.zenribex.snap.view.viewproperty

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.zenribex.R
import com.zenribex.core.api.APIFacade
import com.zenribex.core.data.GsonManager
import com.zenribex.explore.api.PropertiesService
import com.zenribex.programRetrofit
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A building's pages list its units from the server, split for sale / for rent and sorted as asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildingUnitsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /** BuildingPagesViewModel as its factory builds it, on APIFacade with the program's PropertiesService. */
    private fun viewModel(): BuildingPagesViewModel {
        val properties = programRetrofit(server.baseUrl()).create(PropertiesService::class.java)
        return BuildingPagesViewModelFactory(APIFacade(ApplicationProvider.getApplicationContext(), Bus(ThreadEnforcer.ANY),
            null, null, null, null, null, properties, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null)).create(BuildingPagesViewModel::class.java)
    }

    /** A unit of building 300; [listed] (epoch millis) gives it a listing of that date; [more] adds fields to its row. */
    private fun unit(id: Int, price: Int?, type: Int, listed: Long? = null, more: String = "") {
        val row = JsonParser.parseString("""{"ID": $id, "PropertyID": $id, "PropertyAddressID": 300, "FullStreetAddress": "1 Tower Pl #$id",
            "Price": $price, "TransactionType": $type$more}""") as JsonObject
        listed?.let { row.add("Listing", JsonParser.parseString("""{"ID": $id, "ListDate": "/Date($it)/"}""")) }
        server.store().add("properties", row)
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value()!!
    }

    @Test
    fun buildingListsItsUnitsForSaleCheapestFirst() {
        unit(3001, 500_000, 1)
        unit(3002, 300_000, 1)
        unit(3003, 2_500, 2)
        unit(3004, 400_000, 1)
        val model = viewModel()

        model.setStoredPropertyList(300, HsTransactionTypeEnum.ForSale, BuildingPageSortOrderFilters.PriceLow)
        val forSale = await { model.storedPropertyList.value }
        assertEquals(listOf(300_000, 400_000, 500_000), forSale.map { it.price })

        model.getAllUnitsPropertyList(BuildingPageSortOrderFilters.PriceHigh, 300)
        val all = await { model.allPropertiesList.value }
        assertEquals(listOf(500_000, 400_000, 300_000, 2_500), all.map { it.price })
    }

    @Test
    fun allUnitsListTheNewestListedFirst() {
        // the all-units list is sorted "List Date (New to Old)" unless the person picks another order
        unit(3001, 500_000, 1, listed = 1_709_251_200_000) // 1 March 2024
        unit(3002, 300_000, 1, listed = 1_714_521_600_000) // 1 May 2024
        unit(3003, 2_500, 2, listed = 1_704_067_200_000) // 1 January 2024
        val model = viewModel()

        model.getAllUnitsPropertyList(buildingId = 300)
        assertEquals(listOf(3002L, 3001L, 3003L), await { model.allPropertiesList.value }.map { it.id })
    }

    @Test
    fun aRecycledUnitRowShowsNoPriceForAUnitWithout() {
        // the building's unit search list binds a row that showed a priced unit to one without a price
        val units = listOf("""{"ID": 1, "UnitNumber": "2A", "Price": 450000}""", """{"ID": 2, "UnitNumber": "3B"}""")
            .map { GsonManager.getInstance().fromJson(it, HsPropertyAddressItem::class.java) }
        val adapter = PropertyImageAdapter {}.apply { submitList(units) }
        val row = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)

        adapter.bindViewHolder(row, 0)
        assertEquals("$450K", row.containerView.findViewById<TextView>(R.id.price).text.toString())
        adapter.bindViewHolder(row, 1)
        assertEquals("#3B", row.containerView.findViewById<TextView>(R.id.unit_number).text.toString())
        assertEquals("", row.containerView.findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun unitsArePagedFiveAtATime() {
        val units = (1..7).map { GsonManager.getInstance().fromJson("""{"ID": $it, "Price": ${it * 1000}}""", HsPropertyAddressItem::class.java) }
        val model = viewModel()

        model.getPropertiesList(BuildingPageSortOrderFilters.PriceLow, units)
        assertEquals(listOf(1000, 2000, 3000, 4000, 5000), await { model.propertiesList.value }.map { it.price })

        model.getPropertiesList(BuildingPageSortOrderFilters.PriceLow, units, skip = 5)
        await { model.propertiesList.value?.takeIf { it.size != 5 } }
        assertEquals(listOf(6000, 7000), model.propertiesList.value!!.map { it.price })
    }

    @Test
    fun allUnitsByBathroomsPutMoreFullBathsFirst() {
        unit(3001, 500_000, 1, more = """, "BathsFull": 2, "BathsHalf": 0""")
        unit(3002, 300_000, 1, more = """, "BathsFull": 1, "BathsHalf": 1""")
        val model = viewModel()

        model.getAllUnitsPropertyList(BuildingPageSortOrderFilters.Bathrooms, 300)
        assertEquals(listOf(3001L, 3002L), await { model.allPropertiesList.value }.map { it.id })
    }

    @Test
    fun aUnitWithNoPriceOrListDateIsListedLast() {
        unit(3001, 500_000, 1, listed = 1_709_251_200_000)
        unit(3002, null, 1, more = """, "Listing": {"ID": 3002}""")
        unit(3003, 300_000, 1, listed = 1_714_521_600_000)
        val model = viewModel()

        model.setStoredPropertyList(300, HsTransactionTypeEnum.ForSale, BuildingPageSortOrderFilters.PriceLow)
        assertEquals(listOf(300_000, 500_000, null), await { model.storedPropertyList.value }.map { it.price })
        model.getAllUnitsPropertyList(BuildingPageSortOrderFilters.ListDateNew, 300)
        assertEquals(listOf(3003L, 3001L, 3002L), await { model.allPropertiesList.value }.map { it.id })
    }

    @Test
    fun sortedUnitsArePagedInTheirSortedOrder() {
        unit(3001, 500_000, 1)
        unit(3002, 300_000, 1)
        unit(3003, 400_000, 1)
        unit(3004, 2_500, 2)
        val model = viewModel()

        // "See more" on the all-units list skips the units already shown
        model.getAllUnitsPropertyList(BuildingPageSortOrderFilters.PriceLow, 300, skip = 2)
        assertEquals(listOf(400_000, 500_000), await { model.allPropertiesList.value }.map { it.price })
        val units = (7 downTo 1).map { GsonManager.getInstance().fromJson("""{"ID": $it, "Price": ${it * 1000}}""", HsPropertyAddressItem::class.java) }
        model.getPropertiesList(BuildingPageSortOrderFilters.PriceLow, units)
        assertEquals(listOf(1000, 2000, 3000, 4000, 5000), await { model.propertiesList.value }.map { it.price })
    }
}
