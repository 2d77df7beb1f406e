/*
 * A LinearLayout row that shows one related person's ownership details: role, avatar, name, phone
 * numbers, emails and mailing address. After inflation binds the child views, setPerson fills
 * them. It inflates one child layout per phone and one per email, and wires click handlers that
 * open the profile screen, a call, a message or an email. Each contact click adds the tracker's
 * returned disposable to a CompositeDisposable that is created on attach and disposed on detach.
 * setPerson must run after onFinishInflate, because it reads the binding set there.
 */
package com.zenribex.people.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.view.IntentFactory
import com.zenribex.core.getUtmMedium
import com.zenribex.core.api.ImageSize
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.EndpointOwnerInfoBinding
import com.zenribex.databinding.OwnerEmailBinding
import com.zenribex.databinding.OwnerPhoneBinding
import com.zenribex.people.api.OwnershipInfoUserEventTracker
import com.zenribex.people.model.RelatedPersonDelegate
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.user.model.PhoneAction

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime

class OwnershipInfoRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    /**
     * Assigned only in onFinishInflate and never in edit mode, so any setPerson call before
     * inflation, or in a layout preview, fails on the uninitialized lateinit.
     */
    private lateinit var binding: EndpointOwnerInfoBinding

    /**
     * Collects subscriptions returned by tracker calls made from click handlers; it stays null
     * until the first attach, so clicks before then keep no subscription.
     */
    var disposables: CompositeDisposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable immediately disposes anything added later, so a fresh one
        // is created when the view is attached again after a detach.
        if (this.disposables == null || this.disposables?.isDisposed == true) {
            this.disposables = CompositeDisposable()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposes every tracked-event subscription added so far; the field stays non-null but
        // disposed until the next attach replaces it.
        if (this.disposables != null) {
            this.disposables?.dispose()
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout previews return early, leaving binding uninitialized.
        if (this.isInEditMode) {
            return
        }
        binding = EndpointOwnerInfoBinding.bind(this)
    }

    fun setPerson(relatedPersonDelegate: RelatedPersonDelegate, tracker: OwnershipInfoUserEventTracker) {
        // Destructures the delegate into person and role through its component functions.
        val (person, role) = relatedPersonDelegate
        val userView = binding.ownerSummary
        binding.ownerRoleText.text = role
        binding.ownerImage.root.setHsUserItemDelegate(
            person.delegate(),
            ImageSize.SMALL,
            HsImageView.DefaultImage.USER,
            false
        )
        binding.ownerNameText.text = person.fullName
        // status is treated as a bit set, and a nonzero AND means the no-profile bit is on. For
        // example, if that bit were 4, a status of 6 gives 4 and takes this branch, while a status
        // of 3 gives 0.
        if (person.status.and(HsUserItem.StatusEnum.DoesNotHaveProfile.value) != 0) {
            // Users without a profile are shown in black and don't open a profile screen
            binding.ownerNameText.setTextColor(ContextCompat.getColor(context, com.zenribex.shared_res.R.color.Black))
        } else {
            // The !! conversions run at click time, so a null userID, entityID or entityType
            // throws when the summary is tapped, not when the row is bound.
            userView.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        ActivityUserProfile::class.java
                    )
                        .putExtra("USER_ID", person.userID!!.toInt())
                        .putExtra("entityID", person.entityID!!.toInt())
                        .putExtra("entityType", person.entityType!!.toByte())
                        .putExtra("entityGuid", person.entityGuid)
                        .putExtra(
                            "promoParams",
                            HsPromoParams(
                                null,
                                PROPERTY,
                                context.getUtmMedium(),
                                null,
                                null,
                                SimpleDateFormat(
                                    "MM/dd/yy",
                                    Locale.US
                                ).format(DateTime().toDate()),
                                null
                            )
                        )
                )
            }
        }

        // A null phone list produces no phone rows; each phone appends a new child to
        // ownerPhoneSection in list order.
        for (phone in person.delegate().phones ?: emptyList()) {
            val formattedPhone = phone.toFormattedString(context)
            // The label joins each type's description with single spaces, so two types give their
            // two descriptions separated by one space.
            val contextString = phone.types.joinToString(separator = " ") {
                context.getString(it.descriptionRes)
            }
            val phoneSection = OwnerPhoneBinding.inflate(
                LayoutInflater.from(context),
                binding.ownerPhoneSection,
                true
            )
            phoneSection.ownerPhoneLabel.text = contextString
            phoneSection.ownerPhoneText.text = phone.toFormattedString(context)
            // Tapping the phone row opens an action dialog. Only the Call and Text choices are
            // tracked, and any other action maps to null and records nothing.
            phoneSection.root.setOnClickListener {
                PhoneAction.run { phone.buildActionDialog(context, { phoneAction: PhoneAction ->
                    val contactMethod = when (phoneAction) {
                        PhoneAction.Call -> HsContactMethodEnum.PhoneCall
                        PhoneAction.Text -> HsContactMethodEnum.PhoneText
                        else -> null
                    }
                    contactMethod?.let {
                        disposables?.add(
                            tracker.trackUserEvent(
                                HsUserTrackUserEventTypeEnum.PhoneClicked,
                                person.entityGuid,
                                it
                            )
                        )
                    }
                }) }.show()
            }
            // Do-not-call numbers show the tag and hide both direct buttons, but the row click
            // still opens the dialog.
            if (phone.isDoNotCall) {
                phoneSection.doNotCallTag.visibility = View.VISIBLE
                phoneSection.callOwnerButton.visibility = View.GONE
                phoneSection.messageOwnerButton.visibility = View.GONE
            } else {
                phoneSection.doNotCallTag.visibility = View.GONE
                // Each button is made visible only if the device can perform that action;
                // otherwise it keeps the visibility set in the layout.
                if (PhoneAction.Call.checkIsPerformable(context)) {
                    phoneSection.callOwnerButton.visibility = View.VISIBLE
                    phoneSection.callOwnerButton.setOnClickListener {
                        // Calls formattedPhone directly and records the same PhoneCall event as
                        // choosing Call in the dialog.
                        PhoneAction.Call.perform(context, formattedPhone)
                        disposables?.add(
                            tracker.trackUserEvent(
                                HsUserTrackUserEventTypeEnum.PhoneClicked,
                                person.entityGuid,
                                HsContactMethodEnum.PhoneCall
                            )
                        )
                    }
                }
                if (PhoneAction.Text.checkIsPerformable(context)) {
                    phoneSection.messageOwnerButton.visibility = View.VISIBLE
                    phoneSection.messageOwnerButton.setOnClickListener {
                        PhoneAction.Text.perform(context, formattedPhone)
                        disposables?.add(
                            tracker.trackUserEvent(
                                HsUserTrackUserEventTypeEnum.PhoneClicked,
                                person.entityGuid,
                                HsContactMethodEnum.PhoneText
                            )
                        )
                    }
                }
            }
        }

        // Only the email strings are kept, and a null list adds nothing. Each email appends a row
        // that starts the email intent and tracks EmailClicked.
        person.emails?.map { it.email }?.forEach { emailString ->
            val emailView = OwnerEmailBinding.inflate(
                LayoutInflater.from(context),
                binding.ownerEmailSection,
                true
            )
            emailView.ownerEmailText.text = emailString
            emailView.root.setOnClickListener {
                context.startActivity(IntentFactory.getEmailIntent(emailString))
                disposables?.add(
                    tracker.trackUserEvent(HsUserTrackUserEventTypeEnum.EmailClicked, person.entityGuid)
                )

            }
        }

        // When an address exists, the absentee tag is always shown; when it does not, the whole
        // address section is hidden.
        val mailingAddress = person.address?.getFullAddress()
        if (mailingAddress != null) {
            binding.ownerMailingAddressSection.ownerAddressText.text = mailingAddress
            binding.ownerMailingAddressSection.ownerAbsenteeTag.visibility = View.VISIBLE
        } else {
            binding.ownerMailingAddressSection.root.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Passed as a field of HsPromoParams when the profile screen is launched.
         */
        const val PROPERTY = "Property"
    }
}
