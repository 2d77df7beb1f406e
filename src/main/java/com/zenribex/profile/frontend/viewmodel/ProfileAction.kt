package com.zenribex.profile.frontend.viewmodel

sealed class ProfileAction
