/*
 * Carries the fields of a listing-ad update request; seven have no default, and promoSource and
 * promoMedium still accept null.
 */
package com.zenribex.ads.listingAd.model.request

/**
 * Callers must pass orderID, budget, price, destinationType, hasInstagram and both promo fields.
 */
data class Update_2Request(
    val orderID: Int,
	val budget: Double,
	val price: Double,
	val creativeType: Int? = null,
	val creativeID: Int? = null,
	val destinationID: Int? = null,
	val destinationType: Int,
	val hasInstagram: Boolean,
	val destinationURL: String? = null,
	val story: String? = null,
	val headline: String? = null,
	val linkDescription: String? = null,
	val foregroundImage: String? = null,
	val backgroundImage: String? = null,
	val token: String? = null,
	val cardID : String? = null,
	val promoSource: String?,
	val promoMedium: String?
)
