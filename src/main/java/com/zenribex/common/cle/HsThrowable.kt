package com.zenribex.common.cle

/**
 * Keeps the code and text as fields and also formats both into the message.
 */
class HsThrowable(val errorCode: Int, val errorText: String) :
    Throwable(message = "Error code: $errorCode : $errorText")
