/*
 * Request payload holding the integer ID of one place to delete.
 */
package com.zenribex.searchbycommute

data class DeletePlaceRequest(val placeID:Int)
