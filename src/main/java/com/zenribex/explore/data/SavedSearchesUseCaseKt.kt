/*
 * Converts server entity joins to AlertPreference models and back. A join's preferences bitmask is
 * split at ACTIVE_PREFERENCE_COUNT. toAlertPreferences reads push from the NoPushNotifications
 * flag and email from the notification interval, and keeps the bits above the split, shifted down,
 * in unknownPreferenceBits. toEntityJoins rebuilds the flags from push and email, keeps only the
 * rebuilt mask's bits below the split, and shifts the stored bits back above it, so those higher
 * bits survive a round trip.
 */
@file:JvmName("SavedSearchesUseCaseKt")

package com.zenribex.explore.data

import com.zenribex.core.attributes.toBitmask
import com.zenribex.explore.model.HsSavedSearchEntityJoin
import com.zenribex.explore.model.HsSavedSearchEntityJoinPreferencesEnum
import com.zenribex.explore.model.HsSavedSearchNotificationIntervalEnum
import com.zenribex.explore.savedsearch.model.AlertPreference
import com.zenribex.explore.savedsearch.model.EmailFrequency
import java.util.EnumSet

/**
 * Bits below this position are rebuilt from push and email; bits at or above it are copied through
 * unchanged.
 */
private val ACTIVE_PREFERENCE_COUNT = 2

fun List<HsSavedSearchEntityJoin>.toAlertPreferences(): List<AlertPreference> {
    // push is true unless NoPushNotifications is among the flags whose value ANDs non-zero with
    // preferences.
    return map { savedSearchEntityJoin ->
        AlertPreference(
                savedSearchId = savedSearchEntityJoin.id,
                recipient = savedSearchEntityJoin.recipient,
                recipientDisplayName = savedSearchEntityJoin.recipient.displayName,
                recipientType = savedSearchEntityJoin.recipientType,
                push = EnumSet.allOf(HsSavedSearchEntityJoinPreferencesEnum::class.java)
                        .filter { enumValue -> (enumValue.value and savedSearchEntityJoin.preferences) != 0 }
                        .let { activePreferences ->
                            if (activePreferences.isNotEmpty()) EnumSet.copyOf(activePreferences) else EnumSet.noneOf(HsSavedSearchEntityJoinPreferencesEnum::class.java)
                        }.contains(HsSavedSearchEntityJoinPreferencesEnum.NoPushNotifications).not(),
                email = when (savedSearchEntityJoin.frequency) {
                    // email is read from frequency alone, not from the NoEmails flag; any interval
                    // other than RealTime or Daily becomes None.
                    HsSavedSearchNotificationIntervalEnum.RealTime -> EmailFrequency.Immediately
                    HsSavedSearchNotificationIntervalEnum.Daily -> EmailFrequency.Daily
                    else -> EmailFrequency.None
                },
                // bits above the known preference flags are kept as they are
                unknownPreferenceBits = savedSearchEntityJoin.preferences.shr(ACTIVE_PREFERENCE_COUNT)
        )
    }
}

fun List<AlertPreference>.toEntityJoins(): List<HsSavedSearchEntityJoin> {
    return map {
        // For a rebuilt mask b, b minus (b shr 2 shl 2) leaves its lowest two bits, so b = 7 gives
        // 7 - 4 = 3. Then unknownPreferenceBits 5 adds 5 shl 2 = 20, giving 23.
        EnumSet.noneOf(HsSavedSearchEntityJoinPreferencesEnum::class.java).also { preferences ->
            if (it.push.not()) {
                preferences.add(HsSavedSearchEntityJoinPreferencesEnum.NoPushNotifications)
            }

            if (it.email == EmailFrequency.None) {
                preferences.add(HsSavedSearchEntityJoinPreferencesEnum.NoEmails)
            }
        }.toBitmask().let { bitmask ->
            HsSavedSearchEntityJoin(
                    id = it.savedSearchId,
                    recipient = it.recipient,
                    recipientType = it.recipientType,
                    preferences = bitmask
                            .minus(bitmask.shr(ACTIVE_PREFERENCE_COUNT).shl(ACTIVE_PREFERENCE_COUNT))
                            .plus(it.unknownPreferenceBits.shl(ACTIVE_PREFERENCE_COUNT)),
                    frequency = when (it.email) {
                        EmailFrequency.Immediately -> HsSavedSearchNotificationIntervalEnum.RealTime
                        EmailFrequency.Daily -> HsSavedSearchNotificationIntervalEnum.Daily
                        else -> HsSavedSearchNotificationIntervalEnum.None
                    }
            )
        }
    }
}
