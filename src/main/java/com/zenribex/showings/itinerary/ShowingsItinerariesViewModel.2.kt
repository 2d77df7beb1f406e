package com.zenribex.showings.itinerary

import org.joda.time.format.DateTimeFormat

private val dateFormatter = DateTimeFormat.forPattern("EEEE, MMMM d")

private val timeFormatter = DateTimeFormat.forPattern("h:mma")
