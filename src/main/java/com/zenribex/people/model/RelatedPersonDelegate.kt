/*
 * Turns one related-user item into display data: the user, a relationship label and the
 * current-resident flag. The label is built once in init from the relationship bit mask, and the
 * component functions let callers destructure the result.
 */
package com.zenribex.people.model

import com.zenribex.people.api.HsPropertyRelatedUserItem
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.user.api.model.UserPropertyRelationType

class RelatedPersonDelegate(
    private val relatedPerson: HsPropertyRelatedUserItem,
) {
    val userItem: HsUserItem = relatedPerson.userItem
    val relationshipText: String
    val isCurrentResident: Boolean = relatedPerson.isCurrentResident

    init {
        // An exact match with Unknown skips the bit tests, so that value never gets the "Former "
        // prefix.
        relationshipText = if (relatedPerson.relationship == UserPropertyRelationType.Unknown.value) {
            UserPropertyRelationType.Unknown.description
        } else {
            buildString {
                if (!relatedPerson.isCurrentResident) {
                    append("Former ")
                }
                when {
                    // Owner is tested before Occupant, so a mask with both bits reads as Owner.
                    hasRelation(UserPropertyRelationType.Owner) -> append(UserPropertyRelationType.Owner.description)
                    // A known value with neither bit set throws, so construction fails.
                    hasRelation(UserPropertyRelationType.Occupant) -> append(UserPropertyRelationType.Occupant.description)
                    else -> throw IllegalStateException()
                }
            }
        }
    }

    operator fun component1(): HsUserItem = userItem

    operator fun component2(): String = relationshipText

    operator fun component3(): Boolean = isCurrentResident

    fun hasRelation(relation: UserPropertyRelationType): Boolean {
        // Masks the stored relationship with the relation's value, so any shared bit counts as a
        // match.
        return relation.value and relatedPerson.relationship != 0
    }
}
