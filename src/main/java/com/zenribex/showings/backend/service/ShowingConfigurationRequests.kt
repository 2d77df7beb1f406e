/*
 * Declares immutable request payloads for reading and changing showing configuration: settings,
 * participants, scheduling rules and request acceptance. Each nested data class only carries
 * identifiers and argument objects, getting value-based equals, hashCode and copy from the data
 * modifier; the code here does no validation or processing.
 */
package com.zenribex.showings.backend.service

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.showings.ParticipantKind
import com.zenribex.showings.backend.models.details.WellKnownAppointmentRequestPermissionSet
import com.zenribex.showings.backend.models.details.arguments.NotificationStrategyArgs
import com.zenribex.showings.backend.models.details.arguments.ParticipantSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.RuleSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.ShowingSettingsArgs
import java.util.UUID

class ShowingConfigurationRequests {

    /**
     * The promo parameters are optional and default to null, as in the other requests that take
     * them.
     */
    data class GetShowingSettingByListingId(
        val listingId: Long,
        val promo: HsPromoParameters? = null
    )

    data class GetShowingSettingsByShowingId(val id: UUID)

    /**
     * A caller giving only sListingStatus gets limit 10 and after null.
     */
    data class ListShowingSettings(
        val sListingStatus: Int,
        val limit: Int = 10,
        val after: String? = null
    )

    data class GetDefaultShowingSettings(
        val listingId: Int
    )

    data class SaveShowingSettings(val args: ShowingSettingsArgs)

    data class SaveParticipant(val args: ParticipantSettingsArgs, val promo: HsPromoParameters? = null)

    /**
     * ruleId defaults to null, so a request can be built without naming a rule;
     * RemovePrimaryParticipant below follows the same pattern.
     */
    data class SetPrimaryParticipant(
        val showingId: UUID,
        val participantId: UUID,
        val ruleId: UUID? = null,
    )

    data class RemovePrimaryParticipant(
        val showingId: UUID,
        val ruleId: UUID? = null,
    )

    /** Removes a participant from the showing **/
    data class RemoveParticipant(
        val showingId: UUID,
        val participantId: UUID,
        val ruleId: UUID? = null,
        val kind: ParticipantKind? = null,
        val permissions: WellKnownAppointmentRequestPermissionSet,
        val notifications: NotificationStrategyArgs,
        val promo: HsPromoParameters? = null
    )

    /**
     * kind is a raw Int rather than an enum, and reason may be omitted.
     */
    data class CancelAllShowingRequests(
        val id: UUID,
        val kind: Int,
        val reason: String? = null
    )

    /**
     * accept carries the requested state as a single flag.
     */
    data class ToggleShowingRequests(val id: UUID, val accept: Boolean, val promo: HsPromoParameters? = null)

    /**
     * Deletes scheduling rule
     */
    data class RemoveSchedulingRule(val showingId: UUID, val ruleId: UUID)

    data class SaveSchedulingRuleSettings(val showingId: UUID, val args: RuleSettingsArgs, val promo: HsPromoParameters? = null)
}
