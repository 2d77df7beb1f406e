package com.zenribex.vendor.clientfavorites

import android.app.Application
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInviteActivity
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView
import com.zenribex.core.AppStartTest
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.mls.HsMlsItem
import com.zenribex.mlsaccounts.model.HsMLSVendor
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager
import com.zenribex.user.endApp
import com.zenribex.user.signIn
import com.zenribex.user.signedInProfileUseCase
import com.zenribex.user.signedInRetrofit
import com.zenribex.user.waitFor
import com.zenribex.vendor.clientfavorites.backend.VendorClientFavoritesRepository
import com.zenribex.vendor.clientfavorites.backend.VendorFavoritesService
import com.zenribex.vendor.clientfavorites.models.ClientFavoritesState
import com.zenribex.vendor.contacts.VendorContact
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An agent opens an MLS client's favourites: the MLS sign-in is asked for, then the client's homes show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class VendorFavoritesListViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = endApp()

    @Test
    fun clientFavoritesNeedTheMlsSignInThenShow() {
        val server = AppStartTest.server
        val userManager = signedInProfileUseCase(server, 2001).second
        signIn(userManager, server, 2001)
        listOf(100L to "C7", 101L to "C7", 102L to "C8").forEach { (home, contact) ->
            server.store().add("vendorfavorites/favorite", JsonParser.parseString(
                """{"EntityID": 2001, "VendorContactNumeric": "$contact", "PropertyAddressID": $home}""") as JsonObject)
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val factory = VendorFavoritesListViewModel.Factory(VendorClientFavoritesRepository(
            signedInRetrofit(server, 2001).create(VendorFavoritesService::class.java), userManager, prefs, RepoHelper(Dispatchers.IO)),
            Dispatchers.Main, prefs)
        factory.vendorContact = VendorContact("Pat", "Client", null, null, "C7")
        factory.mlsAccount = MLSAccountRowViewData(2001, UserManager.EntityTypeEnum.USER,
            HsMLSVendor(3, "Paragon", 1, "Paragon", 1, "Favorites"), HsMlsItem(), "MLS", null, null)
        val model = factory.create(VendorFavoritesListViewModel::class.java)

        waitFor { model.state.value is ClientFavoritesState.NeedsAuthentication }
        model.authenticated(MLSLoginScreenView.Result.UsernamePass("agent", "secret"))
        waitFor { model.state.value is ClientFavoritesState.ShowProperties }
        val homes = (model.state.value as ClientFavoritesState.ShowProperties).properties
        assertEquals(listOf("12 River Rd", "48 Mill St"), homes.map { it.fullStreetAddress })
    }

    @Test
    @Config(application = DeviceApp::class)
    fun aContactCheckedThenUncheckedAfterTheListRedrawsIsLeftOut() {
        AppStartTest.server = DeviceApp.server // this start's server, which endApp stops
        Person.signIn("alex@example.com")
        app.getSharedPreferences("Brand", 0).edit().putString("mls_username", "agent").putString("mls_password", "secret").commit()
        val account = MLSAccountRowViewData(2001, UserManager.EntityTypeEnum.USER,
            HsMLSVendor(3, "Paragon", 1, "Paragon", 1, "Contacts"), HsMlsItem(), "MLS", null, null)
        val invite = Person.start(ParagonContactsInviteActivity.newIntent(app, arrayListOf(account))).get()
        assertTrue(Person.waitFor(10) { Person.tap(invite, "Dana Client") })
        assertTrue(Person.texts(invite).toString(), Person.waitFor(5) { Person.texts(invite).contains("1") })
        // the list redraws its rows (as a scroll does), then Dana is unchecked: no one is left to invite
        invite.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.notifyDataSetChanged()
        assertTrue(Person.waitFor(2) { Person.tap(invite, "Dana Client") })
        assertTrue(Person.texts(invite).toString(), Person.waitFor(5) { Person.texts(invite).none { it == "1" || it == "2" } })
    }
}
