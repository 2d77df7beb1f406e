/*
 * Pairs the current profile-completion step with a flag for whether the user is a consumer.
 */
package com.zenribex.centralAuth.completeProfile

data class CompleteProfileViewState(
    val completeProfileState: CompleteProfileState,
    val isConsumer: Boolean,
)
