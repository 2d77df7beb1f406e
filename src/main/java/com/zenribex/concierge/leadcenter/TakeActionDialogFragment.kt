/*
 * Shows a dialog of follow-up actions for one sales lead: call, email, text or in-app message,
 * invite as client, add to the address book, and share its details as text. The lead, a flag for
 * the details button and a promo source come in through the fragment arguments that newInstance
 * packs. Each handler builds promo parameters from the flag and reports a tracking event to
 * TakeActionViewModel before it starts the outside activity. The ViewModel's inviteSent LiveData
 * sends the invite result back, and the observer updates the invite row. Options the lead cannot
 * support are hidden when the view is set up.
 */
package com.zenribex.concierge.leadcenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.view.IntentFactory
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.tracking.ConciergePromoSource
import com.zenribex.concierge.viewmodels.TakeActionViewModel
import com.zenribex.core.Injector
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.extensions.requireArgumentString
import com.zenribex.core.getFormattedDate
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.TakeActionLeadCenterDialogViewBinding
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.messaging.ConversationTracking
import com.zenribex.shared_res.R
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem
import java.io.Serializable
import javax.inject.Inject

class TakeActionDialogFragment : DialogFragment() {

    /**
     * The three injected fields are filled by the component.inject call in onCreate, so nothing
     * may read them before onCreate has run.
     */
    @Inject
    lateinit var viewModelFactory: TakeActionViewModel.TakeActionViewModelFactory

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var userManager: UserManager

    /**
     * Read lazily from the arguments on first use; a fragment created without a parcelable under
     * HS_LEAD throws IllegalStateException at that point, not when it is created.
     */
    private val hsLead: LeadDetails by lazy {
        arguments?.getParcelable<LeadDetails>(HS_LEAD)
            ?: throw IllegalStateException("Hs Lead Required")
    }
    /**
     * Falls back to true when the key is absent, which matches the default of newInstance. Apart
     * from showing the button, it picks the promo source sent with every tracking event.
     */
    private val isDetailButtonShown: Boolean by lazy {
        arguments?.getBoolean(IS_DETAIL_BUTTON_SHOWN, true) as Boolean
    }
    /**
     * The promo source string passed to newInstance, which is handed on to the ViewModel factory.
     */
    private val promoSource by requireArgumentString(PROMO_SOURCE)

    private val binding by FragmentViewBindingDelegate(TakeActionLeadCenterDialogViewBinding::class.java, this)

