/*
 * Maps the profile and error screens to their layout indices.
 */
package com.zenribex.profile.frontend.views

enum class Flipper(val layoutIndex: Int) {
    PROFILE(0),
    ERROR(1)
}
