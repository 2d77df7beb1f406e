/*
 * Request body that carries the image string for profile-photo uploads.
 */
package com.zenribex.user.api

data class UpdateProfilePhotoRequest(
    val image: String)
