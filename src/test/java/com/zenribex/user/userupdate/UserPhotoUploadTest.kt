package com.zenribex.user.userupdate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * My photo: Me → Settings → Update my info → the photo → "Select from library" → a picture; one that can't reach the
 * server is told as not uploaded. A class of its own, as a second sign-in in one JVM loses its session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class UserPhotoUploadTest {
    @Test
    fun aPhotoThatCannotReachTheServerIsToldAsNotUploaded() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "Settings"))
        val settings = Person.next(main).get()
        assertTrue(Person.tap(settings, "Update my info"))
        val update = Person.next(settings).get()
        assertTrue(Person.waitFor { Person.texts(update).contains("First name (required)") })
        val photo = File(update.filesDir, "me.jpg").apply { outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) } }
        DeviceApp.server.stop()
        Person.nodes(update.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Person.idle(300)
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        options.performItemClick(options, 1, 1)
        shadowOf(update).receiveResult(shadowOf(update).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Person.waitFor(5)
        assertEquals("Your photo could not be uploaded. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
