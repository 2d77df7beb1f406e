/*
 * Declares an optional time window alongside a flag for enabling secure access.
 */
package com.zenribex.showings.listings.settings.access.models

import com.zenribex.showings.common.TimePeriod

interface SecureAccessRepresentable {
    val secureAccessWindow: TimePeriod?
    val isSecureAccessEnabled: Boolean
}
