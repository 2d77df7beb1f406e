package com.zenribex.showings.listings.settings.models

/**
 * How a showing request is booked: confirmed by any or all approvers, or booked at once.
 * Tab order follows declaration order.
 */
enum class BookingStrategy(
    val tabName: String,
    val title: String,
    val description: String,
    val lottieName: String
) {
    ConfirmAny(
        "Confirm any",
        "Any one approver confirms",
        "A showing is booked once any one of the listing's approvers confirms the request.",
        "booking_confirm_any.json"
    ),
    ConfirmAll(
        "Confirm all",
        "Every approver confirms",
        "A showing is booked only after all of the listing's approvers confirm the request.",
        "booking_confirm_all.json"
    ),
    GoAndShow(
        "Go and show",
        "No confirmation needed",
        "Requested times within your availability are booked right away.",
        "booking_go_and_show.json"
    )
}
