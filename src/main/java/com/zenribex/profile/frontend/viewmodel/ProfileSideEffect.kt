package com.zenribex.profile.frontend.viewmodel

/**
 * State changes that happen outside of user interaction.
 */
sealed class ProfileSideEffect
