package com.zenribex.core.data

import android.os.Looper
import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.programRetrofit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Map image: the property map's static image URL comes back from the server signed (misc/SignGoogleMap). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StaticImageUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun mapImageUrlIsSignedByTheServer() {
        val misc = programRetrofit(server.baseUrl()).create(MiscService::class.java)
        val mapUrl = "$MAP_VIEW_BASE&center=40.0101,-75.0151"

        val observer = StaticImageUseCase(misc).getStaticImageUrl(mapUrl).test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val signed = observer.assertNoErrors().values().single().url
        assertTrue(signed, signed.startsWith(mapUrl) && signed.length > mapUrl.length && signed.contains("signature="))
    }
}
