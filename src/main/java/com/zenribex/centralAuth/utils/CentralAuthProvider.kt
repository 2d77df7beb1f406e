/*
 * Hands out the CentralAuthRepository that CentralAuthReceiver implementations are given.
 */
package com.zenribex.centralAuth.utils

import com.zenribex.central_auth.CentralAuthRepository

interface CentralAuthProvider {

    fun provideCentralAuthRepo(): CentralAuthRepository
}
