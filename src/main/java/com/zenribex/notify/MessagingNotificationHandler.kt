/*
 * Builds, posts and handles chat notifications, one per conversation. Pushed text and app-side
 * conversations both go through createNotification, which attaches a tap intent, a dismiss
 * broadcast and an inline reply action, and renders the conversation's thread with MessagingStyle.
 * The handler is also the BroadcastReceiver for those reply, dismiss and clicked actions. The
 * shared previousMessages list holds each message shown so far, so later notifications for a
 * conversation show its whole thread; dismissing or tapping prunes it. A reply is sent to the
 * server through apiFacade, and only on success is it added to the thread and the notification
 * re-posted.
 */
package com.zenribex.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.MessagingStyle.Message
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import com.zenribex.core.MainActivity
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.messaging.model.HsConversationMessageEntityItem
import com.zenribex.messaging.model.HsConversationMessageImageItem
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem
import com.zenribex.messaging.task.AddMessageRequest
import com.zenribex.notify.api.model.FcmNotificationPayload
import com.zenribex.notify.firebase.FcmMessagingService
import com.zenribex.notify.firebase.HsNotificationChannel
import com.zenribex.shared_res.R
import timber.log.Timber
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As an injected singleton, the thread history in previousMessages lives in this one instance and
 * is shared by every caller that uses it.
 */
