package com.zenribex.streetview

import android.os.Looper
import com.zenribex.core.AppStartTest
import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.endApp
import com.zenribex.user.signedInRetrofit
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Street view: the address's Street View metadata is fetched by the server-signed URL; where a panorama
 * is found its image URL comes back signed, where none is there is no image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class StreetViewUseCaseTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun streetViewImageOnlyWhereThereIsAPanorama() {
        val misc = signedInRetrofit(AppStartTest.server, 1001).create(MiscService::class.java)
        val asked = mutableListOf<String>()
        var status = "OK"
        // Google's Street View metadata answer, which no run may fetch
        val google = object : StreetViewService {
            override fun getStreetViewLocationMetadata(url: String): Single<PanoramaResult> {
                asked += url
                return Single.just(PanoramaResult("pano1", PanoramaResult.JsonLatLng(40.0102, -75.0152), status))
            }
        }
        val useCase = StreetViewUseCase_Factory.newInstance(google, misc, StaticImageUseCase(misc), Schedulers.io())
        StreetViewUseCase_MembersInjector.injectUrlBuilder(useCase, Robolectric.buildActivity(LoggedOutActivity::class.java).create().get().urlBuilder)

        val image = await(useCase.getStreetViewImage("12 River Rd, Springfield, PA").test())
        assertTrue(asked.single(), asked.single().contains("streetview/metadata") && asked.single().contains("12+River+Rd") && asked.single().contains("signature="))
        val url = image.values().single().url
        assertTrue(url, url.contains("/streetview?") && url.contains("location=40.0102,-75.0152") && url.contains("signature="))

        status = "ZERO_RESULTS"
        val none = await(useCase.getStreetViewImage("1 Nowhere Rd").test())
        assertTrue(none.values().isEmpty() && none.errors().isEmpty())
    }

    private fun <T> await(observer: io.reactivex.observers.TestObserver<T>): io.reactivex.observers.TestObserver<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.completions() == 0L && observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return observer
    }
}
