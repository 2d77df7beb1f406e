package com.zenribex.user.event

import android.graphics.Bitmap

/** Posted on the bus when my profile photo is uploaded: its local [path] and the [bitmap] shown. */
data class UpdateUserProfileImageEvent(val path: String?, val bitmap: Bitmap?)
