/*
 * Lists three approval levels, each tied to a string resource describing it.
 */
package com.zenribex.showings.listings.contacts

import com.zenribex.shared_res.R
import java.io.Serializable

enum class ApprovalAuthority(val description: Int) : Serializable {
    ConfirmAppointments(R.string.confirm_appointments),
    FYIOnly(R.string.fyi_only),
    None(R.string.none)
}
