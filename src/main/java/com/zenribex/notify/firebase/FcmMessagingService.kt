/*
 * Receives FCM pushes, parses the JSON under the "hs" data key into a notification payload, and
 * posts a system notification whose tap opens a screen chosen from the payload type. onCreate must
 * inject dependencies before anything else, then registers the bus, the in-app click/dismiss/reply
 * receiver and the saved-search channel; onDestroy undoes the bus and receiver registrations. A
 * message with a notification body and a deep link takes a coroutine path that resolves the target
 * and loads an image before posting. Every other message goes through the data-only path, which
 * ends in buildPendingIntent. Both notify calls here use id 1001, so each newer notification
 * replaces the previous one.
 */
package com.zenribex.notify.firebase

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.core.Injector
import com.zenribex.core.MainActivity
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.GsonManager
import com.zenribex.core.data.InitializationManager
import com.zenribex.core.data.deeplinking.DeepLinkManager
import com.zenribex.core.getUtmMedium
import com.zenribex.core.initialization.InitializationActivity
import com.zenribex.messaging.MainThreadBus
import com.zenribex.notify.MessagingNotificationHandler
import com.zenribex.notify.api.model.FcmNotificationPayload
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.user.api.event.MyUserDetailsResult
import com.zenribex.util.AppCoroutineScope
import com.zenribex.util.BusDriver
import com.zenribex.util.DefaultCoroutineDispatcher
import com.zenribex.util.MainCoroutineDispatcher
import com.squareup.picasso.Picasso

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Same key as the boolean extra "notification_opened" put on the deep-link tap intent below.
 */
const val NOTIFICATION_OPENED_KEY = "notification_opened"
/**
 * Same value as the "pushnotification" literals passed below for deep-link and listing-ads
 * intents.
 */
const val PUSH_NOTIFICATION_SOURCE = "pushnotification"

/**
 * Service for receiving push notification messages pushed from FCM
 *
 */
class FcmMessagingService : FirebaseMessagingService() {

    /**
     * Also registered in onCreate as the receiver for in-app notification actions; its
     * isFcmServiceRegistered flag is true only between this service's onCreate and onDestroy.
     */
    @Inject lateinit var messagingNotificationHandler: MessagingNotificationHandler
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var deepLinkManager: DeepLinkManager
    @Inject lateinit var initializationManager: InitializationManager
    @Inject lateinit var bus: MainThreadBus

    @Inject
    @DefaultCoroutineDispatcher
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    @MainCoroutineDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Both notification paths launch their main-thread work in this injected scope.
     */
    @Inject
    @AppCoroutineScope
    lateinit var scope: CoroutineScope

    /**
     * Used only to request the user's info before a data-only deep-link notification is built.
     */
    @Inject lateinit var apiFacade: APIFacade

    override fun onCreate() {
        super.onCreate()
        (application as Injector).component.inject(this)
        BusDriver.tryBusRegister("FcmMessagingService", bus, this)

        // The receiver is registered as not exported, so only in-app broadcasts with these three
        // actions reach the handler.
        val intentFilter = IntentFilter()
        intentFilter.addAction("clicked")
        intentFilter.addAction("dismiss")
        intentFilter.addAction("reply")
        messagingNotificationHandler.isFcmServiceRegistered = true
        ContextCompat.registerReceiver(this, messagingNotificationHandler, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        setupChannels()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes onCreate's registrations. unregisterReceiver throws if the receiver was never
        // registered, so this depends on onCreate having completed.
        BusDriver.tryBusUnregister("FcmMessagingService", bus, this)
        messagingNotificationHandler.isFcmServiceRegistered = false
        unregisterReceiver(messagingNotificationHandler)
    }

    fun setupChannels() {
        // Notification channels exist only from API 26; on older versions nothing is created. Only
        // SAVED_SEARCH_ALERTS is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = NotificationManagerCompat.from(this)

            val channel = HsNotificationChannel.SAVED_SEARCH_ALERTS
            val stupid = NotificationChannel(channel.id, getString(channel.descriptionRes), channel.importance)
            nm.createNotificationChannel(stupid)
        }
    }

