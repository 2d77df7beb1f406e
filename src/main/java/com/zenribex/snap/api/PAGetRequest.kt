/*
 * Wraps one ID so a JSON body built from it is an object with one field.
 */
package com.zenribex.snap.api

data class PAGetRequest(
    val propertyAddressID: Long
)
