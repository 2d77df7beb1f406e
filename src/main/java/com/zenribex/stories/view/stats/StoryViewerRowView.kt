/*
 * Shows one story viewer's avatar, name and, for agents, brokerage, and wires two click paths. The
 * main action button asks APIFacade to create a conversation with this user and opens the messages
 * screen on success, while unverified users are sent to the logged-out screen instead. Tapping
 * anywhere else on the row opens the user's profile. Dependencies are injected and child views are
 * looked up in onFinishInflate, so setUserItem must be called only after inflation.
 */
package com.zenribex.stories.view.stats

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.zenribex.R
import com.zenribex.core.Injector
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.view.HsImageView
import com.zenribex.core.view.HsUserIconView
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserItem
import java.io.Serializable
import javax.inject.Inject

class StoryViewerRowView: LinearLayout {
  private lateinit var userName: TextView
  private lateinit var description: TextView
  private lateinit var mainAction: Button
  private lateinit var iconView: HsUserIconView

  /**
   * Set by the component's inject call in onFinishInflate, and reading it earlier throws because
   * it is lateinit.
   */
  @Inject lateinit var apiFacade: APIFacade
  @Inject lateinit var userManager: UserManager

  override fun onFinishInflate() {
    super.onFinishInflate()

    (context.applicationContext as Injector).component.inject(this)

    iconView = findViewById(R.id.user_image_view)
    userName = findViewById(R.id.user_name_view)
    description = findViewById(R.id.user_description_view)
    mainAction = findViewById(R.id.story_viewer_row_main_action)
  }

  fun setUserItem(item: HsUserItem) {
    iconView.setHsUserItemDelegate(item.delegate(), ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false)

    userName.text = item.displayName
    description.text =
        item.agentDetails?.brokerage

    // Both listeners capture this item, so calling setUserItem again replaces them with listeners
    // for the new item.
    mainAction.setOnClickListener {
      if (userManager.isVerified) {
        // The request holds a single entity that identifies the tapped user by entity ID and type.
        val conversationsToCreate = ArrayList<HsConversationCreateEntity>()
        val conversationCreateEntity = HsConversationCreateEntity()
        conversationCreateEntity.entityID = item.entityID.toLong()
        conversationCreateEntity.entityType = item.entityType
        conversationsToCreate.add(conversationCreateEntity)

        apiFacade.createConversation(conversationsToCreate,
            ConversationTracking.ConversationCreateSource.UserEndpoint,
            object : GenericTask.Callback<HsConversationCreateResult?> {
              override fun onSuccess(result: HsConversationCreateResult?) {
                // An errorCode of 0 counts as success, and the conversation item plus its isNew
                // flag are passed to the messages screen.
                if (result != null && result.errorCode == 0) {
                  val sendMessageIntent = Intent(context, ActivityMessages::class.java)
                  sendMessageIntent.putExtra("hs_conversation_item",
                      result.conversationItem as Serializable)
                  sendMessageIntent.putExtra("view_source",
                      ConversationTracking.ConversationViewSource.UserEndpoint.sourceNumber)
                  sendMessageIntent.putExtra(ActivityStartConversationAbstract.IS_NEW, result.isNew)
                  context.startActivity(sendMessageIntent)
                } else if (result?.errorText != null) {
                  Toast.makeText(context,
                      result.errorText,
                      Toast.LENGTH_SHORT).show()
                }
              }

              // Any failure shows the same fixed message, whatever the payload.
              override fun onFailure(result: Any?) {
                Toast.makeText(context,
                    "Unable to start conversation. Please try again.",
                    Toast.LENGTH_SHORT).show()
              }
            })
      } else {
        // Unverified users cannot start a conversation, so they are routed away with the Message
        // reason.
        LoggedOutActivity.startLoggedOutActivityForReason(context,
            LoggedOutActivity.Reason.Message)
      }
    }

    // This listener is on the row itself, separate from the main action button's listener.
    setOnClickListener {
      val userActivityIntent = Intent(context,
          ActivityUserProfile::class.java)
      // The profile screen receives the user ID as an Int extra under "USER_ID".
      userActivityIntent.putExtra("USER_ID",
          item.userID.toInt())

      context.startActivity(userActivityIntent)
    }
  }

  /**
   * Three constructors let the view be created from code or inflated from XML, with or without a
   * default style.
   */
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  companion object {
    private const val LOG_TAG = "StoryViewerRowView"
  }
}
