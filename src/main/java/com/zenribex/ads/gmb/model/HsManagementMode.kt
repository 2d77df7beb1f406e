package com.zenribex.ads.gmb.model

import com.zenribex.core.attributes.Bitmasked

/** Determines the source of truth for a location */
public enum class HsManagementMode(override val value: Int) : Bitmasked {
    None(0),

    /** Name, address, hours etc, storefront photo, logo, and cover photo */
    Info(1),

    /** Internal photos, videos, etc */
    MediaItems(2),

    /** Business posts, ad extensions, called statistics, and connected accounts */
    LocalPosts(4),

    /** List of shown reviews */
    Reviews(8),

    /** A valid website associated with the property was found to exist */
    HasRealEstateWebsite(16),
}
