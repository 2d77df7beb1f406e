/*
 * Binds one lead row. bind checks the lead's concrete kind (form submission, phone call or text
 * message), reads its details and qualification status, and passes them to helpers that fill the
 * name, phone, email, badge, date and take-action button. Each helper sets its view's visibility
 * in both branches, so a recycled row does not keep state from its previous lead. Clicks reach the
 * listener as a LeadCenterState: the whole row sends LeadDetailsAction, and the button sends
 * TakeAction. A Processing status hides the phone, email, date and take-action button.
 */
package com.zenribex.concierge.leadcenter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage
import com.zenribex.core.getFormattedDate
import com.zenribex.core.extensions.getContext
import com.zenribex.databinding.LeadCenterRowViewBinding
import com.zenribex.shared_res.R
import com.zenribex.util.StringUtil
import java.util.Date

class LeadCenterViewHolder(val binding: LeadCenterRowViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called by the adapter for each lead row. The listener is passed down so that each click
     * closure captures the lead being bound now.
     */
    fun bind(itemState: HsLeadState, listener: (LeadCenterState) -> Unit) {
        // A null lead binds nothing and leaves the row's views as they were.
        itemState.hsLead?.let { hsLead ->

            when (hsLead) {
                is HsLeadFormSubmission -> {

                    val details = hsLead.details
                    val qualificationStatus = hsLead.qualificationStatus
                    val firstName = details?.firstName
                    val lastName = details?.lastName

                    setupName(firstName, lastName)
                    setupPhone(details?.phone, qualificationStatus)
                    setupBadge(qualificationStatus)
                    // Form submissions use the delivery date and fall back to the creation date
                    // when it is null.
                    setupDateAndTakeAction(
                        hsLead.deliveryDate ?: hsLead.createDate,
                        qualificationStatus,
                        listener,
                        hsLead
                    )
                    setupEmail(details?.email, qualificationStatus)

                    // Form submissions show initials and clear the background drawable. The phone
                    // and text branches do the reverse, so both properties are reset on every bind
                    // of a recycled row.
                    binding.profilePhoto.setInitials(StringUtil.getInitials(firstName, lastName))
                    binding.profilePhoto.bgDrawable = null

                    binding.root.setOnClickListener {
                        listener(
                            LeadCenterState(hsLead, LeadCenterActionEnum.LeadDetailsAction)
                        )
                    }
                }

                is HsLeadPhoneCall -> {

                    val details = hsLead.details
                    val qualificationStatus = hsLead.qualificationStatus

                    setupName(details?.firstName, details?.lastName)
                    setupPhone(details?.phone, qualificationStatus)
                    setupBadge(qualificationStatus)
                    setupDateAndTakeAction(hsLead.createDate, qualificationStatus, listener, hsLead)
                    // Phone-call leads pass no email, so the nulls hide an email view left visible
                    // by a previous lead.
                    setupEmail(null, null)

                    binding.profilePhoto.bgDrawable =
                        ContextCompat.getDrawable(getContext(binding), R.drawable.ic_gls_phonecall)
                    binding.profilePhoto.setInitials(null)

                    binding.root.setOnClickListener {
                        listener(
                            LeadCenterState(hsLead, LeadCenterActionEnum.LeadDetailsAction)
                        )
                    }
                }

                is HsLeadTextMessage -> {

                    val details = hsLead.details
                    val qualificationStatus = hsLead.qualificationStatus

                    setupName(details?.firstName, details?.lastName)
                    setupPhone(details?.phone, qualificationStatus)
                    setupBadge(qualificationStatus)
                    setupDateAndTakeAction(hsLead.createDate, qualificationStatus, listener, hsLead)
                    // Text messages pass no email either, which hides the email view on a recycled
                    // row.
                    setupEmail(null, null)

                    // Text messages use the same phone-call drawable as phone-call leads.
                    binding.profilePhoto.bgDrawable =
                        ContextCompat.getDrawable(getContext(binding), R.drawable.ic_gls_phonecall)
                    binding.profilePhoto.setInitials(null)

                    binding.root.setOnClickListener {
                        listener(
                            LeadCenterState(hsLead, LeadCenterActionEnum.LeadDetailsAction)
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Hides the badge when the status is null. Otherwise it shows the status description and sets
     * the colour: orange for Hot, yellow for Processing, red for DoNotContact and BadContactInfo,
     * and blue for any other status.
     */
    private fun setupBadge(qualificationStatus: HsLeadQualificationStatusEnum?) {
        val context = getContext(binding)
        binding.statusBadge.isVisible = qualificationStatus != null
        binding.statusBadge.text = qualificationStatus?.getDescription()
        binding.statusBadge.setBackgroundColor(
            when (qualificationStatus) {
                HsLeadQualificationStatusEnum.Hot -> ContextCompat.getColor(context, R.color.listing_status_orange)
                HsLeadQualificationStatusEnum.Processing -> ContextCompat.getColor(context, R.color.pro_plus_yellow)
                HsLeadQualificationStatusEnum.DoNotContact -> ContextCompat.getColor(context, R.color.listing_status_red)
                HsLeadQualificationStatusEnum.BadContactInfo -> ContextCompat.getColor(context, R.color.listing_status_red)
                else -> ContextCompat.getColor(context, R.color.zenribex_blue)
            }
        )

        // Only Hot gets a leading flame icon. The else branch clears it so a recycled badge does
        // not keep it.
        if (qualificationStatus == HsLeadQualificationStatusEnum.Hot) {
            binding.statusBadge.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_whatshot),
                null,
                null,
                null
            )
        } else {
            binding.statusBadge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Joins the two parts with a space. With firstName "Ann" and lastName null, name is "Ann " and
     * the shown text is "Ann". With both null, name is " ", which is blank, so the view is hidden.
     */
    private fun setupName(firstName: String?, lastName: String?) {
        val name = "${firstName ?: ""} ${lastName ?: ""}"
        binding.leadName.isVisible = !name.isBlank()
        binding.leadName.text = name.trim()
    }

    private fun setupPhone(phone: String?, qualificationStatus: HsLeadQualificationStatusEnum?) {
        // The phone stays hidden when it is null, when it is empty, or when the status is
        // Processing.
        if (phone.isNullOrEmpty() || qualificationStatus == HsLeadQualificationStatusEnum.Processing) {
            binding.phoneNumber.isVisible = false
        } else {

            try {
                val util = PhoneNumberUtil.getInstance()
                // Numbers without a country code are read as US numbers. For example, "2065550100"
                // is shown in national format as "(206) 555-0100".
                val phoneNumber: Phonenumber.PhoneNumber = util.parse(phone, "US")
                binding.phoneNumber.text =
                    util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } catch (ex: Exception) {
                // If parsing or formatting fails, the raw string is shown, so the number still
                // appears.
                binding.phoneNumber.text = phone
            }

            binding.phoneNumber.isVisible = true
        }
    }

    private fun setupEmail(email: String?, qualificationStatus: HsLeadQualificationStatusEnum?) {
        // Same hiding rule as the phone: the email is hidden when it is missing or empty, or when
        // the status is Processing.
        if (email.isNullOrEmpty() || qualificationStatus == HsLeadQualificationStatusEnum.Processing) {
            binding.email.isVisible = false
        } else {
            binding.email.isVisible = true
            binding.email.text = email
        }
    }

    private fun setupDateAndTakeAction(
        leadDate: Date?,
        qualificationStatus: HsLeadQualificationStatusEnum?,
        listener: (LeadCenterState) -> Unit,
        hsLead: HsLead
    ) {

        // Processing leads hide both the date and the take-action button.
        if (qualificationStatus == HsLeadQualificationStatusEnum.Processing) {
            binding.takeActionButton.isVisible = false
            binding.date.isVisible = false
        } else {
            // A null date leaves the date text empty, but the view is still shown.
            binding.date.text = leadDate?.getFormattedDate()
            binding.date.isVisible = true
            binding.takeActionButton.isVisible = true
            // The listener is set again on every bind, so the button always sends TakeAction with
            // the lead currently bound.
            binding.takeActionButton.setOnClickListener {
                listener(
                    LeadCenterState(hsLead, LeadCenterActionEnum.TakeAction)
                )
            }
        }
    }
}
