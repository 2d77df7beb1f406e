package com.zenribex.friends.background

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.FriendsInviteContactsRequest
import com.zenribex.friends.PotentialFriend
import com.zenribex.friends.api.FriendsService
import com.zenribex.user.api.model.HsContact
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/** Input key: the relationship status code the invitations offer (agent or client). */
val INVITE_RELATION_TYPE = "invite_relation_type"

/**
 * Invites every contact of the device's address book: reads them, then sends them all in one
 * `InviteContacts` request with the relationship type given in its input data.
 */
@HiltWorker
class InviteAllUsersWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val contentResolver: ContentResolver
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var apiFacade: APIFacade

    @Inject
    lateinit var friendsService: FriendsService

    override suspend fun doWork(): Result {
        val relationType = inputData.getInt(INVITE_RELATION_TYPE, 0)
        val contacts = getPhoneContacts(contentResolver).first()
            .filter { !it.email.isNullOrBlank() || !it.phone.isNullOrBlank() }
            .map { HsContact.fromUserDetails(it.delegate()) }
        if (contacts.isEmpty()) return Result.success()
        return try {
            val invited = friendsService.inviteContacts(FriendsInviteContactsRequest(contacts, relationType)).await()
            if (invited.wrappedObject == true) Result.success() else Result.retry()
        } catch (e: Exception) {
            Timber.e(e, "Inviting all contacts failed")
            Result.retry()
        }
    }
}

/**
 * The device's contacts, one [PotentialFriend] per contact, with its name, first email, first
 * phone number and photo.
 */
fun getPhoneContacts(contentResolver: ContentResolver): Flow<List<PotentialFriend>> = flow {
    val byContact = LinkedHashMap<Long, PotentialFriend>()
    contentResolver.query(
        ContactsContract.Data.CONTENT_URI,
        arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1
        ),
        ContactsContract.Data.MIMETYPE + " = ? OR " + ContactsContract.Data.MIMETYPE + " = ?",
        arrayOf(
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        ),
        ContactsContract.Data.DISPLAY_NAME_PRIMARY + " ASC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val contactId = cursor.getLong(0)
            val friend = byContact.getOrPut(contactId) {
                PotentialFriend().apply {
                    val fullName = cursor.getString(1).orEmpty()
                    setName(fullName)
                    firstName = fullName.substringBefore(' ')
                    lastName = if (fullName.contains(' ')) fullName.substringAfter(' ') else ""
                    setType(0)
                    cursor.getString(2)?.let { setPhotoUri(Uri.parse(it)) }
                }
            }
            val value = cursor.getString(4)
            when (cursor.getString(3)) {
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                    if (friend.email.isNullOrEmpty()) friend.email = value
                else -> if (friend.phone.isNullOrEmpty()) friend.phone = value
            }
        }
    }
    emit(byContact.values.toList())
}.flowOn(Dispatchers.IO)
