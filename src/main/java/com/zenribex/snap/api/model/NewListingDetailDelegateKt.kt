package com.zenribex.snap.api.model
