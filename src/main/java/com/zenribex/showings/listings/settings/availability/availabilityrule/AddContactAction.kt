package com.zenribex.showings.listings.settings.availability.availabilityrule

private class AddContactAction(
    private val actionHandler: AvailabilityActionHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.clickAddContact()
    }
}
