package com.zenribex.backend.repository

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.zenribex.core.permissions.PermissionsManager
import javax.inject.Inject

/** A contact of the device's address book. */
data class Contact(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val photoUri: String?
)

/**
 * Reads the device's contacts (when the user has granted the permission), one [Contact] per person.
 */
class ContactsListRepository @Inject constructor(
    private val permissionsManager: PermissionsManager
) {
    fun getContacts(contentResolver: ContentResolver): List<Contact> =
        fetchContacts(contentResolver, withEmail = false, withMobile = false)

    /** [withEmail] keeps the contacts that have an email address, [withMobile] those with a mobile number. */
    fun fetchContacts(contentResolver: ContentResolver, withEmail: Boolean, withMobile: Boolean): List<Contact> {
        if (!permissionsManager.isReadContactsGranted) return emptyList()
        val emails = firstValues(contentResolver, Email.CONTENT_URI, Email.CONTACT_ID, Email.ADDRESS, null)
        val phones = firstValues(contentResolver, Phone.CONTENT_URI, Phone.CONTACT_ID, Phone.NUMBER, null)
        val mobiles = firstValues(contentResolver, Phone.CONTENT_URI, Phone.CONTACT_ID, Phone.NUMBER, Phone.TYPE_MOBILE)
        val contacts = mutableListOf<Contact>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI),
            null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                if (withEmail && emails[id] == null || withMobile && mobiles[id] == null) continue
                val name = cursor.getString(1)?.trim().orEmpty()
                contacts += Contact(
                    firstName = name.substringBefore(' ').ifEmpty { null },
                    lastName = name.substringAfter(' ', "").ifEmpty { null },
                    email = emails[id],
                    phone = (if (withMobile) mobiles[id] else null) ?: phones[id],
                    photoUri = cursor.getString(2)
                )
            }
        }
        return contacts
    }

    private fun firstValues(
        contentResolver: ContentResolver, uri: Uri, idColumn: String, valueColumn: String, phoneType: Int?
    ): Map<Long, String> {
        val values = mutableMapOf<Long, String>()
        contentResolver.query(
            uri, arrayOf(idColumn, valueColumn),
            phoneType?.let { Phone.TYPE + " = ?" }, phoneType?.let { arrayOf(it.toString()) }, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val value = cursor.getString(1) ?: continue
                values.getOrPut(cursor.getLong(0)) { value }
            }
        }
        return values
    }
}
