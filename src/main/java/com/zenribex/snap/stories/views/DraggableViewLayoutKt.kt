package com.zenribex.snap.stories.views
