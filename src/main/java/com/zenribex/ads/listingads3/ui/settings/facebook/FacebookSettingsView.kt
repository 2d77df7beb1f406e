/*
 * Renders an ad's advanced settings as a vertical panel inflated from a binding, and its content
 * is driven entirely by assigning a FacebookSettingsViewState to viewState. The setter pushes the
 * state's design into the ad design row. For the Facebook variant it also sets the destination and
 * a cross-platform disclaimer, and for Waze it shows pin guidance and hides the landing page row.
 * Taps on the two rows are forwarded to replaceable listener lambdas.
 */
package com.zenribex.ads.listingads3.ui.settings.facebook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView
import com.zenribex.databinding.FacebookAdvancedSettingsBinding

class FacebookSettingsView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrSet, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly into this container.
     */
    private val binding: FacebookAdvancedSettingsBinding =
        FacebookAdvancedSettingsBinding.inflate(LayoutInflater.from(context), this)

    var viewState: FacebookSettingsViewState = FacebookSettingsViewState.Loading
        set(value) {
            field = value
            // Loading is still stored in field, but it leaves every child view exactly as the
            // previous state set it.
            if (value != FacebookSettingsViewState.Loading) {
                when (value) {
                    is FacebookSettingsViewState.Facebook -> {
                        binding.adDesign.creative = value.currentDesign
                        binding.landingPage.destination = value.currentDestination

                        // Instagram and Facebook each name the other platform, since the choices
                        // are shared across both; any other platform type hides the disclaimer
                        // instead.
                        when (value.platformType) {
                            HsListingAdPlatformTypeEnum.Instagram ->
                                binding.disclaimer.text =
                                    "Note: Your design and landing page choices will also be applied to your Facebook campaign."
                            HsListingAdPlatformTypeEnum.Facebook ->
                                binding.disclaimer.text =
                                    "Note: Your design and landing page choices will also be applied to your Instagram campaign."
                            else -> {
                                binding.disclaimer.visibility = View.GONE
                            }
                        }
                    }
                    is FacebookSettingsViewState.Waze -> {
                        binding.disclaimer.text =
                            "Pick the pin design people will see on the map when they are driving nearby."
                        binding.adDesign.creative = value.wazeCreative
                        // Waze carries no destination, so the landing page row is hidden rather
                        // than filled.
                        binding.landingPage.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }

    /**
     * Both listeners default to no-op lambdas, so taps before a caller assigns one do nothing.
     */
    var adDesignListener: () -> Unit = {}
    var landingPageListener: () -> Unit = {}

    init {
        orientation = VERTICAL
        binding.adDesign.setOnClickListener {
            adDesignListener.invoke()
        }
        binding.landingPage.setOnClickListener {
            landingPageListener.invoke()
        }
    }
}
