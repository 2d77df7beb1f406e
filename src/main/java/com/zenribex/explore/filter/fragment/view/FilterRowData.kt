package com.zenribex.explore.filter.fragment.view

private const val ANY_LABEL: String = "Any"
