/*
 * Declares a single-instance RecentPhotosViewState that carries no data.
 */
package com.zenribex.profile.frontend.views

object RecentPhotosGone : RecentPhotosViewState()
