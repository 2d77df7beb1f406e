package com.zenribex.snap.api

data class GetByUrl(val url: String)
