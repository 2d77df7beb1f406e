package com.zenribex.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.zenribex.shared_res.R

/** Whether the app with this package name is installed on the device. */
fun AppCompatActivity.isAppInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/** Hides the soft keyboard of the focused view. */
fun AppCompatActivity.closeKeyboard() {
    val focused = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
}

/** Shows the screen as a modal: the up button becomes a close button in the given colour. */
fun AppCompatActivity.setModalMode(@ColorRes colorResId: Int) {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(tintDrawable(R.drawable.ic_x_black_24dp, colorResId))
}

/** The same, for callers that pass the activity. */
object ActivityExtensions {
    @JvmStatic
    fun isAppInstalled(activity: AppCompatActivity, packageName: String) = activity.isAppInstalled(packageName)

    @JvmStatic
    fun closeKeyboard(activity: AppCompatActivity) = activity.closeKeyboard()
}
