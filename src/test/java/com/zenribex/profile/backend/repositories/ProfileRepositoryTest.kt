package com.zenribex.profile.backend.repositories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenribex.core.AppStartTest
import com.zenribex.friends.api.FriendsService
import com.zenribex.messaging.api.ConversationService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.people.api.PeopleIntelligenceService
import com.zenribex.profile.backend.api.GmbLocationsWebService
import com.zenribex.snap.api.CheckinService
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.history.api.PropertyIntelligenceService
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.UsersService
import com.zenribex.user.endApp
import com.zenribex.user.signIn
import com.zenribex.user.signedInProfileUseCase
import com.zenribex.user.signedInRetrofit
import com.zenribex.user.whoviewed.api.EntityViewService
import com.zenribex.util.HsModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 45: the Me tab loads the signed-in user's own details (ProfileFragment's data). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ProfileRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = endApp()

    @Test
    fun meTabLoadsMyOwnDetails() {
        val server = AppStartTest.server
        val userManager = signedInProfileUseCase(server, 1001).second
        signIn(userManager, server, 1001)
        val me = runBlocking { profileRepository(userManager, 1001).getUserDetails(ImpersonationType.Me) }
        val details = (me as ApiResult.Success).data
        assertEquals("Casey Buyer", details.displayName)
        assertTrue(userManager.isMe(details.userId, details.entityId?.toInt(), details.entityType))
    }

    /** ProfileRepository as Hilt builds it, on the signed-in user's session. */
    private fun profileRepository(userManager: UserManager, userId: Long): ProfileRepository {
        val r = signedInRetrofit(AppStartTest.server, userId)
        return ProfileRepository(r.create(UsersService::class.java), r.create(CheckinService::class.java),
            r.create(EntityViewService::class.java), r.create(ListingsService::class.java), r.create(FriendsService::class.java),
            r.create(ConversationService::class.java), r.create(PeopleIntelligenceService::class.java),
            r.create(PropertyIntelligenceService::class.java), r.create(GmbLocationsWebService::class.java),
            HsModule().provideProfileRepositoryMappers(userManager), Dispatchers.IO, RepoHelper(Dispatchers.IO))
    }
}
