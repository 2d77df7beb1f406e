/*
 * Request body for getParcelCandy in MiscService, holding a single forceNew flag.
 */
package com.zenribex.core.api.retrofit

data class GetParcelCandyRequest(val forceNew: Boolean)
