/*
 * Builds device-description header values: a JSON-shaped screen-size string and a user-agent
 * string from form factor, app version, OS codename, model and build number. It also holds a
 * process-wide mutable visit id that starts empty.
 */
package com.zenribex.central_auth

import android.content.Context
import android.content.res.Configuration
import android.os.Build

object NetworkHeaderHelper {

    fun getScreenResHeader(context: Context): String {
        val w = context.resources.displayMetrics.widthPixels
        val h = context.resources.displayMetrics.heightPixels
        val p = 1
        return "{ \"w\": $w, \"h\": $h, \"p\": $p}"
    }

    fun getBFFUserAgentHeader(context: Context, versionName: String): String {
        val layoutSize: Int = context.resources.configuration.screenLayout
        // Infix `and` binds tighter than `>=`, so the masked size class is compared, and both
        // large and xlarge screens count as Tablet.
        val infix = if (layoutSize and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) "Tablet" else "Phone"
        val device = Build.MODEL
        val androidVersionNumber = Build.VERSION.INCREMENTAL
        var androidVersionName = "UNKNOWN"
        // Reflection finds the VERSION_CODES constant equal to the running SDK level; the last
        // match wins, and "UNKNOWN" stays if none match.
        Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }.forEach { androidVersionName = it.name }
        return "Dwellio/native/Android/$infix/$versionName ($androidVersionName-$device-$androidVersionNumber)"
    }

    var visitId :String = ""
}
