package com.zenribex.explore.filter.model

const val COOLING_LABEL = "Cooling"
