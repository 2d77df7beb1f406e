package com.zenribex.centralAuth

import android.app.Application
import com.zenribex.core.data.GsonManager
import com.zenribex.mls.api.ValidationService
import com.zenribex.mls.api.model.HsCreateValidationItemResult.ReturnEnum
import com.zenribex.mls.api.model.HsCreateValidationItemResultDelegate
import com.zenribex.mls.api.model.HsUserValidationItem
import com.zenribex.mls.event.CreateValidationItemResultEvent
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.api.UserSettingsService
import com.zenribex.user.api.UsersService
import com.zenribex.user.repo.UserRepository
import com.zenribex.user.signedInRetrofit
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Agent sign-up: an agent claims their MLS identity — the chosen contact item is sent for a code, with the typed full address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateMlsValidationUseCaseTest {
    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    // Agent 2001's e-mail, shown hidden as the MLS lists it.
    private val emailItem = GsonManager.getInstance().fromJson(
        """{"ID": 31, "EntityType": 1, "EntityID": 2001, "EntityField": 1, "DeliveryMethod": 1, "Text": "a***@example.com", "Status": 1}""",
        HsUserValidationItem::class.java,
    )

    /** The use case as Hilt builds it (HsModule hands UserRepository in as the repo), for a signed-out caller. */
    private fun validate(deobfuscatedText: String?): HsCreateValidationItemResultDelegate {
        val retrofit = signedInRetrofit(server, 0)
        val repo = UserRepository(retrofit.create(UsersService::class.java), retrofit.create(UserSettingsService::class.java),
            retrofit.create(ValidationService::class.java), RepoHelper(Dispatchers.IO))
        val answer = CompletableFuture<HsCreateValidationItemResultDelegate>()
        CreateMlsValidationUseCase(repo)(emailItem, deobfuscatedText) { answer.complete(it.result.delegate()) }
        return answer.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun sendsTheCodeToTheChosenItem() {
        val result = validate(null)
        assertEquals(ReturnEnum.PENDING, result.returnEnum)
        assertEquals(31, result.validationItem.getID())
        assertEquals("alex@example.com", result.validationItem.text) // the screen puts it on the user's details
    }

    @Test
    fun theTypedFullAddressMustMatchTheHiddenOne() {
        assertEquals(ReturnEnum.INVALID_DEOBFUSCATED_TEXT, validate("someone@example.com").returnEnum)
        assertEquals(ReturnEnum.PENDING, validate("Alex@example.com").returnEnum)
    }

    @Test
    fun aCallThatCannotReachTheServerStillAnswersWithNoResult() {
        server.stop()
        val retrofit = signedInRetrofit(server, 0)
        val repo = UserRepository(retrofit.create(UsersService::class.java), retrofit.create(UserSettingsService::class.java),
            retrofit.create(ValidationService::class.java), RepoHelper(Dispatchers.IO))
        val answer = CompletableFuture<CreateValidationItemResultEvent>()
        CreateMlsValidationUseCase(repo)(emailItem, null) { answer.complete(it) }
        assertNull(answer.get(10, TimeUnit.SECONDS).result)
    }
}
