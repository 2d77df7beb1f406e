/*
 * Runs as a started foreground service that shows one group-summary messaging notification. Each
 * start command builds an intent that opens MainActivity on the messages destination and a
 * "dismiss" broadcast for when the notification is removed, wraps both as PendingIntents, and
 * promotes the service with startForeground. Binding is not offered, and onDestroy takes the
 * notification down.
 */
package com.zenribex.notify.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import com.zenribex.R
import com.zenribex.core.MainActivity
import com.zenribex.notify.MessagingNotificationHandler

class ActiveMessageService : Service() {

    companion object {
        /**
         * Every start command reuses this one ID, so repeated starts replace the same notification
         * instead of adding new ones.
         */
        private const val SUMMARY_NOTIFICATION_ID = 27
    }
    override fun onBind(intent: Intent?): Nothing? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = this
        val mainIntent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.messages)
        val deleteIntent = Intent()
            .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction("dismiss")
        val contentIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(mainIntent),
            0
        )
        val deletePendingIntent = PendingIntent.getBroadcast(
            context, 0, deleteIntent,
            0
        )
        // Group summary notification used to keep the service in the foreground
        val summaryNotification: Notification =
            MessagingNotificationHandler.createBaseMessagingNotificationBuilder(context)
                .setContentIntent(contentIntent)
                .setDeleteIntent(deletePendingIntent)
                .setGroupSummary(true)
                // Build the summary notification.
                .build()
        startForeground(SUMMARY_NOTIFICATION_ID, summaryNotification)

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Passing true also removes the summary notification when the service leaves the
        // foreground state.
        stopForeground(true)
        super.onDestroy()
    }
}
