package com.zenribex.centralAuth.utils

interface CentralAuthReceiver {
    /**
     * Provides a [CentralAuthProvider] object containing a [CentralAuthRepository] that is used
     * for calls to Central Auth.
     * @param centralAuthProvider - A class implementing [CentralAuthProvider] that contains a
     * [CentralAuthRepository]
     */
    fun setCentralAuthProvider(centralAuthProvider: CentralAuthProvider)
}
