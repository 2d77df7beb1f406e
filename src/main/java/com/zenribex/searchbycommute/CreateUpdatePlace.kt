/*
 * Result of creating or updating a place: the resulting place list, or error text.
 */
package com.zenribex.searchbycommute

sealed class CreateUpdatePlace {
   data class Success(val newPlaces:List<HsCommuteTimePlace>):CreateUpdatePlace()
   data class Error(val text:String):CreateUpdatePlace()
}
