/*
 * An exception carrying an error code and text, both joined into its message.
 */
package com.zenribex.network.core

class HsThrowable(val errorCode: Int, val errorText: String) :
  Throwable("Error code: $errorCode : $errorText")
