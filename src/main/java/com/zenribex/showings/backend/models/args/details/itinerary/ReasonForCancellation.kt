/*
 * Memberless marker interface, so any class can implement it without adding behavior.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

interface ReasonForCancellation
