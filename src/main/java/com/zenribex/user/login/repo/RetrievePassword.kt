/*
 * Declares a suspending contract for retrieving a password by email address.
 */
package com.zenribex.user.login.repo

import com.zenribex.user.api.task.RetrievePasswordTask

interface RetrievePassword {
    /**
     * The callback is optional, and the result it receives can be null.
     */
    suspend fun retrievePassword(
        email: String,
        callback: ((result: RetrievePasswordTask.RetrievePasswordResult?) -> Unit)? = null
    )
}
