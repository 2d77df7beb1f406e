/*
 * Sealed root for listing creatives; the extension properties branch on Template versus
 * EntityContent, so each new subtype must be added to every when.
 */
package com.zenribex.ads.listingAd.model

import java.io.Serializable

sealed class ListingCreative : Serializable

val ListingCreative.isSelected
    get() = when (this) {
        is Template -> template.Selected()
        is EntityContent -> isSelected
    }

/**
 * Template maps to 3 and EntityContent maps to 2.
 */
val ListingCreative.type
    get() = when (this) {
        is Template -> 3
        is EntityContent -> 2
    }

val ListingCreative.id
    get() = when (this) {
        is Template -> template.ID().toInt()
        is EntityContent -> entityContent.id
    }

/**
 * EntityContent is always reported as having no price.
 */
val ListingCreative.hasPrice
    get() = when (this) {
        is Template -> template.hasPrice()
        is EntityContent -> false
    }
