/*
 * Lists the stepper's steps plus None; Serializable.
 */
package com.zenribex.ads.listingAd.ui.stepper

import java.io.Serializable

enum class StepType : Serializable {
    None,
    Design,
    LandingPage,
    YourInfo,
    Campaign
}
