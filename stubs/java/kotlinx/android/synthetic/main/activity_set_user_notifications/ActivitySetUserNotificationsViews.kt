// Stand-in for the kotlin-android-extensions synthetic view properties (compiler plugin gone from Kotlin 2.x):
// the views of layout activity_set_user_notifications that UserNotificationActivity uses.
package kotlinx.android.synthetic.main.activity_set_user_notifications

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zenribex.R

/** The toolbar is the included zenribex_toolbar layout, whose include carries this id. */
val Activity.toolbar: MaterialToolbar get() = findViewById(R.id.zenribex_toolbar)
val Activity.notifications_recycler_view: RecyclerView get() = findViewById(R.id.notifications_recycler_view)
val Activity.progress: FrameLayout get() = findViewById(R.id.progress)
