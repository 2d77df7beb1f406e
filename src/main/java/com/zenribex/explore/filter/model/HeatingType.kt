package com.zenribex.explore.filter.model

const val HEATING_LABEL = "Heating"
