package com.zenribex.profile.frontend.viewmodel

/**
 * Actions passed to profile screen to handle user input events.
 */
internal sealed class ProfileAction
