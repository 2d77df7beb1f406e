/*
 * Shows one lead's details: a header with profile, status, contact links and dates, and body
 * sections for qualification answers, the lead's message, lead sources, the latest conversation
 * message and an FAQ tip. The header is drawn from the view model's initialLeadDetails and drawn
 * again, with the body, from freshLeadDetails. Source rows come from leadSectionSourceList, and
 * status changes come from setStatus. The view model is scoped to the activity, not this fragment,
 * so every observer is bound to viewLifecycleOwner. That binding stops updates from reaching views
 * after they are torn down.
 */
package com.zenribex.concierge.leadcenter

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadNetworkEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.agent.view.IntentFactory
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.leadqualification.backendapi.models.MessageViewType
import com.zenribex.concierge.leadqualification.backendapi.models.getViewType
import com.zenribex.concierge.tracking.ConciergePromoSource
import com.zenribex.concierge.viewmodels.LeadSourceViewState
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.dpToPixel
import com.zenribex.core.getFormattedDate
import com.zenribex.core.toPx
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.FragmentLeadDetailsBinding
import com.zenribex.databinding.LeadQualificationKeyValueBinding
import com.zenribex.databinding.LeadSourceRowViewBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.fragment.AdminPanelDialogFragment
import com.zenribex.snap.view.viewproperty.ViewPropertyCell
import com.zenribex.user.activity.ActivityChooseWallpaper
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.model.HsEmailAction
import com.zenribex.user.model.Phone
import com.zenribex.user.model.PhoneAction
import com.zenribex.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class LeadDetailsFragment : Hilt_LeadDetailsFragment() {
    /**
     * Navigation arguments carry the lead info, promo params and UTM flag; the lazy fields below
     * read them only on first access, after the fragment has its arguments.
     */
    private val args: LeadDetailsFragmentArgs by navArgs()
    private val leadInfo by lazy { args.leadInfo }
    /**
     * Used as a template: each tracking call below copies it and replaces the source with the
     * entity-detail value.
     */
    internal val promoParams: HsPromoParams by lazy { args.promoParams }
    /**
     * When true, the promo source is sent along with conversation and take-action navigation;
     * otherwise the fixed "entity-detail" label is used.
     */
    internal val isUtmPromoParams: Boolean by lazy { args.isUtmPromoParams }
    internal val viewModel: LeadDetailsViewModel by activityViewModels()
    /**
     * Assigned in setupHeader and read in the setStatus observer, so the header must be drawn
     * before a status change arrives, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var currentQualificationStatusEnum: HsLeadQualificationStatusEnum
    /**
     * Stays null until the user changes the status here; the edit dialog prefers it over the
     * status in the lead details, so a reopened dialog starts from the latest choice.
     */
    private var updatedQualificationStatus: HsLeadQualificationStatusEnum? = null
    /**
     * Bound through the delegate from the root view inflated in onCreateView, so it is only usable
     * between onViewCreated and view destruction.
     */
    val binding: FragmentLeadDetailsBinding by FragmentViewBindingDelegate(FragmentLeadDetailsBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(com.zenribex.R.layout.fragment_lead_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupLeadDetailsView()
    }

    /**
     * Registers all observers; each one only writes views, so the order in which the view model
     * emits does not change the final layout, except for currentQualificationStatusEnum as noted
     * above.
     */
    private fun setupLeadDetailsView() {
        // A null emission is ignored, so earlier content stays on screen; a non-null one redraws
        // the header and every body section.
        viewModel.freshLeadDetails.observe(viewLifecycleOwner) { leadDetails -> leadDetails ?: return@observe
            // Shared by the preview text and the button, so both open the conversation with the
            // same source; a null promo source in UTM mode falls back to "entity-detail".
            val conversationClickListener: (View) -> Unit = {
                val source = if (isUtmPromoParams) promoParams.source ?: "entity-detail" else "entity-detail"
                findNavController().navigate(LeadDetailsFragmentDirections.actionOpenConversation(leadDetails, source, isUtmPromoParams))
            }
            binding.leadDetailsRowsContent.conversationPreview.setOnClickListener(conversationClickListener)
            binding.leadDetailsRowsContent.conversationButton.setOnClickListener(conversationClickListener)
            // Runs the header again even if initialLeadDetails already drew it, so the newer
            // details replace the header values and the click handlers.
            setupHeader(leadDetails)

            populateQualificationDetailsSection(leadDetails.qualificationDetails)
            populateLeadMessageSection(leadDetails)
            // Lead-source rows are not built here; the details go to the view model, and the rows
            // are drawn by the leadSectionSourceList observer below.
            viewModel.populateLeadSourceSection(leadDetails)
            leadDetails.conversation?.let { conversation ->
                binding.leadDetailsRowsContent.leadConversationSection.isVisible = true
                binding.leadDetailsRowsContent.conversationPreview.text = conversation.recentMessage.text
                // The direction is measured against the signed-in user's id. An incoming message
                // is labelled with the lead's name and initials, and any other message with the
                // concierge specialist's.
                val isIncomingMessage = conversation.recentMessage.getViewType(
                    userManager.myUserId().toLong(),
                ) == MessageViewType.INCOMING

                binding.leadDetailsRowsContent.conversationName.text =
                    if (isIncomingMessage) leadDetails.fullName else getString(R.string.concierge_specialist)
                binding.leadDetailsRowsContent.conversationInitialsTextView.text =
                    if (isIncomingMessage) leadDetails.initials else getString(R.string.concierge_specialist_initials)
                binding.leadDetailsRowsContent.conversationRecentDate.text =
                    conversation.recentMessage.createTimestamp.getFormattedDate()
            }
            // Only the first FAQ entry is shown. A null name falls back to the "did you know"
            // string, and an empty list leaves the section as the layout defines it.
            leadDetails.information?.let { information ->
                if (information.faqs.isNotEmpty()) {
                    binding.leadDetailsRowsContent.leadDidYouKnowSection.isVisible = true
                    binding.leadDetailsRowsContent.leadDidYouKnowSection.title =
                        information.faqs[0].name ?: getString(R.string.did_you_know)
                    binding.leadDetailsRowsContent.didYouKnowTv.text = information.faqs[0].value
                }
            }
            // Switches the rows area to its content state only after every section above has been
            // filled.
            binding.rowsCle.showContent()
        }

        // Opens the take-action dialog each time the view model emits an event, usually after the
        // header's take-action button is pressed; the source follows the same UTM fallback as the
        // conversation link.
        viewModel.takeActionDialog.observe(
            viewLifecycleOwner,
            EventObserver { leadDetails ->
                val source = if (isUtmPromoParams) promoParams.source ?: "entity-detail" else "entity-detail"

                TakeActionDialogFragment
                    .newInstance(
                        leadDetails,
                        source,
                        false,
                    )
                    .show(childFragmentManager, "TakeActionDialogFragment")
            },
        )

        // The container is cleared on each emission so repeated lists replace rows instead of
        // adding to them. Each state type is turned into row views with 32dp horizontal padding.
        viewModel.leadSectionSourceList.observe(viewLifecycleOwner) { sourceList ->
            binding.leadDetailsRowsContent.leadSourceContainer.removeAllViews()
            sourceList.forEach { source ->
                when (source) {
                    is LeadSourceViewState.PlatformRow -> {
                        val inflater = LeadSourceRowViewBinding.inflate(
                            LayoutInflater.from(context),
                            binding.leadDetailsRowsContent.leadSourceContainer,
                            false,
                        )
                        // Platform rows show a plain-text value with no icon or click action.
                        inflater.key.text = getString(R.string.platform_lead)
                        inflater.value.text = source.platformName
                        inflater.root.setPadding(32.toPx, 0, 32.toPx, 0)
                        binding.leadDetailsRowsContent.leadSourceContainer.addView(inflater.root)
                    }

                    is LeadSourceViewState.NetworkRow -> {
                        val inflater = LeadSourceRowViewBinding.inflate(
                            LayoutInflater.from(context),
                            binding.leadDetailsRowsContent.leadSourceContainer,
                            false,
                        )
                        inflater.key.text = getString(R.string.network_lead)
                        // networkName is a string resource id, so it is resolved here, unlike the
                        // plain strings in the other rows.
                        inflater.value.text = getString(source.networkName)
                        // Maps the network enum to its active icon; any value not listed,
                        // including null, gets the Google icon.
                        inflater.networkIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                when (source.networkIcon) {
                                    HsLeadNetworkEnum.Facebook -> R.drawable.ic_fb_active_md
                                    HsLeadNetworkEnum.Instagram -> R.drawable.ic_ig_active_md
                                    HsLeadNetworkEnum.Google -> R.drawable.ic_google_active_md
                                    HsLeadNetworkEnum.Waze -> R.drawable.ic_wz_active_md
                                    HsLeadNetworkEnum.Zenribex -> R.drawable.ic_zenribex_houselogo
                                    else -> R.drawable.ic_google_active_md
                                },
                            ),
                        )
                        // The view state decides whether the icon shows, so an icon can be set and
                        // still hidden.
                        inflater.networkIcon.isVisible = source.isNetworkIconVisible
                        inflater.value.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.zenribex_blue,
                            ),
                        )
                        inflater.root.setPadding(32.toPx, 0, 32.toPx, 0)
                        binding.leadDetailsRowsContent.leadSourceContainer.addView(inflater.root)
                    }

                    is LeadSourceViewState.DocumentDownloadedRow -> {
                        val inflater = LeadSourceRowViewBinding.inflate(
                            LayoutInflater.from(context),
                            binding.leadDetailsRowsContent.leadSourceContainer,
                            false,
                        )
                        inflater.key.text = getString(R.string.document_downloaded_lead)
                        inflater.value.text = source.guideName
                        inflater.value.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.zenribex_blue,
                            ),
                        )
                        inflater.root.setPadding(32.toPx, 0, 32.toPx, 0)
                        // Opens the guide's URL in a Custom Tab; the URL string is parsed on tap,
                        // not while the row is drawn.
                        inflater.value.setOnClickListener {
                            val customTabsIntent = CustomTabsIntent.Builder().build()
                            customTabsIntent.launchUrl(requireContext(), Uri.parse(source.guideUrl))
                        }
                        binding.leadDetailsRowsContent.leadSourceContainer.addView(inflater.root)
                    }

                    is LeadSourceViewState.PropertyRow -> {
                        val inflater = LeadSourceRowViewBinding.inflate(
                            LayoutInflater.from(context),
                            binding.leadDetailsRowsContent.leadSourceContainer,
                            false,
                        )
                        // A property source adds three children in order: this label row, the
                        // property card, and an MLS row.
                        inflater.key.text = getString(R.string.property_lead)
                        inflater.root.setPadding(32.toPx, 0, 32.toPx, 0)
                        binding.leadDetailsRowsContent.leadSourceContainer.addView(inflater.root)
                        val propViewCell =
                            layoutInflater.inflate(com.zenribex.R.layout.view_property_cell_16_9, binding.leadDetailsRowsContent.leadSourceContainer, false)
                                as ViewPropertyCell
                        // The card and the MLS value both open the same admin panel, holding a
                        // single listing and set to that listing.
                        propViewCell.setClickListener {
                            AdminPanelDialogFragment
                                .newInstance(arrayListOf(ListingAdminState(source.hsPropertyAddressItem)), "lead-details")
                                .apply { setCurrentItem(source.hsPropertyAddressItem.delegate()) }
                                .show(childFragmentManager, "AdminPanelDialogFragment")
                        }
                        // A new CompositeDisposable is created for each card and is not kept by
                        // this fragment.
                        propViewCell.setModel(source.hsPropertyAddressItem.delegate(), CompositeDisposable())

                        binding.leadDetailsRowsContent.leadSourceContainer.addView(propViewCell)

                        val mlsRow = LeadSourceRowViewBinding.inflate(
                            LayoutInflater.from(context),
                            binding.leadDetailsRowsContent.leadSourceContainer,
                            false,
                        )
                        mlsRow.key.text = getString(R.string.ep_detail_lbl_mls)
                        // Shows nothing when the listing or its source number is null; the value
                        // is still clickable.
                        mlsRow.value.text = source.hsPropertyAddressItem.delegate().listing?.sourceNumber?.toString()
                        mlsRow.value.setOnClickListener {
                            AdminPanelDialogFragment
                                .newInstance(arrayListOf(ListingAdminState(source.hsPropertyAddressItem)), "lead-details")
                                .apply { setCurrentItem(source.hsPropertyAddressItem.delegate()) }
                                .show(childFragmentManager, "AdminPanelDialogFragment")
                        }
                        mlsRow.value.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.zenribex_blue,
                            ),
                        )
                        // Unlike the other rows, the MLS row gets 16dp of vertical padding, which
                        // separates it from the card above.
                        mlsRow.root.setPadding(32.toPx, 16.toPx, 32.toPx, 16.toPx)
                        binding.leadDetailsRowsContent.leadSourceContainer.addView(mlsRow.root)
                    }

                    is LeadSourceViewState.AdPreviewRow -> {
                    }
                }
            }
            // The section header is hidden when no row produced a view, for example an empty list
            // or one holding only AdPreviewRow entries, which add nothing.
            if (binding.leadDetailsRowsContent.leadSourceContainer.childCount == 0) {
                binding.leadDetailsRowsContent.leadSourceHeaderSection.isVisible = false
            }
        }

        // Sends the tracking event with the old and new status before overwriting
        // currentQualificationStatusEnum; reversing the order would report the new status as both
        // values.
        viewModel.setStatus.observe(viewLifecycleOwner) { it ?: return@observe
            viewModel.makeQualificationStatusChangedTrackEvent(
                promoParams.copy(source = ConciergePromoSource.ENTITY_DETAIL.source),
                currentQualificationStatusEnum,
                it,
            )
            currentQualificationStatusEnum = it
            updatedQualificationStatus = it
        }

        // Draws only the header, so the top of the screen can appear before the full details
        // arrive through freshLeadDetails.
        viewModel.initialLeadDetails.observe(viewLifecycleOwner) { leadDetails ->
            leadDetails?.let { setupHeader(it) }
        }
    }

    /**
     * Fills every header view from the details and sets the click handlers; a second call replaces
     * the earlier values and listeners rather than adding new ones.
     */
    private fun setupHeader(leadDetails: LeadDetails) {
        // Wallpaper index 0 is used for every lead, so the header background does not depend on
        // the details.
        binding.leadDetailsHeaderContent.userProfileBackground.setImageUrl(ActivityChooseWallpaper.buildWallpaperUrl(0), HsImageView.DefaultImage.ENDPOINT)
        binding.leadDetailsHeaderContent.userProfileImage.setStrokeColor(Color.WHITE)
        binding.leadDetailsHeaderContent.userProfileImage.setStrokeWidth(2f.dpToPixel(requireContext()).toInt())

        // Form-submission leads get initials from their first and last names; every other lead
        // type gets a phone-call icon instead.
        if (leadDetails.leadType == LeadType.LeadFormSubmission) {
            binding.leadDetailsHeaderContent.userProfileImage.setInitials(StringUtil.getInitials(leadDetails.firstName, leadDetails.lastName))
        } else {
            binding.leadDetailsHeaderContent.userProfileImage.setBgDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gls_phonecall))
        }

        binding.leadDetailsHeaderContent.leadDetailsName.text = leadDetails.fullName
        if (leadDetails.qualificationStatus == HsLeadQualificationStatusEnum.Hot) {
            binding.leadDetailsHeaderContent.leadDetailsStatusBadge.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_whatshot),
                null,
                null,
                null,
            )
        } else {
            binding.leadDetailsHeaderContent.leadDetailsStatusBadge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The badge is hidden when there is no status. Its text comes from the enum's description,
        // with a flame icon only for Hot.
        binding.leadDetailsHeaderContent.leadDetailsStatusBadge.isVisible = leadDetails.qualificationStatus != null
        binding.leadDetailsHeaderContent.leadDetailsStatusBadge.text = leadDetails.qualificationStatus?.getDescription()
        // A missing status is stored as None, so the setStatus tracking event always has a
        // non-null previous value.
        currentQualificationStatusEnum = leadDetails.qualificationStatus ?: HsLeadQualificationStatusEnum.None
        // Hot is orange, Processing is yellow, DoNotContact and BadContactInfo are red, and None,
        // null and any other status are blue.
        binding.leadDetailsHeaderContent.leadDetailsStatusBadge.setBackgroundColor(
            when (leadDetails.qualificationStatus) {
                HsLeadQualificationStatusEnum.Hot -> ContextCompat.getColor(requireContext(), R.color.listing_status_orange)
                HsLeadQualificationStatusEnum.Processing -> ContextCompat.getColor(requireContext(), R.color.pro_plus_yellow)
                HsLeadQualificationStatusEnum.DoNotContact, HsLeadQualificationStatusEnum.BadContactInfo -> ContextCompat.getColor(
                    requireContext(),
                    R.color.listing_status_red,
                )
                else -> ContextCompat.getColor(requireContext(), R.color.zenribex_blue)
            },
        )

        leadDetails.phone?.let { inPhone ->
            val phoneUtil = PhoneNumberUtil.getInstance()
            // The number is parsed with "US" as the default region, so a number without a country
            // code is treated as a US number. If parsing throws, the whole phone block is skipped
            // and the phone view keeps whatever it had.
            val phoneNumber = runCatching { phoneUtil.parse(inPhone, "US") }.getOrNull() ?: return@let

            val nationalFormattedNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

            // The phone view is hidden when no app can handle a dialer intent for the number; the
            // text and listener are still set, but the hidden view cannot be tapped.
            if (!IntentFactory.isIntentResolvable(requireActivity().packageManager, IntentFactory.getDialerIntent(nationalFormattedNumber))) {
                binding.leadDetailsHeaderContent.leadDetailsPhone.isVisible = false
            }
            binding.leadDetailsHeaderContent.leadDetailsPhone.text = nationalFormattedNumber

            // The action dialog only records tracking: Call and Text each send their own event
            // with the entity-detail source, and other actions do nothing.
            binding.leadDetailsHeaderContent.leadDetailsPhone.setOnClickListener {
                PhoneAction.run { Phone(nationalFormattedNumber)
                    .buildActionDialog(
                        requireContext(),
                        { action: PhoneAction ->
                            when (action) {
                                PhoneAction.Call -> {
                                    val hcme = HsContactMethodEnum.PhoneCall
                                    viewModel.makePhoneCallEvent(
                                        promo = promoParams.copy(source = ConciergePromoSource.ENTITY_DETAIL.source),
                                    )
                                }
                                PhoneAction.Text -> {
                                    val hcme = HsContactMethodEnum.PhoneText
                                    viewModel.makeSmsTrackEvent(
                                        promo = promoParams.copy(
                                            source = ConciergePromoSource.ENTITY_DETAIL.source,
                                        ),
                                    )
                                }
                                else -> {} // Ignore
                            }
                        },
                    ) }
                    .show()
            }
        }
        val email = leadDetails.email
        binding.leadDetailsHeaderContent.leadDetailsEmail.text = email
        // The email link shows only when an address exists, the lead is a form submission, and
        // some app can handle an email intent; otherwise it is hidden, though its text is still
        // set.
        if (email != null && leadDetails.leadType == LeadType.LeadFormSubmission && IntentFactory.isIntentResolvable(requireActivity().packageManager, IntentFactory.getEmailIntent(email))) {
            binding.leadDetailsHeaderContent.leadDetailsEmail.isVisible = true
            binding.leadDetailsHeaderContent.leadDetailsEmail.setOnClickListener {
                HsEmailAction
                    .createDialog(
                        requireContext(),
                        email,
                        { action ->
                            when (action) {
                                // Only the Email action is tracked; every other choice in the
                                // dialog is ignored.
                                HsEmailAction.Email -> {
                                    val hcme = HsContactMethodEnum.Email
                                    viewModel.makeEmailTrackEvent(
                                        promo = promoParams.copy(source = ConciergePromoSource.ENTITY_DETAIL.source),
                                    )
                                }
                                else -> {} // Ignore
                            }
                        },
                    )
                    .show()
            }
        } else {
            binding.leadDetailsHeaderContent.leadDetailsEmail.isVisible = false
        }
        binding.leadDetailsHeaderContent.submittedValue.text = leadDetails.submitDate.getFormattedDate()
        // The processed label and value appear only once the lead has a processed date. Without
        // one, the value view keeps its previous text, but the label is hidden.
        binding.leadDetailsHeaderContent.processedLabel.isVisible = leadDetails.processedDate != null
        leadDetails.processedDate?.let {
            binding.leadDetailsHeaderContent.processedValue.text = it.getFormattedDate()
        }
        binding.leadDetailsHeaderContent.leadDetailsTakeAction.setOnClickListener {
            viewModel.onTakeActionClicked()
        }
        // Reads the status when tapped, not when the header is drawn, so a change made earlier in
        // this session is passed to the dialog.
        binding.leadDetailsHeaderContent.editLeadDetails.setOnClickListener {
            EditStatusDialogFragment
                .newInstance(
                    updatedQualificationStatus ?: leadDetails.qualificationStatus,
                    leadDetails.leadId,
                )
                .show(childFragmentManager, "EditStatusDialogFragment")
        }
        // Switches the header to its content state once all header views have been filled.
        binding.headerCle.showContent()
    }

    /**
     * The message section is shown only for a non-null message; an empty string still shows the
     * section.
     */
    private fun populateLeadMessageSection(hsLead: LeadDetails) {
        if (hsLead.message != null) {
            binding.leadDetailsRowsContent.leadMessageSection.isVisible = true
            binding.leadDetailsRowsContent.leadSourceDescription.text = hsLead.message
        } else {
            binding.leadDetailsRowsContent.leadMessageSection.isVisible = false
        }
    }

    /**
     * Null or empty details hide the whole section. Otherwise both containers are cleared and
     * rebuilt, so a second call does not duplicate rows.
     */
    private fun populateQualificationDetailsSection(qualificationDetails: Map<String, String>?) {
        if (qualificationDetails.isNullOrEmpty()) {
            binding.leadDetailsRowsContent.qualificationDetailsSection.isVisible = false
        } else {
            binding.leadDetailsRowsContent.qualificationDetailsContainer.removeAllViews()
            binding.leadDetailsRowsContent.qualificationDetailsExpandedContainer.removeAllViews()
            // The first five entries go in the visible container and the rest in the expandable
            // one. For example, seven entries put indices 0–4 in view and 5–6 behind "see more".
            // Because each entry sets the button's visibility, the last index decides: seven
            // entries show the button, five or fewer hide it.
            qualificationDetails.entries.forEachIndexed { index, entry ->
                val inflater = LeadQualificationKeyValueBinding.inflate(
                    LayoutInflater.from(context),
                    binding.leadDetailsRowsContent.qualificationDetailsContainer,
                    false,
                )
                inflater.key.text = entry.key
                // Values are trimmed so leading or trailing whitespace does not affect row layout;
                // keys are shown as given.
                inflater.value.text = entry.value.trim()
                inflater.root.setPadding((16).toPx, 0, (16).toPx, 0)
                // Rows after the fifth go into the expandable container behind "see more"
                if (index > 4) {
                    binding.leadDetailsRowsContent.leadDetailsSeeMore.isVisible = true
                    binding.leadDetailsRowsContent.qualificationDetailsExpandedContainer.addView(inflater.root)
                } else {
                    binding.leadDetailsRowsContent.leadDetailsSeeMore.isVisible = false
                    binding.leadDetailsRowsContent.qualificationDetailsContainer.addView(inflater.root)
                }
            }
            // Toggling depends on the button's current text: "see more" expands the extra rows and
            // changes the text to "see less", and any other text collapses them.
            binding.leadDetailsRowsContent.leadDetailsSeeMore.setOnClickListener {
                if (binding.leadDetailsRowsContent.leadDetailsSeeMore.isVisible && binding.leadDetailsRowsContent.leadDetailsSeeMore.text == getString(R.string.see_more)) {
                    binding.leadDetailsRowsContent.qualificationDetailsExpandedContainer.isVisible = true
                    binding.leadDetailsRowsContent.leadDetailsSeeMore.text = getString(R.string.see_less)
                } else {
                    binding.leadDetailsRowsContent.leadDetailsSeeMore.text = getString(R.string.see_more)
                    binding.leadDetailsRowsContent.qualificationDetailsExpandedContainer.isVisible = false
                }
            }
        }
    }
}
