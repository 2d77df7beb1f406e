/*
 * Models one contact row in a review-request list and derives its display strings from optional
 * name, email and phone fields when it is built. Each instance gets a fresh random uuid unless one
 * is passed, so two items with otherwise equal fields are not equal as data classes.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import com.zenribex.user.UserManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class ContactItem(
    val listType: ListType,
    val id: String? = null,
    val entityId: Long? = null,
    val entityType: UserManager.EntityTypeEnum? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val photoUri: String? = null,
    val sentReviewDate: Date? = null,
    val reviewSentAgain: Boolean = false,
    val newContactItem: Boolean = false,
    val uuid: String = UUID.randomUUID().toString(),
    val requestState: RequestReviewState = RequestReviewState.NO_REQUEST
) : BaseContactItem(CONTACT_ITEM_LAYOUT_RES_ID) {

    enum class RequestReviewState {
        NO_REQUEST, SENDING, SENT_ONCE, SENT_AGAIN
    }

    /**
     * Missing parts become empty strings, so firstName "Ann" with no lastName gives "Ann " and
     * trims to "Ann".
     */
    val fullName = String.format(
        "%s %s", firstName ?: "", lastName ?: ""
    ).trim()
    val secondaryLabel = email ?: phone ?: ""
    val sentTimestamp = sentReviewDate?.let {
            SimpleDateFormat("MM/dd/yy", Locale.US).format(it)
        } ?: ""
    val hasContactInfo = !email.isNullOrEmpty() || !phone.isNullOrEmpty()
    /**
     * Falls back from name to email to phone and skips empty strings, whereas secondaryLabel keeps
     * an empty email.
     */
    val primaryLabel = when {
        fullName.isNotEmpty() -> fullName
        !email.isNullOrEmpty() -> email
        !phone.isNullOrEmpty() -> phone
        else -> ""
    }

    /**
     * Recomputed on each access, so names "ann" and "lee" give "AL".
     */
    val upperInitials get() = String.format(
        "%s%s",
        firstName.orEmpty().firstOrNull() ?: "",
        lastName.orEmpty().firstOrNull() ?: ""
    ).trim().uppercase(Locale.US)
}
