package com.zenribex.showings.listings.settings.availability.mainavailability

const val MAIN_AVAILABILITY_KEY = "main_availability"
