package com.zenribex.snap.model

import java.io.Serializable

/** Who a contact screen reaches, handed to it as an intent extra under [INTENT_KEY]. */
sealed class ContactDetails : Serializable {
    /** The listing's own side, reached by an in-app message. */
    class ContactInternalListing : ContactDetails()

    companion object {
        const val INTENT_KEY = "contact_details"
    }
}
