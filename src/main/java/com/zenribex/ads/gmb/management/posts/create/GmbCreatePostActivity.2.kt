package com.zenribex.ads.gmb.management.posts.create

private const val PHOTO_CODE = 2000
