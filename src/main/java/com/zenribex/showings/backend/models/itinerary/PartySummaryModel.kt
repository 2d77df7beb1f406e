package com.zenribex.showings.backend.models.itinerary

/**
 * The itinerary's visiting party as the server sends it; the app reads none of its fields.
 */
class PartySummaryModel
