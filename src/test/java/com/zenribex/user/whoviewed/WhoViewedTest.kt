package com.zenribex.user.whoviewed

import android.app.Application
import com.zenribex.mls.api.ValidationService
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.UserSettingsService
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.repo.UserRepository
import com.zenribex.user.signedInRetrofit
import com.zenribex.user.waitFor
import com.zenribex.user.whoviewed.api.EntityViewService
import com.zenribex.user.whoviewed.model.HsEntityProfileListSortEnum
import com.zenribex.user.whoviewed.model.HsEntityProfileView
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Who viewed (the screen: AgentProToolsTest): a viewer who chose privacy is listed incognito. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhoViewedTest {
    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    /** The view models' Rx calls end on the main thread: step it until the answer is there. */
    private fun <T : Any> await(single: Single<T>): T {
        val observer = single.test()
        waitFor { observer.valueCount() + observer.errorCount() > 0 }
        observer.assertNoErrors()
        return observer.values()[0]
    }

    private fun viewProfile(viewer: Long, viewed: Int) = runBlocking {
        signedInRetrofit(server, viewer).create(UsersService::class.java).getDetailsSuspend(UserGetDetails(viewed, 0))
    }

    private fun viewersOf(userId: Long): List<HsEntityProfileView> {
        val service = signedInRetrofit(server, userId).create(EntityViewService::class.java)
        val repo = EntityProfileRepository(service, Schedulers.io(), AndroidSchedulers.mainThread(), RepoHelper(Dispatchers.IO))
        return await(repo.listViews(HsEntityProfileListSortEnum.MostRecentViewDate)).viewersByViewDate.orEmpty()
    }

    @Test
    fun privacySettingMakesLaterViewsIncognito() {
        val r = signedInRetrofit(server, 1001)
        val settings = UserRepository(r.create(UsersService::class.java), r.create(UserSettingsService::class.java),
            r.create(ValidationService::class.java), RepoHelper(Dispatchers.IO))
        assertTrue(await(settings.updateSettings(HsUserSettingUpdateParams(isIncognito = true))).isSuccess())
        assertTrue(await(settings.getSettings()).isIncognito)

        viewProfile(1001, 2002)
        assertTrue(viewersOf(2002).single().isIncognito)
    }
}
