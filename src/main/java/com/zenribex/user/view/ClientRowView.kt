/*
 * Renders one user row in a client list: the user's image, display name and description, plus
 * action buttons chosen by the relationship state between the viewer and that user. Dependencies
 * come from the application component in the init block, and the binding is inflated in init().
 * refreshView reads the inherited item and friendsApi to fill the row. Button handlers start
 * network calls whose results come back through ConversationCreateCallback and
 * RelationshipRequestCallback, which hold this view and update its binding. setUserDetails must
 * run before an accept or ignore tap, since those handlers use the lateinit clientsController.
 */
package com.zenribex.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.ImageSize
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.ClientRowViewBinding
import com.zenribex.messaging.ConversationTracking
import com.zenribex.shared_res.R
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.zenribex.user.adapter.ClientsController
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.ViewUtil
import javax.inject.Inject
import timber.log.Timber

class ClientRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UserRowView(context, attrs) {

    /**
     * Injected in the init block below; the ACTIVE-state handler reads it to check whether the
     * current user is verified.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Set only in setUserDetails; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clientsController: ClientsController
    /**
     * Public so the result callbacks can change the main action button.
     */
    lateinit var binding: ClientRowViewBinding

    init {
        (context.applicationContext as ZenriBexApplication).component.inject(this)
    }

    override fun init() {
        binding = ClientRowViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun refreshView() {
        // Stops when the helper reports a missing item; the code below uses item without further
        // checks.
        if (ViewUtil.hideViewIfObjectNull(this, item)) return

        binding.userImageView.root.setHsUserItemDelegate(item, ImageSize.LARGE, HsImageView.DefaultImage.USER, false)
        binding.userNameView.text = item.getDisplayName()
        // Email is the default description; only the NONE state replaces it.
        var description = item.getEmail()
        // The viewer's own row gets no action buttons.
        if (item.isMe()) {
            binding.userRowButtonPanel.visibility = GONE
        } else {
            binding.userRowButtonPanel.visibility = VISIBLE
            var relationshipState = item.getRelationshipState()
            // A missing state is logged and treated as NONE, so the row falls into the else branch
            // and shows the display description.
            if (relationshipState == null) {
                Timber.e("No relationship state")
                relationshipState = HsUserDetailsDelegate.RelationshipState.NONE
            }

            when (relationshipState) {
                HsUserDetailsDelegate.RelationshipState.ACTIVE -> {
                    showOnlyMainActionButton(R.string.send_a_message, OnClickListener {
                        // Unverified users are sent to the logged-out screen with the Message
                        // reason instead of creating a conversation.
                        if (!userManager.getMyUserDetails().isVerified) {
                            LoggedOutActivity.startLoggedOutActivityForReason(context, LoggedOutActivity.Reason.Message)
                            return@OnClickListener
                        }
                        // The request lists one entity, built from this row's id converted to Long
                        // and from its entity type.
                        val conversationItems = arrayListOf(HsConversationCreateEntity().apply {
                            entityID = item.getEntityID().toLong()
                            entityType = item.getEntityType()
                        })
                        friendsApi.apiFacade.createConversation(conversationItems,
                            ConversationTracking.ConversationCreateSource.UserEndpoint,
                            ConversationCreateCallback(this))
                    })
                }
                HsUserDetailsDelegate.RelationshipState.PENDING_FROM -> {
                    // Re-enabled on each refresh because the click handler below disables it.
                    binding.clientRowMainAction.isEnabled = true
                    showOnlyMainActionButton(R.string.resend, OnClickListener {
                        // Disabled while the request runs so repeated taps don't send duplicates;
                        // RelationshipRequestCallback relabels it on success.
                        binding.clientRowMainAction.isEnabled = false
                        binding.clientRowMainAction.text = resources.getString(R.string.sending)
                        friendsApi.sendRelationshipRequest(
                            item,
                            HsUserDetailsDelegate.RelationshipType.CLIENT,
                            RelationshipRequestCallback(this))
                    })
                }
                HsUserDetailsDelegate.RelationshipState.PENDING_TO -> {
                    binding.clientRowMainAction.visibility = GONE
                    // A row with an incoming request is not selectable.
                    item.setSelectable(false)
                    binding.clientRowMainAction.visibility = VISIBLE
                    binding.clientRowButtonIgnore.visibility = VISIBLE
                    binding.viewUserRowViewButtonDivider.visibility = VISIBLE

                    binding.clientRowMainAction.setText(R.string.user_button_accept_short)
                    binding.clientRowMainAction.setOnClickListener(OnClickListener {
                        // The list is refreshed right after the call is made, without waiting for
                        // its result.
                        friendsApi.acceptRelationship(item)
                        clientsController.refreshData()
                    })
                    binding.clientRowButtonIgnore.setOnClickListener(OnClickListener {
                        friendsApi.ignoreRelationship(item)
                        clientsController.refreshData()
                    })
                }
                else -> {
                    // The else branch covers NONE and any other state; only NONE swaps in the
                    // display description.
                    if (relationshipState == HsUserDetailsDelegate.RelationshipState.NONE) {
                        description = item.getDisplayDescription()
                    }
                    binding.clientRowMainAction.visibility = GONE
                    binding.clientRowButtonIgnore.visibility = GONE
                    binding.clientRowCheckSelect.visibility = if (item.isSelectable) VISIBLE else GONE
                }
            }
        }
        // Set after the when, so it also applies to the viewer's own row.
        binding.userDescriptionView.text = description
    }

    /**
     * Keeps the controller locally, as well as passing it to the base class, for the accept and
     * ignore handlers.
     */
    fun setUserDetails(item: HsUserDetailsDelegate?, clientsController: ClientsController) {
        super.setUserDetails(item, clientsController)
        this.clientsController = clientsController
    }

    /**
     * Shows a single main button, with the ignore button and its divider hidden.
     */
    private fun showOnlyMainActionButton(labelResId: Int, action: OnClickListener) {
        binding.clientRowMainAction.visibility = VISIBLE
        binding.clientRowMainAction.setText(labelResId)
        binding.clientRowMainAction.setOnClickListener(action)
        binding.clientRowButtonIgnore.visibility = GONE
        binding.viewUserRowViewButtonDivider.visibility = GONE
    }
}
