package com.zenribex.showings.listings.settings.availability.availabilityrule

const val RULE_ID = "rule_id"

private const val AVAILABLE_RULE_DEFAULT_NAME = "Availability Rule"
private const val UNAVAILABLE_RULE_DEFAULT_NAME = "Unavailable Rule"
