/*
 * Renders a profile's contact section from a ProfileContactViewState, hiding the whole view for
 * the gone state and otherwise filling an agent block and a user block, each shown or hidden by
 * its own flag. The user block is rebuilt on each render: phone, email and address rows are
 * inflated, wired and appended to a container. Every click is turned into a ProfileAction and
 * passed to profileActionHandler. Listeners read that property when clicked, so it can be assigned
 * before or after render.
 */
package com.zenribex.profile.frontend.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zenribex.R
import com.zenribex.agent.view.AgentContactView
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.databinding.ProfileContactBinding
import com.zenribex.profile.frontend.viewmodel.AddContactAction
import com.zenribex.profile.frontend.viewmodel.CallOwnerAction
import com.zenribex.profile.frontend.viewmodel.EmailAction
import com.zenribex.profile.frontend.viewmodel.MessageOwnerAction
import com.zenribex.profile.frontend.viewmodel.ProfileAction
import com.zenribex.profile.frontend.viewmodel.ShowPhoneDialogAction
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate

class ContactInformationSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HeaderSectionLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout directly, so the binding's views are
     * children of this section.
     */
    private val binding: ProfileContactBinding =
        ProfileContactBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The default handler does nothing, so clicks before a handler is assigned are dropped.
     */
    var profileActionHandler: (ProfileAction) -> Unit = {}

    fun render(newState: ProfileContactViewState) {
        when (newState) {
            ProfileContactGone -> visibility = GONE
            is ProfileContactVisible -> {
                // Both blocks are filled before the section becomes visible, so it never shows
                // half-rendered content.
                renderAgentContact(newState)
                renderUserContact(newState)
                visibility = VISIBLE
            }
        }
    }

    private fun renderUserContact(state: ProfileContactVisible) {
        if (state.showUserContact) {
            binding.userContact.visibility = VISIBLE

            // Clearing first keeps repeated renders from stacking duplicate rows.
            binding.userContactContainer.removeAllViews()
            // A null or empty phone list adds no phone rows.
            state.delegate.phoneNumbers?.takeIf { it.isNotEmpty() }?.apply {
                val phoneViews = map { phone ->
                    val phoneNumber = phone.toFormattedString(context)
                    // Each type's description is followed by a space, so a number with two types
                    // gets both descriptions in one label, ending in a space.
                    val phoneTypeBulder = StringBuilder()
                    for (type in phone.types) {
                        phoneTypeBulder.append(context.getString(type.descriptionRes))
                        phoneTypeBulder.append(" ")
                    }

                    // Inflating with no parent leaves the row detached until it is added to the
                    // container below.
                    val phoneRowView = inflate(context, R.layout.owner_phone, null)
                    with(phoneRowView) {
                        findViewById<TextView>(R.id.owner_phone_label).text = phoneTypeBulder
                        findViewById<TextView>(R.id.owner_phone_text).text = phoneNumber
                        // Do-not-call numbers show the tag and lose their call and message
                        // buttons, but the whole row still opens the phone dialog.
                        if (phone.isDoNotCall) {
                            findViewById<View>(R.id.do_not_call_tag).visibility = VISIBLE

                            findViewById<View>(R.id.call_owner_button).visibility = GONE
                            findViewById<View>(R.id.message_owner_button).visibility = GONE
                        } else {
                            findViewById<View>(R.id.call_owner_button).setOnClickListener {
                                profileActionHandler(CallOwnerAction(phone))
                            }
                            findViewById<View>(R.id.message_owner_button).setOnClickListener {
                                profileActionHandler(MessageOwnerAction(phone))
                            }
                        }
                        setOnClickListener {
                            profileActionHandler(ShowPhoneDialogAction(phone))
                        }
                    }
                    phoneRowView
                }
                // Rows are added in list order, so phones appear before emails and the address.
                phoneViews.forEach { binding.userContactContainer.addView(it) }
            }

            state.delegate.emails?.takeIf { it.isNotEmpty() }?.apply {
                val emailViews = map {
                    val email = it.email

                    val emailRowView = inflate(context, R.layout.owner_email, null).apply {
                        findViewById<TextView>(R.id.owner_email_text).text = email
                        setOnClickListener {
                            // A null email is sent on as an empty string.
                            profileActionHandler(EmailAction(email ?: ""))
                        }
                    }
                    emailRowView
                }
                emailViews.forEach { binding.userContactContainer.addView(it) }
            }

            // The address gets at most one row, and that row has no click action.
            state.delegate.address?.apply {
                val address = getFullAddress()
                val addressRowView = inflate(context, R.layout.owner_address, null).apply {
                    findViewById<TextView>(R.id.owner_address_text).text = address
                }
                binding.userContactContainer.addView(addressRowView)
            }

            // The listener is set again on every render so it uses the delegate of the latest
            // state.
            binding.addContactButton.setOnClickListener {
                profileActionHandler(AddContactAction(state.delegate))
            }
            binding.userContact.visibility = VISIBLE
        } else {
            binding.userContact.visibility = GONE
        }
    }

    private fun renderAgentContact(state: ProfileContactVisible) {
        if (state.showAgentContact) {
            // This may be null, and then no brokerage is added.
            val agentDetailsDelegate = HsUserAgentDetailsDelegate.newInstance(state.delegate.agentDetails)
            with(binding.agentContact as AgentContactView) {
                setDelegate(state.delegate)
                // A stored phone number only decides whether a phone is added. The number shown
                // comes from agentDetails, consumer or agent display phone depending on
                // isConsumer, and is null when agentDetails is null.
                if (state.delegate.phoneNumber != null) {
                    val phone =
                        if (state.isConsumer)
                            state.delegate.agentDetails?.consumerViewDisplayPhone
                        else
                            state.delegate.agentDetails?.agentViewDisplayPhone
                    addPhone(phone)
                }

                if (state.delegate.email != null) {
                    addEmail(state.delegate.email)
                }
                agentDetailsDelegate?.let { addBrokerage(it.office) }

                // The connection button is added whenever the agent block is shown, whether or not
                // a phone or email exists.
                addConnectionButton(
                    state.delegate
                )
            }
            binding.agentContact.visibility = VISIBLE
        } else {
            binding.agentContact.visibility = GONE
        }
    }

}
