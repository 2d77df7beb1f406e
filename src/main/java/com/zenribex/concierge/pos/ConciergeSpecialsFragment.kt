package com.zenribex.concierge.pos

const val SPECIALS_VIDEO_VIEW_ID = 555
