package com.zenribex.snap.stories

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Range
import android.util.Size
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.MainActivity
import com.zenribex.snap.stories.post.PostStoryActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

/** Posting and watching a story: Me tab → "Add story" → the story recorder (the phone's camera) → a photo from the library → Next → "Post story": the story is posted, and the agent watches it from their profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ListingStoriesActivityTest {
    private val app = ApplicationProvider.getApplicationContext<DeviceApp>()

    @Test
    fun anAgentPostsAStoryFromTheRecorder() {
        val at = Person.signIn("pat@example.com")
        val main = at.get()
        onThePhone()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "Add story") })
        val recorder = Person.next(main).get()
        assertTrue(recorder is ListingStoriesActivity)
        Person.waitFor(3)
        assertTrue(Person.tap(recorder, app.getString(R.string.story_intro_get_started)))
        assertTrue(Person.texts(recorder).containsAll(listOf("Record", "Photo", "Video", "Add photo")))
        // a photo from the phone's library
        assertTrue(Person.tap(recorder, "Add photo"))
        val sheet = (recorder as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        sheet.dialog!!.findViewById<android.view.View>(R.id.photo_library).performClick()
        Person.idle(300)
        val picker = shadowOf(recorder).nextStartedActivityForResult
        val photo = File(app.filesDir, "library.jpg").apply { outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 80, it) } }
        shadowOf(recorder).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Person.waitFor(2)
        assertTrue(Person.tap(recorder, "Next"))
        repeat(2) { // no music, no voiceover
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            Person.idle(300)
        }
        val post = Person.next(recorder).get()
        assertTrue(post is PostStoryActivity)
        assertTrue(Person.tap(post, "Post story"))
        // the system runs the story's processing service, which uploads it
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == VideoProcessingService::class.java.name }
            .forEach { Robolectric.buildService(VideoProcessingService::class.java, it).create().startCommand(0, 1) }
        assertTrue(Person.waitFor { DeviceApp.server.store().table("stories/").any { it.asJsonObject["UserID"].asLong == 2002L } })
        // the post screen goes back to the Me tab, where the agent watches the story from their profile
        assertTrue(generateSequence { shadowOf(post).nextStartedActivity }.toList().any { it.component?.className == MainActivity::class.java.name })
        Person.backTo(at)
        assertTrue(Person.waitFor { Person.tap(main, "Profile story") })
        val player = Person.next(main).get()
        assertTrue(Person.texts(player).toString(), Person.waitFor { Person.texts(player).containsAll(listOf("Pat Paid", "0 views")) })
    }

    /** The phone: camera, microphone and storage allowed, a back camera as CameraX reads it. */
    private fun onThePhone() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        fun <T> has(key: CameraCharacteristics.Key<T>, value: T) = shadowOf(back).set(key, value)
        has(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        has(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        has(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
            for (format in listOf(0x21 /* JPEG */, 0x22 /* PRIVATE */, 0x23 /* YUV_420_888 */)) { addOutputSize(format, Size(1280, 960)); addOutputSize(format, Size(640, 480)) }
        }.build())
        has(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        has(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        has(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(0, 1))
        has(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0))
        has(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(1))
        has(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
        has(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(0, 0))
        has(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, android.util.Rational(1, 1))
        has(CameraCharacteristics.FLASH_INFO_AVAILABLE, false)
        has(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, android.graphics.Rect(0, 0, 1280, 960))
        has(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(1280, 960))
        has(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, android.util.SizeF(4.8f, 3.6f))
        has(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4f))
        has(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1f)
        has(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0)
        has(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0)
        has(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true)
    }
}
