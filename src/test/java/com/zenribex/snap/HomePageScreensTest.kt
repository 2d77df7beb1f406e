package com.zenribex.snap

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.snap.activity.ActivityEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A home's page as a signed-in person reaches it: the homes tab lists the homes in view (job 8), a row opens the
 * home's page (job 18), its heart favourites the home and takes it back (job 24), and "Suggest an edit" sends a
 * report that the server keeps, with thanks (job 27).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class HomePageScreensTest {

    @Test
    fun aHomeFromTheHomesTabIsFavouritedAndAnErrorReported() {
        val main = Person.signIn("casey@example.com").get()
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.texts(main).contains("48 Mill St") })
        assertTrue(Person.tap(main, "48 Mill St"))
        val page = Person.next(main).get()
        assertTrue(page is ActivityEndpoint)
        assertTrue(Person.texts(page).toString(), Person.waitFor { Person.texts(page).contains("Suggest an edit") })

        val store = DeviceApp.server.store()
        Person.tapId(page, R.id.favorite)
        assertTrue(Person.waitFor { store.table("favorites").size == 1 })
        assertEquals(101L, store.table("favorites").single().get("PropertyAddressID").asLong)
        Person.tapId(page, R.id.favorite)
        assertTrue(Person.waitFor { store.table("favorites").isEmpty() })

        assertTrue(Person.tap(page, "Suggest an edit"))
        val dialog = dialogs(page).single().dialog!!
        Person.views(dialog.window!!.decorView).first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == "Send" }.performClick()
        assertTrue(Person.waitFor { ShadowToast.getTextOfLatestToast() == "Thanks for your feedback" })
        assertEquals(1, store.table("misc/error").size)
    }

    private fun dialogs(activity: Activity): List<DialogFragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<DialogFragment>()
            .filter { it.dialog?.isShowing == true }
    }
}
