package com.zenribex.showings.backend.models.itinerary
