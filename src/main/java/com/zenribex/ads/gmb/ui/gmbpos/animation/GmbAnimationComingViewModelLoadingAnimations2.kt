/*
 * Adds a suspend extension on the view model that loads the second position animation from a raw
 * resource through fromRawRes and returns its nullable Lottie composition.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.zenribex.shared_res.R

suspend fun GmbAnimationComingViewModel.loadingAnimations2(context: Context): LottieComposition? {
    return fromRawRes(context, R.raw.gmb_pos_animation2)
}
