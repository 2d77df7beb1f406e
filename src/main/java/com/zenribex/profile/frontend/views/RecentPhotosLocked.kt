/*
 * Declares another single-instance RecentPhotosViewState with no data of its own.
 */
package com.zenribex.profile.frontend.views

object RecentPhotosLocked : RecentPhotosViewState()