    /**
     * Nothing is posted when the data has no "hs" entry or that entry is empty.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val notif = remoteMessage.notification
        val hsJson = data[PAYLOAD_KEY]
        val message = data[MESSAGE_KEY] ?: ""

        val sound = data[SOUND_KEY]
        val vibrate = data[VIBRATE_KEY]
        // Sound and vibration default to on. A missing, empty or "default" value gives true; any
        // other value, such as "none", gives false.
        val isSoundSet = sound.isNullOrEmpty() || sound == DEFAULT
        val isVibrateSet = vibrate.isNullOrEmpty() || vibrate == DEFAULT

        if (!hsJson.isNullOrEmpty()) {
            val hsPayload = GsonManager.getInstance().fromJson(hsJson, FcmNotificationPayload::class.java)
            // The notification-message path needs both a body and a deep link. A deep-link payload
            // without a body, and all other payload types, use the data path with the "alert" text
            // (empty if absent).
            if (notif?.body != null && hsPayload.isDeepLink) {
                createNotification(notif, hsPayload)
            } else {
                createNotification(message, hsPayload, isSoundSet, isVibrateSet)
            }
        }
    }

    /**
     * For a deep-link payload, builds from the FCM notification fields, resolves the link on the
     * main thread, loads the optional image on the IO dispatcher and posts with id 1001. For any
     * other payload the builder is configured, but nothing is posted.
     */
    private fun createNotification(
        notification: RemoteMessage.Notification,
        fcmNotificationPayload: FcmNotificationPayload
    ) {

        // Falls back to channel_01 when the sender names no channel.
        val channelId = notification.channelId ?: HsNotificationChannel.DEFAULT.id

        val builder = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setVisibility(notification.visibility ?: Visibility.VISIBILITY_UNSPECIFIED.value)
            .setPriority(notification.notificationPriority ?: NotificationPriority.PRIORITY_UNSPECIFIED.value)

        val sound = notification.sound?.let { "android.resource://" + packageName + "/raw/" + it }
        val defaultSound = "android.resource://" + packageName + "/raw/notification_sound"
        val uri = sound?.let { Uri.parse(it) } ?: Uri.parse(defaultSound)

        builder.setSound(uri)
            .setSmallIcon(R.drawable.app_icon_notification)
            .setColor(notification.color?.let { Color.parseColor(it) } ?: ContextCompat.getColor(baseContext, R.color.apptheme_primary_color))
            .setGroup(HS_NOTIFICATION_GROUP)

        if (fcmNotificationPayload.isDeepLink) {

            scope.launch(Dispatchers.Main) {
                // If no destination matches the deep link, the main screen opens instead and the
                // miss is logged.
                val resultIntent = initializationManager.getDeepLinkTargetIntent(fcmNotificationPayload.deeplink, this@FcmMessagingService, true, "pushnotification")

                val targetIntent = resultIntent ?: MainActivity.getIntent(this@FcmMessagingService).also {
                    Timber.e("Deeplink Notification failed to find any appropriate destinations for %s", fcmNotificationPayload.deeplink)
                }

                // Request code 1001 with FLAG_CANCEL_CURRENT cancels any earlier pending intent
                // with that code, so only the newest tap target stays valid.
                val resultPendingIntent = PendingIntent.getActivity(
                    this@FcmMessagingService,
                    1001,
                    targetIntent
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("notification_opened", true),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )


                // Picasso's get() blocks, so the download runs on the IO dispatcher. An
                // IOException yields a null bitmap, and the notification is still posted.
                val pictureBitmap = async(Dispatchers.IO) {
                    try {
                        Picasso.with(this@FcmMessagingService)
                            .load(notification.imageUrl)
                            .get()
                    } catch (e: IOException) {
                        Timber.e(e, "Failed to load notification image")
                        null
                    }
                }

                val bitmap = pictureBitmap.await()

                builder.setContentIntent(resultPendingIntent)
                    .setOnlyAlertOnce(true)
                    .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setTicker(notification.ticker)
                    .setContentTitle(notification.title ?: getString(R.string.application_name))
                    .setContentText(notification.body)

                // Uses the same id as buildPendingIntent, so this replaces any notification
                // already shown with id 1001.
                NotificationManagerCompat.from(this@FcmMessagingService).notify(1001, builder.build())
            }
        }
    }