@Singleton
class MessagingNotificationHandler @Inject constructor(val apiFacade: APIFacade) :
    BroadcastReceiver() {

    /**
     * When true, replies are processed only when the receiving context is FcmMessagingService.
     * When false, replies are processed from any context.
     */
    var isFcmServiceRegistered = false

    override fun onReceive(context: Context, intent: Intent) {
        // Nothing to update when there is no action.
        if (intent.action != null) {

            // A missing extra reads as 0, which the dismiss branch treats as "all conversations".
            val conversationId = intent.getLongExtra(CONVERSATION_ID_KEY, 0)
            when (intent.action) {
                REPLY_KEY -> {
                    if (context is FcmMessagingService || !isFcmServiceRegistered) {
                        val remoteInput = RemoteInput.getResultsFromIntent(intent)
                        // The key must match the one given to RemoteInput.Builder in
                        // getReplyAction. If no result is found, the placeholder text is what gets
                        // sent.
                        val mainMessageText =
                            remoteInput?.getCharSequence("key_text_reply")?.toString()
                                ?: "Error loading message"

                        // Send reply message to server
                        val replyMessage = AddMessageRequest(conversationId.toInt(), "").apply {
                            setText(mainMessageText)
                        }

                        // The notification is touched only after the server accepts the reply. The
                        // reply is then shown as authored by "You", with no sound and no
                        // vibration.
                        apiFacade.addMessage(
                            replyMessage,
                            ConversationTracking.ConversationMessageType.Text,
                            object : GenericTask.Callback<Any> {
                                override fun onSuccess(successResult: Any) {
                                    // Re-add the reply message to the notification, and re-show it.
                                    val replyMessageNotification = createNotification(
                                        context,
                                        mainMessageText,
                                        "You",
                                        conversationId,
                                        makeSound = false,
                                        vibrate = false
                                    )
                                    // Posting under the same conversation id replaces the existing
                                    // notification rather than adding a new one.
                                    showMessagingNotification(
                                        context,
                                        replyMessageNotification,
                                        conversationId
                                    )
                                }

                                override fun onFailure(failure: Any?) {
                                    // On failure the error is only logged, and the thread and
                                    // notification stay as they were.
                                    Timber.d(failure?.toString())
                                }
                            }
                        )
                    }
                }
                DISMISS_KEY -> {
                    // An id of 0 wipes the history of every conversation. Any other id drops only
                    // that conversation's messages, so its next notification starts a fresh
                    // thread.
                    if(conversationId == 0L) {
                        previousMessages.clear()
                    } else {
                        previousMessages.removeAll { it.extras.getLong(CONVERSATION_ID_KEY) == conversationId }
                    }
                }
                CLICKED_KEY -> {
                    // The conversation's history is dropped before loading. The later steps don't
                    // depend on whether the load succeeds.
                    previousMessages.removeAll { it.extras.getLong(CONVERSATION_ID_KEY) == conversationId }
                    // The conversation is loaded asynchronously, and the activity is chosen only
                    // once the result arrives.
                    apiFacade.getConversation(conversationId.toInt(), 50, object: GenericTask.Callback<HsConversationItem> {
                        override fun onSuccess(successResult: HsConversationItem) {
                            var intent: Intent
                            // Need to load conversation data. On success, need an intent that relays the conversation data
                            // to the messaging page. Without a result, we fall back to messaging tab.
                            if(successResult != null) {
                                // The loaded conversation travels as a Serializable extra. The
                                // from_conversations flag is set alongside it.
                                intent = Intent(context, ActivityMessages::class.java).apply {
                                    putExtra("hs_conversation_item", successResult as Serializable)
                                    putExtra("from_conversations", true)
                                }
                            }
                            else {
                                // Without a conversation the user is told the link is invalid, and
                                // the app opens on the messages tab instead.
                                Toast.makeText(context, context.getString(R.string.messages_url_invalid), Toast.LENGTH_LONG).show()
                                intent = Intent(context, MainActivity::class.java).apply {
                                    putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.messages)
                                }
                            }
                            // FLAG_ACTIVITY_NEW_TASK is added because the activity is started from
                            // a receiver context, not from an Activity. Both paths are tagged with
                            // the push-message view source.
                            context.startActivity(intent
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra(
                                        "view_source",
                                        ConversationTracking.ConversationViewSource.PushMessage.sourceNumber
                                    )
                            )
                        }

                        // If the load fails, no activity is opened, but the history removed above
                        // stays removed.
                        override fun onFailure(failure: Any?) {
                            // Nothing to do here.
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds a [Notification] from a pushed message of the form "author: text".
     */
    fun createNotificationFromService(
        context: Context,
        messageText: String,
        payload: FcmNotificationPayload,
        makeSound: Boolean,
        vibrate: Boolean
    ): Notification {
        // With limit 2, only the first ": " splits the text. "Ann: hi: there" gives ["Ann", "hi:
        // there"], so the author is Ann and the text is "hi: there".
        val parts = messageText.split(": ", limit = 2)
        // Trailing empty parts are cut off. "hello" gives ["hello"], and "Ann: " gives ["Ann",
        // ""], which is trimmed to ["Ann"]; either way the single part becomes both author and
        // text. For "" or ": " no part is non-empty, so shown is empty and first()/last() throw.
        val shown = parts.take(parts.indexOfLast { it.isNotEmpty() } + 1)
        return createNotification(context, shown.last(), shown.first(), payload.i.first(), makeSound, vibrate)
    }

    /**
     * Given a conversation, builds the [Notification] for its most recent message.
     */
    fun createNotificationFromApp(
        context: Context,
        conversationItem: HsConversationItem
    ): Notification {

        // Non-text messages get a bracketed preview. A property address item shows as
        // "[<address>]", an image as "[Image Attached]", and an entity item as "[<display name>]".
        val messagePreview: String = when(conversationItem.recentMessage) {
            is HsConversationMessagePropertyAddressItem -> {
                "[${(conversationItem.recentMessage as HsConversationMessagePropertyAddressItem).propertyAddress}]"
            }
            is HsConversationMessageImageItem -> {
                "[Image Attached]"
            }
            is HsConversationMessageEntityItem -> {
                "[${(conversationItem.recentMessage as HsConversationMessageEntityItem).entity.user.displayName}]"
            }
            else -> {
                conversationItem.recentMessage.text ?: "[Click to see details]"
            }
        }

        // The title is the display name of the member whose entityID equals the sender of the
        // recent message. If no member matches, the title becomes "You".
        val messageTitle: String? = conversationItem.members.find{ it.entityID == conversationItem.recentMessage.entityID.toInt() }?.user?.displayName

        // Notifications built from the app always make a sound and vibrate.
        return createNotification(
            context,
            messagePreview,
            messageTitle ?: "You",
            conversationItem.conversationID.toLong(),
            makeSound = true,
            vibrate = true
        )
    }

    @Suppress("DEPRECATION")
    private fun createNotification(
        context: Context,
        messageText: String,
        authorName: String,
        conversationId: Long,
        makeSound: Boolean,
        vibrate: Boolean
    ): Notification {
        // Each conversation's id is used as the request code for its PendingIntents, so
        // conversations don't overwrite each other's intents.
        val pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE
        // getActivities builds a back stack: MainActivity on the messages tab sits underneath, and
        // the intent with the CLICKED_KEY action and conversation id is on top.
        val tapTaskOnClickIntent =
            PendingIntent.getActivities(
                context, conversationId.toInt(), arrayOf(
                    Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(
                            MainActivity.FIRST_FRAGMENT_TAG,
                            R.id.messages
                        ),
                    Intent(CLICKED_KEY)
                        .setPackage(context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        .putExtra(
                            CONVERSATION_ID_KEY,
                            conversationId
                        )
                ),
                pendingIntentFlags
            )

        // The dismiss broadcast is limited to this package and carries the conversation id, so
        // onReceive prunes only that conversation's thread.
        val pendingDismissIntent = PendingIntent.getBroadcast(
            context, conversationId.toInt(),
            Intent(DISMISS_KEY)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(CONVERSATION_ID_KEY, conversationId),
            PendingIntent.FLAG_IMMUTABLE
        )

        // setOnlyAlertOnce keeps a re-posted notification with the same id, such as after a reply,
        // from alerting again.
        val builder = createBaseMessagingNotificationBuilder(context)
            .setContentIntent(tapTaskOnClickIntent)
            .setDeleteIntent(pendingDismissIntent)
            .setOnlyAlertOnce(true)
            .setTicker(messageText)
            .setContentTitle(context.resources.getString(R.string.product_name))
            .setContentText(messageText)

        // The author becomes the MessagingStyle person, and the reply action is attached after the
        // thread is built.
        val messagePerson = Person.Builder().setName(authorName).build()
        val withMessage = addNewMessageToExistingThreads(
            builder,
            messageText,
            messagePerson,
            conversationId
        )
            .addAction(getReplyAction(context, conversationId))

        if (makeSound) {
            // The sound is loaded from the app's raw resource through an android.resource URI.
            withMessage.setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.hs_notification}"))
        }

        if (vibrate) {
            withMessage.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        } else {
            // A single-zero pattern sets an explicit no-vibration pattern.
            withMessage.setVibrate(longArrayOf(0))
        }

        return withMessage.build()
    }

    //region Previous Message Handler

    private val previousMessages = mutableListOf<Message>()

    /**
     * Earlier messages of the conversation are re-added in the order they were stored, then the
     * new message is appended. setBuilder applies the style to the passed-in builder, which is
     * returned as the same object.
     */
    private fun addNewMessageToExistingThreads(
        builder: NotificationCompat.Builder,
        messageText: String,
        author: Person,
        conversationId: Long
    ): NotificationCompat.Builder {
        val messagingStyle = NotificationCompat.MessagingStyle(author)

        val nonNullBuilder = builder

        // re-add the earlier messages of this conversation to the style.
        previousMessages.filter { it.extras.getLong(CONVERSATION_ID_KEY) == conversationId }
            .forEach(messagingStyle::addMessage)

        // The new message is stamped with the current time and tagged with the conversation id in
        // its extras. The filtering and removeAll calls depend on that tag.
        val message = Message(messageText, Date().time, author).apply {
            this.extras.putLong(CONVERSATION_ID_KEY, conversationId)
        }

        messagingStyle.addMessage(
            message
        )

        // The history has no size limit. It grows until a dismiss or click for the conversation
        // removes entries.
        previousMessages.add(message)

        messagingStyle.setBuilder(nonNullBuilder)

        return nonNullBuilder
    }

    companion object {
        const val REQUEST_CODE = 1001
        /**
         * These action strings tie the PendingIntents built here to the branches in onReceive.
         * CONVERSATION_ID_KEY is used both as an intent extra and as the Message extras key.
         */
        const val REPLY_KEY = "reply"
        const val CLICKED_KEY = "clicked"
        const val DISMISS_KEY = "dismiss"
        const val CONVERSATION_ID_KEY = "conversation_id"

        /**
         * @param context context
         * @return [NotificationCompat.Builder] with g_primary color and group
         */
        @JvmStatic
        fun createBaseMessagingNotificationBuilder(context: Context): NotificationCompat.Builder {
            // All message notifications share the default channel and one group key, and each
            // cancels itself when tapped.
            return NotificationCompat.Builder(context, HsNotificationChannel.DEFAULT.id).apply {
                setAutoCancel(true)
                setWhen(System.currentTimeMillis())
                setSmallIcon(R.drawable.app_icon_notification)
                setColor(ContextCompat.getColor(context, R.color.g_primary))
                setGroup("key_message_alert")
            }
        }

        @JvmStatic
        fun showMessagingNotification(
            context: Context,
            notification: Notification,
            conversationId: Long
        ) {
            with(NotificationManagerCompat.from(context)) {
                // The notification id is the conversation id truncated to Int, so each
                // conversation has one notification that is replaced on every post.
                notify(conversationId.toInt(), notification)
            }

        }

        fun getReplyAction(context: Context, conversationId: Long): NotificationCompat.Action {
            val replyLabel = context.getString(R.string.reply)
            // "key_text_reply" is the key onReceive reads the typed reply from.
            val remoteInput = RemoteInput.Builder("key_text_reply").run {
                setLabel(replyLabel)
                build()
            }
            // Build a PendingIntent for the reply action to trigger.
            val replyIntent = Intent()
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                .setAction(REPLY_KEY)
                .setPackage(context.packageName)
                .putExtra(CONVERSATION_ID_KEY, conversationId)
            // On Android S and above the intent must be mutable so the system can add the
            // RemoteInput results. FLAG_UPDATE_CURRENT refreshes the extras of an existing
            // PendingIntent with the same request code.
            val replyPendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    context, conversationId.toInt(),
                    replyIntent,
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0) or
                        PendingIntent.FLAG_UPDATE_CURRENT
                )

            // Create the reply action and add the remote input.
            return NotificationCompat.Action.Builder(
                R.drawable.ic_write_message_android,
                replyLabel, replyPendingIntent
            ).setSemanticAction(
                NotificationCompat.Action.SEMANTIC_ACTION_REPLY
            ).addRemoteInput(remoteInput).build()
        }
    }
}
