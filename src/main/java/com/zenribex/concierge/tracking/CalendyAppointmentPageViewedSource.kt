/*
 * Promo parameter source for the appointment page viewed event.
 */
package com.zenribex.concierge.tracking

interface CalendyAppointmentPageViewedSource : PromoParamProvider
