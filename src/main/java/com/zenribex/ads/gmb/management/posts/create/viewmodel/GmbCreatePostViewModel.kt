package com.zenribex.ads.gmb.management.posts.create.viewmodel

const val POST_KEY = "post"
