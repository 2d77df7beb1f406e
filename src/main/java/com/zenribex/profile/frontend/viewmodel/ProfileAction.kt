package com.zenribex.profile.frontend.viewmodel

/**
 * Actions passed to profile screen to handle user input events.
 */
sealed class ProfileAction
