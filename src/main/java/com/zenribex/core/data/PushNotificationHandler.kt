/*
 * Reads the JSON string under the "hs" extra of an activity's launch intent, parses it into an
 * FcmNotificationPayload through GsonManager, and returns its deeplink parsed as a Uri, or null.
 */
package com.zenribex.core.data

import android.net.Uri
import com.zenribex.core.activity.HsActivity
import com.zenribex.notify.api.model.FcmNotificationPayload

class PushNotificationHandler {

    companion object {

        private const val HS_OBJECT_KEY = "hs"

        @JvmStatic
        fun handlePushNotification(activity: HsActivity): Uri? {
            // Safe calls return null when the intent, the parsed payload or its deeplink is null.
            return GsonManager.getInstance()
                .fromJson(activity.intent?.getStringExtra(HS_OBJECT_KEY), FcmNotificationPayload::class.java)
                ?.deeplink
                ?.let { Uri.parse(it) }
        }
    }
}
