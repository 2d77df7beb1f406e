/*
 * Runs friend service calls as suspend functions on the injected IO dispatcher. inviteClient wraps
 * its arguments in an InviteFriendRequest and returns the response's wrappedObject as a Boolean.
 */
package com.zenribex.friends.api

import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.util.DefaultCoroutineDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FriendsRepository @Inject constructor(
    private val service: FriendsService,
    @IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultCoroutineDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    suspend fun inviteClient(userId: Int, email: String?, firstName: String?, lastName: String?): Boolean {
        return withContext(ioDispatcher) {
            val request = InviteFriendRequest(userId, email, firstName, lastName)
            // The last expression in the withContext block is the value inviteClient returns, and
            // the caller suspends until it completes.
            service.inviteContact(request).wrappedObject
        }
    }
}
