/*
 * Lists phone contacts as people to invite. The first refreshData call collects a flow of contacts
 * from getPhoneContacts, hides the progress bar, passes the contacts to setRawUsers and posts
 * RefreshDoneLoadingEvent on the bus. buildInviteList merges those raw contacts with registered
 * users into inviteUsersList, keyed by trimmed email. When a registered user takes over a raw
 * contact's entry, it inherits that contact's selection. setModel drops users who were already
 * invited or whose relationship is PENDING_FROM before handing the model to the superclass, and
 * Otto invite events show a success or failure toast.
 */
package com.zenribex.friends.adapter

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zenribex.core.adapter.HasItems
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.FriendsInviteEvent
import com.zenribex.friends.PotentialFriend
import com.zenribex.friends.background.getPhoneContacts
import com.zenribex.snap.event.RefreshDoneLoadingEvent
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.BusDriver
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UserContactsController(
    context: Context,
    bus: Bus?,
    apiFacade: APIFacade?,
    userManager: UserManager?,
    listener: HsUserDetailsDelegate.SelectionListener?,
    progressBar: ProgressBar,
    private val lifecycleOwner: LifecycleOwner
) : AbstractFriendFinderController(context, bus, apiFacade, userManager, listener) {

    /**
     * Built once in init from the content resolver, but collected only by the first refreshData
     * call.
     */
    private val potentialFriends: Flow<List<PotentialFriend>>

    val progressBar: ProgressBar
    var contactPermission = false

    init {
        setInfiniteScroll(false)
        this.progressBar = progressBar

        // Stores the bus on the inherited property that onDestroy and refreshData read;
        // refreshData dereferences it with !!.
        this.bus = bus

        val contentResolver: ContentResolver = context.getContentResolver()
        potentialFriends = getPhoneContacts(contentResolver)
    }

    override fun onDestroy() {
        BusDriver.tryBusUnregister("", bus, this)
    }

    override fun setModel(model: HasItems<HsUserDetails>?) {
        if (model != null && model.getList() != null) {
            // Filters in place, so the caller's list is changed too.
            var index = 0
            while (index < model.getList()!!.size) {
                val user = model.getList()!!.get(index)
                if (user.delegate().wasInvited() || user.delegate()
                        .getRelationshipState() === HsUserDetailsDelegate.RelationshipState.PENDING_FROM
                ) {
                    model.getList()!!.removeAt(index)
                    // Steps back so the element that shifted into the removed slot is checked
                    // next. For example, in [a, b, c] with b invited at index 1, b is removed,
                    // index goes 0 then 1, and c is tested.
                    index--
                }
                index++
            }
        }
        super.setModel(model)
    }

    @Subscribe
    fun onFriendsInviteEvent(event: FriendsInviteEvent) {
        if (event.isSuccessful()) {
            Toast.makeText(context, "Invite successful.", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Invite not successful.  Please try again.", Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun areItemsSelectable(): Boolean {
        return true
    }

    override fun getNoResultsText(): CharSequence? {
        // Returns null until the first refresh, so no empty-list text appears before loading
        // starts.
        return if (hasRequestedData) "No contacts found" else null
    }

    override fun getNoResultsTextHeader(): CharSequence? {
        return if (hasRequestedData) "Invite by Email or Phone" else null
    }

    override fun getNoResultsImageResId(): Int {
        return 0
    }

    override fun hookUpNoResultsActionButton(button: Button): Boolean {
        return false
    }

    override fun createUserForUnknownValidContact(): Boolean {
        return true
    }

    override fun refreshData(): Boolean {
        // Later refreshes only redraw; contacts are not queried again.
        if (hasRequestedData) {
            notifyDataSetChanged()
        } else {
            setModel(null)
            // Set before launching so that a second refreshData during loading does not start
            // another collection.
            hasRequestedData = true
            progressBar.visibility = View.VISIBLE

            // lifecycleScope cancels this collection when the owner is destroyed. Each emission
            // replaces the raw users and posts another done event.
            lifecycleOwner.lifecycleScope.launch {
                potentialFriends.collect { potentialFriends ->
                    progressBar.visibility = View.GONE
                    setRawUsers(potentialFriends)
                    bus!!.post(RefreshDoneLoadingEvent())
                }
            }
        }

        return true
    }

    override fun buildInviteList(hsUsers: HasItems<HsUserDetails>?, rawUsersList: List<PotentialFriend>?) {
        // LinkedHashMap keeps first-insertion order; re-putting an existing key keeps its original
        // position.
        val rawUserMap: MutableMap<String, HsUserDetails> = LinkedHashMap()

        // key contacts by email, or by phone when there is no email
        if (rawUsersList != null && !rawUsersList.isEmpty()) {
            for (user in rawUsersList) {
                val email = user.email
                val phone: String? = user.phone
                var hasPhone = false
                if (phone != null && !phone.isEmpty()) {
                    hasPhone = true
                }
                var hasEmail = false
                if (email != null && email.trim { it <= ' ' }.isNotEmpty()) {
                    hasEmail = true
                }

                // A contact with both email and phone is keyed by email only. The first contact
                // with a given key wins, and later duplicates are skipped. Phone keys are used as
                // is, untrimmed.
                if (hasEmail) {
                    val emailKey = email.trim { it <= ' ' }
                    if (!rawUserMap.containsKey(emailKey)) {
                        rawUserMap[emailKey] = user
                    }
                } else {
                    if (hasPhone) {
                        if (!rawUserMap.containsKey(phone)) {
                            rawUserMap[phone!!] = user
                        }
                    }
                }
            }
        }

        // Registered users with no usable email are never added to the list.
        if (hsUsers != null && hsUsers.getList() != null && !hsUsers.getList()!!.isEmpty()) {
            for (regUser in hsUsers.getList()!!) {
                val regEmail = regUser.email?.trim { it <= ' ' }
                if (regEmail != null && !regEmail.isEmpty()) {
                    val rawUser = rawUserMap[regEmail]

                    if (rawUser != null) {
                        // Copies the raw contact's selection onto the registered user before it
                        // replaces that entry, so an earlier selection survives.
                        regUser.delegate()
                            .setSelected(rawUser.delegate().isSelected(), false)
                    }

                    rawUserMap[regEmail] = regUser
                }
            }
        }

        // Clears and refills, so the list holds only the result of this merge.
        inviteUsersList.getList().clear()

        inviteUsersList.getList().addAll(rawUserMap.values)
    }

    override fun cancelRefreshData() {
    }

    companion object {
        private val CONTACT_PROJECTION = arrayOf(
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.DATA
        )

        /**
         * Two placeholders, filled in order by CONTACT_SELECTION_ARGS, so a row matches if its
         * MIME type is the email type or the phone type.
         */
        private const val CONTACT_SELECTION = (ContactsContract.Data.MIMETYPE + " = ?"
                + " OR " + ContactsContract.Data.MIMETYPE + " = ?")
        private val CONTACT_SELECTION_ARGS: Array<String?> = arrayOf(
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )
    }
}
