/*
 * Declares notification channels with an id, a description string resource and an importance from
 * 0 to 5. DEFAULT's id is the fallback when a push names no channel, and SAVED_SEARCH_ALERTS is
 * the one created by the FCM service.
 */
package com.zenribex.notify.firebase

import android.app.NotificationManager
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class HsNotificationChannel(
    val id: String,
    @StringRes override val descriptionRes: Int,
    @IntRange(from = 0, to = 5) val importance: Int
) : ResDescribable {

    DEFAULT("channel_01", R.string.application_name, NotificationManager.IMPORTANCE_DEFAULT),
    SAVED_SEARCH_ALERTS("saved_search_alerts", R.string.saved_search_alerts, NotificationManager.IMPORTANCE_DEFAULT),
    IN_APP_UPDATE("in_app_update", R.string.in_app_update, NotificationManager.IMPORTANCE_DEFAULT)
}
