package com.zenribex.profile.frontend.views

import com.zenribex.core.toPx

private val PROFILE_TAG_SPACING_PX = 16.toPx
