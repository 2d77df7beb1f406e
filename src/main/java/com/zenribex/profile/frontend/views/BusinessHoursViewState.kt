/*
 * Root of the closed set of business-hours view states.
 */
package com.zenribex.profile.frontend.views

sealed class BusinessHoursViewState
