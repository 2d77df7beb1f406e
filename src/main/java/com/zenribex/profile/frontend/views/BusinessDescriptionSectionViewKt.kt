@file:JvmName("BusinessDescriptionSectionViewKt")

package com.zenribex.profile.frontend.views

// Header underline height used when the Pro+ badge isn't shown.
const val CONSUMER_VIEWER_UNDERLINE_HEIGHT_DP = 2f
