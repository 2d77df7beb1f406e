package com.zenribex.cycle

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.media.ImageReader
import android.view.TextureView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.api.service.GenericTaskService
import com.zenribex.cycle.api.CycleApiFacade
import com.zenribex.cycle.fragment.Camera2Fragment
import com.zenribex.cycle.util.LocationUtil
import com.zenribex.programRetrofit
import com.zenribex.snap.api.SnapService
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.hiltUserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Snapping a home: Homes → "Snap a home" → the shutter → the home in front of the phone → "Confirm and save" saves the snap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class, shadows = [ActivityCycleTest.CameraPicture::class])
class ActivityCycleTest {
    private val app = ApplicationProvider.getApplicationContext<DeviceApp>()
    private var tasks: ServiceController<GenericTaskService>? = null

    @After
    fun tearDown() { LocationUtil.instance = null }

    @Test
    fun aSnapOfTheHomeInFrontIsSaved() {
        val main = Person.signIn("casey@example.com").get()
        onTheDevice()
        assertTrue(Person.tap(main, "Snap a home"))
        val cycle = Person.next(main).get()
        // the display gives the preview its surface
        val preview = cycle.findViewById<TextureView>(R.id.texture)
        SurfaceTexture(false).let { preview.setSurfaceTexture(it); preview.surfaceTextureListener!!.onSurfaceTextureAvailable(it, 1280, 960) }
        // the camera opens on its own thread: the shutter waits for its capture session
        val camera = (cycle as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<Camera2Fragment>().single()
        fun field(name: String) = Camera2Fragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(camera)
        assertTrue(Person.waitFor { field("session") != null })
        Person.tapId(cycle, R.id.button_center)
        // the camera hands its picture to the reader the capture asked for
        val reader = field("reader") as ImageReader
        reader.surface.let { it.unlockCanvasAndPost(it.lockCanvas(null)) }
        // the server names the home the phone points at: the app picks it and asks to confirm it
        assertTrue(system { Person.texts(cycle).containsAll(listOf("Confirm and save", "48 Mill St")) })
        assertTrue(system { DeviceApp.server.store().table("snaps").any { it.asJsonObject["PropertyAddressID"].asLong == 101L } })
        Person.tapId(cycle, R.id.fragmentSnapConfirmAndSaveSnapButtonsButtonSaveSnap)
        assertTrue(system { cycle.isFinishing })
        assertEquals(app.getString(com.zenribex.shared_res.R.string.yourSnapHasBeenSaved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSnapBegunOrFinishedWhileTheServerCantBeReachedSaysSo() {
        val snaps = CycleApiFacade(app, null, Bus(ThreadEnforcer.ANY), null, null,
            programRetrofit(DeviceApp.server.baseUrl(), 1001).create(SnapService::class.java), hiltUserManager(app))
        DeviceApp.server.stop()
        snaps.createSnap(PropertyAddressItemDelegate.newInstance("""{"ID": 101, "PropertyID": 1101}"""), 0, 1L, false)
        Person.waitFor(10) { ShadowToast.shownToastCount() == 1 }
        assertEquals("Sorry, your snap could not be created. Please try again.", ShadowToast.getTextOfLatestToast())
        snaps.endCreateSnap(77L, null)
        Person.waitFor(10) { ShadowToast.shownToastCount() == 2 }
        assertEquals("Sorry, your snap could not be saved. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSnapUpdatedWhileTheServerCantBeReachedSaysSo() {
        val snaps = CycleApiFacade(app, null, Bus(ThreadEnforcer.ANY), null, null,
            programRetrofit(DeviceApp.server.baseUrl(), 1001).create(SnapService::class.java), hiltUserManager(app))
        DeviceApp.server.stop()
        // the person picks another of the homes the camera found for the snap begun
        snaps.updateSnap(PropertyAddressItemDelegate.newInstance("""{"ID": 102, "PropertyID": 1102}"""), 1, 77L, 1)
        Person.waitFor(10) { ShadowToast.shownToastCount() == 1 }
        assertEquals("Sorry, your snap could not be updated. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelAtTheAskAgainForCameraAndLocationLeavesTheSnap() {
        val main = Person.signIn("casey@example.com").get()
        assertTrue(Person.tap(main, "Snap a home"))
        val cycle = Person.next(main).get()
        // the system asks for both; the person refuses both, so the system would show why the app asks
        val asked = shadowOf(cycle).lastRequestedPermission
        asked.requestedPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        cycle.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Person.idle()
        assertTrue(cycle.isFinishing)
        assertEquals(app.getString(com.zenribex.shared_res.R.string.permissions_location_declined), ShadowToast.getTextOfLatestToast())
    }

    /** The phone: camera and location allowed, a back camera, a location fix in front of 48 Mill St. */
    private fun onTheDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21 /* JPEG */, android.util.Size(1280, 960)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true)
        Person.deviceAt(40.0150, -75.0085)
    }

    /** Waits for [cond] while the system starts the app's task service each time the app asks for it. */
    private fun system(cond: () -> Boolean) = Person.waitFor {
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == GenericTaskService::class.java.name }.forEach {
            (tasks ?: Robolectric.buildService(GenericTaskService::class.java, it).create().also { c -> tasks = c }).startCommand(0, 1)
        }
        cond()
    }

    /** The camera's picture: one JPEG plane (the host's images carry none). */
    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class CameraPicture : ShadowImageReader.ShadowSurfaceImage() {
        @Implementation
        fun getPlanes(): Array<Image.Plane> {
            val image = ShadowImageReader.ShadowSurfaceImage::class.java.getDeclaredField("surfaceImage").apply { isAccessible = true }.get(this)
            val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            val planeClass = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
            val make = planeClass.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true } // not the instrumented no-arg one
            val plane = make.newInstance(*make.parameterTypes.map { t ->
                when { t.isInstance(image) -> image; t == Int::class.javaPrimitiveType -> 0; t == ByteBuffer::class.java -> ByteBuffer.wrap(jpeg.toByteArray()); else -> null }
            }.toTypedArray())
            @Suppress("UNCHECKED_CAST")
            return (java.lang.reflect.Array.newInstance(planeClass, 1) as Array<Any?>).also { it[0] = plane } as Array<Image.Plane>
        }
    }
}