    /**
     * Handles data-only messages by choosing the tap intent from the payload type, checked in this
     * order: conversation, news feed, listing-ads promotion, deep link, then home. Conversations
     * go to MessagingNotificationHandler and return early. Deep links post asynchronously from the
     * user-info callbacks. All other types post at once through buildPendingIntent.
     */
    private fun createNotification(messageText: String, payload: FcmNotificationPayload, makeSound: Boolean, vibrate: Boolean) {
        val context: Context = this
        val notificationChannel = HsNotificationChannel.DEFAULT
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannel.id)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.app_icon_notification)
            .setColor(resources.getColor(R.color.apptheme_primary_color))
            .setGroup(HS_NOTIFICATION_GROUP)

        var resultIntent: Intent? = null

        if (payload.isConversation) {
            messagingNotificationHandler.createNotificationFromService(context, messageText, payload, makeSound, vibrate)
                .also { builder -> MessagingNotificationHandler.showMessagingNotification(this, builder, payload.i[0]) }
            return
        } else if (payload.isNewsFeed) {
            // Unverified users are sent to InitializationActivity instead of the news tab.
            resultIntent = if (userManager.isVerified) {
                Intent(context, MainActivity::class.java)
                    .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.news)
                    .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            } else {
                Intent(context, InitializationActivity::class.java)
            }
        } else if (payload.isListingAdsPos) {


            resultIntent = if (userManager.isVerified) {
                val utmSource = "pushnotification"
                // The promo params carry "pushnotification" as source, the context's utm medium
                // and the message text.
                CampaignPOSActivity.getIntent(context, CampaignPOSActivity.POSData.ListingId(payload.i[0]), HsPromoParams(null, utmSource, baseContext.getUtmMedium(), messageText))
            } else {
                Intent(context, InitializationActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else if (payload.isDeepLink) {
            // The deep link target is resolved once the user info request completes, whether it succeeds or fails
            resultIntent = null
            // Both callbacks run the same code, so the notification is posted whether the request
            // succeeds or fails. The captured resultIntent is reassigned inside the callback.
            apiFacade.getMyUserInfo(object : GenericTask.Callback<MyUserDetailsResult> {
                override fun onSuccess(successResult: MyUserDetailsResult) {

                    scope.launch(Dispatchers.Main) {
                        withContext(mainDispatcher) {
                            // An unmatched deep link falls back to the main screen with
                            // FLAG_ACTIVITY_NEW_TASK.
                            resultIntent = initializationManager.getDeepLinkTargetIntent(payload.deeplink, this@FcmMessagingService, true)
                                ?: MainActivity.getIntent(this@FcmMessagingService).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            buildPendingIntent(messageText, makeSound, vibrate, notificationBuilder, resultIntent)
                        }
                    }
                }

                override fun onFailure(failure: Any?) {
                    scope.launch(Dispatchers.Main) {
                        withContext(mainDispatcher) {
                            resultIntent = initializationManager.getDeepLinkTargetIntent(payload.deeplink, this@FcmMessagingService, true)
                                ?: MainActivity.getIntent(this@FcmMessagingService).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            buildPendingIntent(messageText, makeSound, vibrate, notificationBuilder, resultIntent)
                        }

                    }
                }
            })
        } else {
            resultIntent = Intent(context, MainActivity::class.java)
                .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.homes)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        }
        // Skipped for deep links, because their callbacks post the notification themselves.
        // NEW_TASK is needed to start an activity from a service context.
        if (!payload.isDeepLink) {
            resultIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            buildPendingIntent(messageText, makeSound, vibrate, notificationBuilder, resultIntent)
        }
    }

    /**
     * Shared last step of the data path. It attaches the tap intent, sets the ticker, the app-name
     * title and the message text, applies sound and vibration, and posts with id 1001.
     */
    internal fun buildPendingIntent(messageText: String, makeSound: Boolean, vibrate: Boolean, notificationBuilder: NotificationCompat.Builder, resultIntent: Intent?) {
        val context: Context = this
        // Request code 1001 with FLAG_CANCEL_CURRENT voids the previous pending intent, matching
        // the notification being replaced.
        val builder = notificationBuilder.setContentIntent(
            PendingIntent.getActivity(context, 1001, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        ).setOnlyAlertOnce(true)


        builder
            .setTicker(messageText)
            .setContentTitle(getString(R.string.application_name))
            .setContentText(messageText)

        // Without makeSound, no sound is set on the builder.
        if (makeSound) {
            builder.setSound(Uri.parse("android.resource://" + packageName + "/raw/notification_sound"))
        }
        if (vibrate) {
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        } else {
            // A one-element pattern of 0 means no vibration: wait 0 ms, then nothing.
            builder.setVibrate(longArrayOf(0))
        }

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(1001, builder.build())
    }

    /**
     * Data keys read from the push: "hs" holds the JSON payload, "alert" the text, and "sound" and
     * "vibrate" the flags.
     */
    companion object {
        const val PAYLOAD_KEY = "hs"
        const val MESSAGE_KEY = "alert"
        const val VIBRATE_KEY = "vibrate"
        const val SOUND_KEY = "sound"
        /**
         * JvmField exposes the token key to Java as a static field.
         */
        @JvmField
        val FCM_TOKEN_KEY = "FcmMessagingServicefcm_token_key"
        const val NOTIFICATION_ID = 300
        private const val DEFAULT = "default"
        private const val NONE = "none"
        private const val CONVERSATION_ID_URL_POSITION = 3
        private const val CONVERSATION_ID_KEY = "conversation_id"
        private const val HS_NOTIFICATION_GROUP = "key_message_alert"
    }


}
