package com.zenribex.snap

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.zenribex.agent.api.ListingsRepository
import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsMyAgentRelationTypeEnum
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.GsonManager
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.snap.api.GetListingDetailsRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.PropertyAddressesService
import com.zenribex.snap.api.SnapBeginCreateRequest
import com.zenribex.snap.api.SnapService
import com.zenribex.snap.api.event.ListingDetailResultEvent
import com.zenribex.snap.api.model.HsListingDetail
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.PropertyHistoryItem.GroupLocation
import com.zenribex.snap.history.api.PropertyHistoryUseCase
import com.zenribex.snap.history.api.PropertyIntelligenceService
import com.zenribex.snap.leadGeneration.LeadGenRepository
import com.zenribex.snap.leadGeneration.LeadGenUseCase
import com.zenribex.snap.likelihood.api.LikelihoodToListService
import com.zenribex.snap.likelihood.api.LikelihoodUseCase
import com.zenribex.snap.likelihood.model.LikelihoodToList
import com.zenribex.snap.listingdocuments.api.ListingDocumentsService
import com.zenribex.snap.listingdocuments.api.ListingDocumentsUseCase
import com.zenribex.snap.listingdocuments.views.model.DocumentsView
import com.zenribex.snap.model.UserPropertyAddressListResult
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase
import com.zenribex.snap.virtualtours.api.model.ListingVirtualToursService
import com.zenribex.network.core.ApiResult
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * A home's page and what hangs off it (its favourite heart and "Suggest an edit" in HomePageScreensTest) through the app's own services, use cases and
 * APIFacade against the server stand-in. Rows a job reads are added to the stand-in's store first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomePageJobsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /** As util.HsModule builds the services; [user] plays the signed-in session. */
    private fun <T> service(type: Class<T>, user: Long? = null): T = programRetrofit(server.baseUrl(), user).create(type)

    private fun seed(table: String, json: String) = server.store().add(table, JsonParser.parseString(json) as JsonObject)

    private fun apiFacade(user: Long? = null) = APIFacade(ApplicationProvider.getApplicationContext(), Bus(ThreadEnforcer.ANY),
        null, null, null, null, null, null, null, null, null, service(ListingsService::class.java, user), null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, service(SnapService::class.java, user), null, null, null)

    /** Runs an APIFacade call and waits for its callback, which Retrofit hands to the main thread. */
    private fun <T> await(call: (GenericTask.Callback<Any>) -> Unit): T {
        var result: Any? = null
        call(object : GenericTask.Callback<Any> {
            override fun onSuccess(successResult: Any) { result = successResult }
            override fun onFailure(failure: Any?) { result = failure ?: "failed" }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun listingPageLoadsTheListingAndGroupsItsHistory() {
        // the listing page with its history: the page asks for listing 5100 and shows its address; a sale's events
        // are drawn as one group (beginning, middle, end), a lone event stands alone
        val home = server.store().byId("propertyaddresses", "ID", 100)
        home.add("History2", JsonParser.parseString("""[{"Items": [{"Event": "Listed"}, {"Event": "Price cut"}, {"Event": "Sold"}]},
            {"Items": [{"Event": "Listed"}]}]"""))
        val event: ListingDetailResultEvent = await { apiFacade().lookupListingInfo(5100L, null, null, it, false, null) }

        val detail = ListingDetailDelegate(event.listingDetail)
        assertEquals("12 River Rd", detail.fullStreetAddress)
        val groups = detail.history2.map { g -> g.items.map { it.groupLocation } }
        assertEquals(listOf(listOf(GroupLocation.Beginning, GroupLocation.Middle, GroupLocation.End), listOf(GroupLocation.Standalone)), groups)
    }

    @Test
    fun listingDetailsFromTheSuspendingCall() {
        val answer = runBlocking { service(ListingsService::class.java).getDetails(GetListingDetailsRequest(5100L, null, null, false)) }
        assertEquals("12 River Rd", answer.result.mapToValue { ListingDetailDelegate(it).fullStreetAddress })
    }

    @Test
    fun matterportTourOfTheListing() {
        seed("listingvirtualtours/matterport", """{"ListingID": 5100, "Name": "Walk-through", "URL": "https://tour.example/m/1", "Order": 1, "MatterportID": "m1"}""")
        val tour = VirtualToursUseCase(service(ListingVirtualToursService::class.java)).getMatterport(5100).blockingGet()
        assertEquals("m1", tour!!.matterportId)
    }

    @Test
    fun propertyRecordsShowTheLatestTaxAndTheDeeds() {
        // the header shows the tax paid in the latest year; deed records of this property only
        seed("properties/taxe", """{"PropertyID": 1100, "Year": "2023", "TaxPaid": 4100, "AssessmentValue": 200000}""")
        seed("properties/taxe", """{"PropertyID": 1100, "Year": "2024", "TaxPaid": 4300, "AssessmentValue": 210000}""")
        seed("properties/deed", """{"PropertyID": 1100, "DeedType": "Warranty", "Date": "/Date(1500000000000)/"}""")
        seed("properties/deed", """{"PropertyID": 1101, "DeedType": "Quitclaim"}""")
        val useCase = PropertyHistoryUseCase(service(PropertyIntelligenceService::class.java), Schedulers.trampoline(), RepoHelper(Dispatchers.IO))

        assertEquals(ApiResult.Success(4300), runBlocking { useCase.getMostRecentTaxPaid(1100) })
        assertEquals(listOf("Warranty"), useCase.getDeedData(1100).blockingGet().map { it.type })
    }

    @Test
    fun listingDocumentsOrNoneYet() {
        val useCase = ListingDocumentsUseCase(service(ListingDocumentsService::class.java))
        assertEquals(DocumentsView.Empty, useCase.getListingDocuments(5100).blockingGet())
        seed("listingdocuments/", """{"ListingID": 5100, "Caption": "", "Description": "Floor plan", "URL": "https://docs.example/1.pdf", "Order": 1}""")
        val docs = useCase.getListingDocuments(5100).blockingGet() as DocumentsView.Docs
        assertEquals(listOf("Floor plan"), docs.docs.map { it.name }) // no caption: the description names it
    }

    @Test
    fun schoolsInTheMapArea() {
        // the stand-in lists the rows of its schools/ table for any box
        seed("schools/", """{"SchoolID": 701, "Name": "Riverside Elementary", "Latitude": 40.012, "Longitude": -75.012}""")
        val box = LatLngBounds(LatLng(39.9, -75.1), LatLng(40.1, -74.9))
        val schools = SchoolUseCase(service(SchoolService::class.java), Schedulers.trampoline()).getSchoolByBoundingBox(box).blockingGet()
        assertTrue(schools.any { it.name == "Riverside Elementary" })
    }

    @Test
    fun relevantAgentsForTheLeadForm() {
        // the contact form offers the agents relevant to this home; a failed call offers none
        seed("myagents/relevant", """{"PropertyAddressID": 100, "Entity": {"__type": "HSUserItem", "FullName": "Alex Agent"}, "RelationType": 1,
            "Date": "/Date(1717200000000)/", "TransactionType": 1, "Status": 0}""")
        val home = ListingDetailDelegate(GsonManager.getInstance().fromJson(
            """{"ListingID": 5100, "PropertyAddressID": 100, "PropertyID": 1100}""", HsListingDetail::class.java))
        val useCase = LeadGenUseCase(LeadGenRepository(service(MyAgentsService::class.java), RepoHelper(Dispatchers.IO)),
            ListingsRepository(service(ListingsService::class.java), RepoHelper(Dispatchers.IO)))

        assertEquals(listOf(HsMyAgentRelationTypeEnum.MINE), runBlocking { useCase.getAgentListRelevant(home) }.map { it.relationType })
        server.stop()
        assertEquals(emptyList<Any>(), runBlocking { useCase.getAgentListRelevant(home) })
    }

    @Test
    fun likelihoodToListBucketAndItsExplanation() {
        // bucket ids are the server's 0/1/2/4
        seed("properties/score", """{"PropertyID": 1100, "SelectedBucketID": 4, "Description": "d",
            "Scores": [{"ID": 1, "Description": "Least"}, {"ID": 4, "Description": "Most of all"}]}""")
        val result = LikelihoodUseCase(service(LikelihoodToListService::class.java), Schedulers.trampoline()).getLikelihoodScore(1100).blockingGet()
        assertEquals(LikelihoodToList.MostLikely, result.likelihood)
        assertEquals("Most of all", result.getExplanationForBucket(LikelihoodToList.MostLikely))
    }

    @Test
    fun mySnapsListTheHomesISnapped() {
        // fewer than a page of 30 means there are no more to load
        seed("snaps", """{"ID": 77, "UserID": 1001, "PropertyAddressID": 100}""")
        val result: UserPropertyAddressListResult = await { apiFacade(user = 1001).getUserSnaps(1001, it) }
        assertEquals(listOf(100L), result.list.map { it.id })
        assertTrue(!result.hasMore())
    }

    @Test
    fun snapAHouseBeginsASnapOfThatHome() {
        // the camera's pick of the home starts a snap that the server numbers
        val snaps = service(SnapService::class.java, user = 1001)
        val begun = snaps.beginCreate(SnapBeginCreateRequest(100, 1100, 1, 0, 2)).execute().body()!!.wrappedObject
        assertTrue(begun.snapID != null && begun.snapID > 0)
    }
}
