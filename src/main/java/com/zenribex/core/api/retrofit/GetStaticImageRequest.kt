package com.zenribex.core.api.retrofit

data class GetStaticImageRequest(val url: String)
