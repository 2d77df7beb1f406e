package com.zenribex.snap.view.viewendpoint

private const val TAKE = 10

const val ACRIS_GET_BY_URL_KEY = "Acris Url"
