package com.zenribex.ads.gmb.management.posts.ui
