package com.zenribex.snap

data class SchoolGetByUrlRequest(val url: String)