    /**
     * The injected factory is changed in place, getting the promo source and lead id, before
     * viewModels uses it. This lazy block first runs at viewModel.onViewCreated(), which comes
     * after the injection in onCreate.
     */
    private val viewModel: TakeActionViewModel by viewModels {
        viewModelFactory.apply {
            this.promoSource = this@TakeActionDialogFragment.promoSource
            leadId = hsLead.leadId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated touches viewModel, because the lazy
        // factory lambda reads viewModelFactory.
        requireNotNull(requireContext().applicationContext as Injector).component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a plain Dialog with the shared DialogStyle theme, while the content comes from
        // onCreateView.
        return Dialog(requireContext(), R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.zenribex.R.layout.take_action_lead_center_dialog_view, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first access to viewModel, so it also creates the ViewModel with the
        // configured factory.
        viewModel.onViewCreated()
        setupCallNumber()
        setupMessage()
        setupEmail()
        setupInviteAsClient()
        setupAddressBook()
        setupShare()

        binding.closeBtn.setOnClickListener {
            this@TakeActionDialogFragment.dismiss()
        }
        // When the flag is false the details button is hidden; ENTITY_DETAIL then becomes the
        // promo source in the action handlers.
        binding.viewLeadDetailsButton.visibility = if (isDetailButtonShown) View.VISIBLE else View.GONE
        binding.viewLeadDetailsButton.setOnClickListener {
            // request code 1: lead details screen
            startActivityForResult(
                LeadDetailsActivity.getIntent(
                    requireContext(),
                    LeadInfo.LeadDetailsWrapper(hsLead),
                    HsPromoParams(
                        source = ConciergePromoSource.LEADS_LIST.source,
                        medium = requireContext().getUtmMedium()
                    ),
                    false
                ), 1
            )
        }

        // Observed with viewLifecycleOwner, so updates stop when the dialog's view is destroyed. A
        // null result counts as a failure, and the toast then reads "Invite Failed".
        viewModel.inviteSent.observe(
            viewLifecycleOwner
        ) { wasSentSuccessfully ->
            Toast.makeText(
                requireContext(),
                "Invite ${if (wasSentSuccessfully == true) "Sent" else "Failed"}",
                Toast.LENGTH_LONG
            )
                .show()

            // Only on success is the invite row disabled and its label switched to the gray sent
            // text, so the same lead cannot be invited twice from this dialog.
            if (wasSentSuccessfully == true) {
                binding.option4.isClickable = false

                binding.text4.text = getString(R.string.invite_sent_text)
                binding.text4.setTextColor(ContextCompat.getColor(requireContext(), R.color.Gray))
            }
        }
    }

    override fun onDestroyView() {
        // When the view is torn down without saved state, the dialog is dismissed. After
        // onSaveInstanceState it is left alone so the fragment can be restored.
        if (!isStateSaved) this.dismiss()
        super.onDestroyView()
    }

    private fun setupCallNumber() {
        val leadPhoneNumber = hsLead.phone
        val dialerIntent = IntentFactory.getDialerIntent(leadPhoneNumber)
        // The call row is kept only when IntentFactory reports the dialer intent resolvable and
        // the lead has a phone number; otherwise the row is hidden.
        if (IntentFactory.isIntentResolvable(requireActivity().packageManager, dialerIntent) && leadPhoneNumber != null) {
            binding.option1.setOnClickListener {
                val dialerIntentNew = IntentFactory.getDialerIntent(leadPhoneNumber)
                // Resolvability is checked again at click time, because the device's apps may have
                // changed since setup; a failed check shows a toast instead of starting the
                // dialer.
                if (IntentFactory.isIntentResolvable(requireActivity().packageManager, dialerIntentNew)) {
                    val promoParams = HsPromoParams(
                        source = if (isDetailButtonShown) {
                            ConciergePromoSource.LEADS_LIST
                        } else {
                            ConciergePromoSource.ENTITY_DETAIL
                        }.source,
                        medium = requireContext().getUtmMedium()
                    )
                    // The tracking event is sent before the dialer starts, so it is recorded even
                    // if the user backs out of the call.
                    viewModel.makePhoneCallEvent(promoParams, hsLead.leadId)
                    requireActivity().startActivity(IntentFactory.getDialerIntent(leadPhoneNumber))
                } else {
                    Toast.makeText(context, "Phone call not possible on this device!!", Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else {
            binding.option1.visibility = View.GONE
        }
    }

    private fun setupMessage() {
        binding.option3.setOnClickListener {
            val leadPhoneNumber = hsLead.phone
            // The popup is anchored to the overflow menu view, not to the tapped row, and is
            // rebuilt on every tap.
            PopupMenu(requireContext(), binding.overflowMenu).apply {
                inflate(R.menu.take_action_menu)
                // Without a phone number only the in-app option stays visible, so the SMS branch
                // never builds a "sms:null" URI.
                menu.findItem(R.id.sendText)?.isVisible = leadPhoneNumber != null
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // The SMS path tracks the message event and opens an sms: URI with
                        // ACTION_VIEW. The in-app path below starts a conversation without sending
                        // any tracking event.
                        R.id.sendText -> {
                            val promoParams = HsPromoParams(
                                source = if (isDetailButtonShown) {
                                    ConciergePromoSource.LEADS_LIST
                                } else {
                                    ConciergePromoSource.ENTITY_DETAIL
                                }.source,
                                medium = requireContext().getUtmMedium()
                            )

                            viewModel.makeMessageSentTrackEvent(promoParams, hsLead.leadId)

                            val smsIntent = Intent(Intent.ACTION_VIEW)
                            smsIntent.data = Uri.parse("sms:" + leadPhoneNumber)
                            startActivity(smsIntent)
                        }
                        R.id.sendInApp -> {
                            // The contact extra is an HsUserItem copied from the lead's name,
                            // email and phone. The create source and view source are both taken
                            // from PropertyEndpoint.
                            requireActivity().startActivity(
                                Intent(
                                    context,
                                    ActivityStartConversationAgents::class.java
                                )
                                    .putExtra(
                                        ActivityStartConversationAbstract.CREATE_SOURCE,
                                        ConversationTracking.ConversationCreateSource.PropertyEndpoint.sourceNumber
                                    )
                                    .putExtra(
                                        "view_source",
                                        ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber
                                    )
                                    .putExtra(
                                        ActivityStartConversationAbstract.CONTACT,
                                        HsUserItem().also { contact ->
                                            contact.firstName = hsLead.firstName
                                            contact.lastName = hsLead.lastName
                                            contact.email = hsLead.email
                                            contact.phone = hsLead.phone
                                        } as Serializable
                                    )
                            )
                        }
                    }
                    // Returning true marks every item click as handled, including ids not matched
                    // above.
                    true
                }
            }.show()
        }
    }

    private fun setupInviteAsClient() {
        // Inviting is offered only for LeadFormSubmission leads. A missing email or name is sent
        // as an empty string, not as null.
        if (hsLead.leadType == LeadType.LeadFormSubmission) {
            binding.option4.setOnClickListener {
                viewModel.sendClientInvite(
                    userManager.getMyUserDetails().userID.toInt(),
                    hsLead.email ?: "",
                    hsLead.firstName ?: "",
                    hsLead.lastName ?: ""
                )
            }
        } else {
            binding.option4.visibility = View.GONE
        }
    }

    private fun setupEmail() {
        val leadEmail = hsLead.email
        // All three conditions must hold for the email row to stay visible: the lead has an email,
        // an email intent resolves, and the lead is a LeadFormSubmission.
        if (leadEmail != null &&
            IntentFactory.isIntentResolvable(
                requireActivity().packageManager,
                IntentFactory.getEmailIntent(leadEmail)
            ) &&
            hsLead.leadType == LeadType.LeadFormSubmission
        ) {
            binding.option2.setOnClickListener {
                val emailIntent = IntentFactory.getEmailIntent(leadEmail)
                // As with calling, the intent is checked again on click, and a toast appears if no
                // app can handle it.
                if (IntentFactory.isIntentResolvable(requireActivity().packageManager, emailIntent)) {
                    val promoParams = HsPromoParams(
                        source = if (isDetailButtonShown) {
                            ConciergePromoSource.LEADS_LIST
                        } else {
                            ConciergePromoSource.ENTITY_DETAIL
                        }.source,
                        medium = requireContext().getUtmMedium()
                    )
                    viewModel.makeEmailTrackEvent(promoParams, hsLead.leadId)
                    requireActivity().startActivity(IntentFactory.getEmailIntent(leadEmail))
                } else {
                    Toast.makeText(context, "Email not possible on this device!!", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            binding.option2.visibility = View.GONE
        }
    }

    private fun setupShare() {
        // Sharing is offered only for LeadFormSubmission leads; other lead types hide the share
        // row.
        if (hsLead.leadType == LeadType.LeadFormSubmission) {
            binding.option6.setOnClickListener {
                val promoParams = HsPromoParams(
                    source = if (isDetailButtonShown) {
                        ConciergePromoSource.LEADS_LIST
                    } else {
                        ConciergePromoSource.ENTITY_DETAIL
                    }.source,
                    medium = requireContext().getUtmMedium()
                )
                // The tracking event fires before the share chooser opens, whether or not anything
                // is actually shared.
                viewModel.makeShareTrackEvent(promoParams, hsLead.leadId)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"

                val firstName = hsLead.firstName
                // Each optional field turns into a labeled line, or into an empty string when
                // null. The first name is always labeled, even when it is null.
                val lastName = if (hsLead.lastName != null) "Last Name: ${hsLead.lastName}" else ""
                val email = if (hsLead.email != null) "Email: ${hsLead.email}" else ""
                val phone = if (hsLead.phone != null) "Phone Number: ${hsLead.phone}" else ""
                val qs = if (hsLead.qualificationStatus != null) "Qualification Status: ${hsLead.qualificationStatus?.getDescription()}" else ""
                val dateSubmitted = "Submit Date: ${hsLead.submitDate.getFormattedDate()}"
                val processedDate = if (hsLead.processedDate != null) "Processed Date: ${hsLead.processedDate?.getFormattedDate()}" else ""
                val message = if (hsLead.message != null) "Message: ${hsLead.message}" else ""
                val sourceNetwork = if (hsLead.sourceNetwork != null) "Source Network: ${hsLead.sourceNetwork?.name}" else ""
                // All three listing lines depend only on propertyAddress being non-null. The MLS
                // id falls back to an empty string when the listing or its number is missing, and
                // the URL is built by urlBuilder from the delegate.
                val sourceListingMlsId = if (hsLead.propertyAddress != null) "Source Listing MLS ID: ${hsLead.propertyAddress?.delegate()?.listing?.sourceNumber.orEmpty()}" else ""
                val sourceListingAddress = if (hsLead.propertyAddress != null) "Source Listing Address: ${hsLead.propertyAddress?.delegate()?.fullStreetAddress}" else ""
                val sourceListingUrl = if (hsLead.propertyAddress != null) "Source Listing URL: ${hsLead.propertyAddress?.delegate()?.let { urlBuilder.buildListingUrl(it as HasListingHeaderInfo) }}" else ""
                // trimMargin removes the leading whitespace and the bar from each line and drops
                // the trailing blank line. The space after each bar stays, so a null field still
                // leaves a line holding one space.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    """| First Name: $firstName
                            | $lastName
                            | $email
                            | $phone
                            | $qs
                            | $dateSubmitted
                            | $processedDate
                            | $message
                            | $sourceNetwork
                            | $sourceListingMlsId
                            | $sourceListingAddress
                            | $sourceListingUrl
                        """.trimMargin()
                )
                startActivity(shareIntent)
            }
        } else {
            binding.option6.visibility = View.GONE
        }
    }

    private fun setupAddressBook() {

        // Adding a contact is offered only for LeadFormSubmission leads; the tracking event is
        // sent before the new-contact intent built from the whole lead starts.
        if (hsLead.leadType == LeadType.LeadFormSubmission) {
            binding.option5.setOnClickListener {
                val promoParams = HsPromoParams(
                    source = if (isDetailButtonShown) {
                        ConciergePromoSource.LEADS_LIST
                    } else {
                        ConciergePromoSource.ENTITY_DETAIL
                    }.source,
                    medium = requireContext().getUtmMedium()
                )
                viewModel.addToAddressBookTrackEvent(promoParams, hsLead.leadId)
                requireActivity().startActivity(IntentFactory.getNewContactIntent(hsLead))
            }
        } else {
            binding.option5.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "TakeActionDialogFragment"

        private const val HS_LEAD = "hsLead"
        private const val IS_DETAIL_BUTTON_SHOWN = "IsDetailButtonShown"
        private const val PROMO_SOURCE = "PROMO_SOURCE"

        /**
         * Puts the lead, the details flag and the promo source into the arguments bundle, which
         * the lazy properties above read back. Using arguments lets the values survive fragment
         * recreation.
         */
        @JvmStatic
        fun newInstance(
            leadDetails: LeadDetails,
            source: String,
            isDetailButtonShown: Boolean = true,
        ): TakeActionDialogFragment {
            return TakeActionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(HS_LEAD, leadDetails)
                    putBoolean(IS_DETAIL_BUTTON_SHOWN, isDetailButtonShown)
                    putString(PROMO_SOURCE, source)
                }
            }
        }
    }
}
