/*
 * Shows one related person as a row with an optional role label and their name, and lets people
 * who have a profile tap the row to open their user profile. The binding is attached in
 * onFinishInflate, so setPerson must only be called after inflation.
 */
package com.zenribex.people.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.EndpointRelatedPersonInfoBinding
import com.zenribex.people.model.RelatedPersonDelegate
import com.zenribex.shared_res.R
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsUserItem
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

class RelatedPersonInfoRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
	private lateinit var binding: EndpointRelatedPersonInfoBinding

	override fun onFinishInflate() {
		super.onFinishInflate()
		binding = EndpointRelatedPersonInfoBinding.bind(this)
	}

	fun setPerson(relatedPersonDelegate: RelatedPersonDelegate) {
		val (person, role) = relatedPersonDelegate
		// An empty role hides the role label rather than leaving a blank line.
		if (role.isEmpty()) {
			binding.relatedPersonRoleText.visibility = GONE
		} else {
			binding.relatedPersonRoleText.text = role
		}

		binding.relatedPersonNameText.text = person.fullName

		// Users without a profile are shown as plain text and are not clickable
		if (person.status and HsUserItem.StatusEnum.DoesNotHaveProfile.value != 0) {
			binding.relatedPersonNameText.setTextColor(ContextCompat.getColor(context, R.color.Black))
		} else {
			setOnClickListener {
				// The extras are built on each tap, so the promo date is the tap date in US-locale
				// two-digit month/day/year form.
				context.startActivity(
					Intent(context, ActivityUserProfile::class.java)
						.putExtra("USER_ID", person.userID.toInt())
						.putExtra("entityID", person.entityID.toInt())
						.putExtra("entityType", person.entityType.toByte())
						.putExtra("entityGuid", person.entityGuid)
						.putExtra(
							"promoParams", HsPromoParams(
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
	}

	companion object {
		const val PROPERTY = "Property"
	}
}
