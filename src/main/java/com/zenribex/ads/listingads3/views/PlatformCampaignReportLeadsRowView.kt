/*
 * A row view for one campaign lead that fills its child views each time viewState is assigned. The
 * binding is created in onFinishInflate, so viewState must only be set after the layout has been
 * inflated, or the lateinit binding throws. The setter first sets labels and icons by lead
 * subtype, then sets date, text and platform icon for every lead. Form submissions also add
 * tappable email and phone views and make the action button call listener; all three callbacks
 * default to no-ops.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadEmailClick
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneClick
import com.zenribex.databinding.PlatformCampaignReportingLeadsBinding
import com.zenribex.shared_res.R
import com.zenribex.util.DateUtil
import com.zenribex.util.StringUtil

class PlatformCampaignReportLeadsRowView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttrs : Int = 0
) : ConstraintLayout (context, attrs, defStyleAttrs) {

    private lateinit var binding : PlatformCampaignReportingLeadsBinding

    /**
     * Called only from the action button of a form-submission lead, with names and contact details
     * taken from that lead.
     */
    var listener : (HsUserObject) -> Unit = {  }
    var phoneListener : (String) -> Unit = {  }
    var emailListener : (String) -> Unit = {  }

    /**
     * The initializer stores LeadsRowState(null) without running this setter. The backing field is
     * written last, so if any step throws, the earlier state is kept.
     */
    var viewState : LeadsRowState = LeadsRowState(null)
        set(value) {
            when (value.leadType) {
                is HsLeadEmailClick -> {
                    // The click-type leads hide the action button, so its text is set but not
                    // shown.
                    binding.leadsActionButton.visibility = View.GONE
                    binding.leadsActionButton.text = "Did you receive this email?"
                    binding.agentName.text = "Email Click"
                    binding.userProfileImage.setText("")
                    binding.emailPhoneIcon.visibility = View.VISIBLE
                    binding.emailPhoneIcon.setImageResource(R.drawable.ic_email_white_24dp)
                }
                is HsLeadFormSubmission -> {
                    val lf = (value.leadType as HsLeadFormSubmission).details
                    binding.leadsActionButton.text = "Send Message"
                    val firstName = lf?.firstName ?: ""
                    val lastName = lf?.lastName ?: ""
                    // Missing names become empty strings, so firstName "Ann" with a null lastName
                    // gives "Ann " and two nulls give a single space.
                    val fullName = "$firstName $lastName"

                    binding.userProfileImage.setText(StringUtil.getInitials(firstName, lastName))
                    binding.agentName.text = fullName

                    //add email and/or phone
                    var uemail : String? = null
                    var uphone : String? = null
                    if (lf != null) {

                        // Nothing here removes earlier children of infoHolder, so each
                        // form-submission assignment appends two more views.
                        val lfEmail = TextView(ContextThemeWrapper(context, R.style.HS_TextAppearance_Blue))

                        lfEmail.text = lf.email
                        uemail = lf.email
                        lfEmail.setOnClickListener {
                            // The address is read from the view's text at click time, not captured
                            // when the listener is created.
                            emailListener(lfEmail.text.toString())
                        }
                        binding.infoHolder.addView(lfEmail)
                        val lfPhone = TextView(ContextThemeWrapper(context, R.style.HS_TextAppearance_BorderlessButton))
                        lfPhone.text = lf.phone
                        uphone = lf.phone
                        lfPhone.setOnClickListener {
                            phoneListener(lfPhone.text.toString())
                        }
                        binding.infoHolder.addView(lfPhone)
                    }
                    // If details is null, uemail and uphone stay null and only the names reach
                    // listener.
                    binding.leadsActionButton.setOnClickListener {
                        listener(HsUserObject(firstName, lastName, uemail, uphone))
                    }
                }
                is HsLeadPhoneClick -> {
                    binding.leadsActionButton.visibility = View.GONE
                    binding.leadsActionButton.text = "Did you receive this call?"
                    binding.agentName.text = "Phone Number Click"
                    binding.userProfileImage.setText("")
                    binding.emailPhoneIcon.visibility = View.VISIBLE
                    binding.emailPhoneIcon.setImageResource(R.drawable.ic_phone_white_24dp)
                }
                else -> {}
            }
            // -1 marks a platform with no icon, including a null leadType.
            val imgRes = when (value.leadType?.platformType) {
                HsListingAdPlatformTypeEnum.Facebook -> {
                    R.drawable.ic_fb_active_sm
                }
                HsListingAdPlatformTypeEnum.Instagram -> {
                    R.drawable.ic_ig_active_sm
                }
                HsListingAdPlatformTypeEnum.Google -> {
                    R.drawable.ic_google_active_sm
                }
                HsListingAdPlatformTypeEnum.Waze -> {
                    R.drawable.ic_wz_active_sm
                }
                else -> {
                    -1
                }
            }
            // These two lines run for every lead type, including a null leadType.
            binding.leadDate.text = DateUtil.simpleDateString(value.leadType?.createDate)
            binding.leadText.text = (value.leadType?.text)
            // The platform image is only ever made visible here, so an icon shown for an earlier
            // lead stays visible when a later lead has no matching platform.
            if (imgRes != -1) {
                binding.platformImage.visibility = View.VISIBLE
                binding.platformImage.setImageResource(imgRes)
            }
            field = value
        }

    /**
     * The binding attaches to this view's already-inflated children instead of inflating a new
     * layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PlatformCampaignReportingLeadsBinding.bind(this)
    }
}
