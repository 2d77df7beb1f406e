/*
 * Request payload carrying the list of places used to request a polygon.
 */
package com.zenribex.searchbycommute

data class GetPolygonRequest(val locations:List<HsCommuteTimePlace>)
