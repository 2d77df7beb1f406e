/*
 * Renders a profile's About section from a ProfileAboutViewState. The Gone state hides the whole
 * view. The data state fills three parts in a fixed order: demographic rows or an upsell banner,
 * then the find-social-media button, then the rows of linked accounts. Each part may reveal the
 * section but never hides it, and a later part can hide the button or the container that an
 * earlier part showed. User taps go out only through profileActionHandler as ProfileAction values,
 * so the owner must assign that callback before taps mean anything.
 */
package com.zenribex.profile.frontend.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.databinding.ProfileAboutBinding
import com.zenribex.databinding.SocialMediaRowViewBinding
import com.zenribex.databinding.StartJustifiedKeyValueRowBinding
import com.zenribex.people.model.SocialMediaAccount
import com.zenribex.profile.frontend.viewmodel.FindSocialMediaAction
import com.zenribex.profile.frontend.viewmodel.GmbOrderSummaryAction
import com.zenribex.profile.frontend.viewmodel.ProfileAction
import com.zenribex.profile.frontend.viewmodel.SocialMediaButtonAction
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Content tag sent with the order-summary action when the demographics upsell is tapped.
 */
private const val GMB_ORDER_CONTENT_DEMOGRAPHICS = "demographics"

class AboutSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HeaderSectionLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Defaults to a no-op, so taps before the owner assigns a handler are dropped silently.
     */
    var profileActionHandler: (ProfileAction) -> Unit = {}
    /**
     * Inflated with this view as parent, so the About layout becomes this section's content.
     */
    val binding: ProfileAboutBinding =
        ProfileAboutBinding.inflate(LayoutInflater.from(context), this)

    fun render(newState: ProfileAboutViewState) {
        // In the data case the view only becomes VISIBLE if a sub-renderer shows something;
        // otherwise it keeps its previous visibility.
        when (newState) {
            is ProfileAboutGone -> {
                visibility = View.GONE
            }
            is ProfileAboutData -> {
                renderDemographicDetails(newState.demographicDetails)
                // Runs before the accounts step, so a non-empty account list hides this button
                // again.
                newState.findSocialMedia?.let { renderSocialMediaButton(it, newState.name) }
                newState.socialMediaAccounts?.let {
                    renderSocialMediaAccounts(it.accounts, newState.name)
                }
            }
        }
    }

    private fun renderSocialMediaAccounts(
        accounts: List<SocialMediaAccount>,
        name: String
    ) {
        // The view is not constructor-injected, so it pulls UserManager from the singleton Hilt
        // component through the entry point declared below.
        val userManager = EntryPoints.get(
            context.applicationContext,
            UserManagerInterface::class.java
        ).userManager

        // An empty list changes nothing, leaving the button and container as the previous steps
        // set them.
        if (accounts.isNotEmpty()) {
            var previousPlatform: SocialMediaAccount.Network? = null
            var index = 0
            binding.socialMediaButton.visibility = View.GONE
            binding.socialMediaAccountsContainer.visibility = View.VISIBLE
            // Clears rows from an earlier render so repeated renders don't pile up duplicates.
            binding.socialMediaAccountsContainer.removeAllViews()
            accounts.forEach {
                // Position of the account among consecutive accounts of the same platform
                index = if (it.platform == previousPlatform) index + 1 else 0
                previousPlatform = it.platform
                val socialRowBinding =
                    SocialMediaRowViewBinding.inflate(
                        LayoutInflater.from(
                            context
                        ),
                        this, false
                    )
                socialRowBinding.socialMediaName.text = it.platform.label
                socialRowBinding.socialMediaName.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        it.platform.iconResId
                    ), null, null, null
                )
                val button = socialRowBinding.socialMediaViewProfileButton
                // Without a running Pro Plus subscription the label reads unlock; the click still
                // sends the same action either way.
                if (!userManager.myUserDetails.hasRunningProPlusSubscription()) {
                    button.setText(R.string.unlock)
                }
                // Copies the mutable counter, because the click lambda would otherwise read index
                // after the loop had changed it.
                val position = index
                button.setOnClickListener { _ ->
                    profileActionHandler(
                        SocialMediaButtonAction(
                            it.link,
                            it.platform,
                            position,
                            name
                        )
                    )
                }
                binding.socialMediaAccountsContainer.addView(socialRowBinding.root)
            }
            visibility = View.VISIBLE
        }
    }

    private fun renderSocialMediaButton(findSocialMedia: FindSocialMediaState, name: String) {
        if (findSocialMedia.isVisible) {
            // While scanning, the button shows text without the name and gets no new click
            // listener, and the accounts container is left as it was.
            if (findSocialMedia.scanning) {
                binding.socialMediaButton.text = context.getString(findSocialMedia.buttonTextResId)
                binding.socialMediaButton.visibility = View.VISIBLE
            } else {
                binding.socialMediaButton.text =
                    resources.getString(findSocialMedia.buttonTextResId, name)
                binding.socialMediaButton.setOnClickListener {
                    profileActionHandler(
                        FindSocialMediaAction(name)
                    )
                }
                binding.socialMediaAccountsContainer.visibility = View.GONE
                binding.socialMediaButton.visibility = View.VISIBLE
            }
        } else {
            // The section is still made visible below even when the button is hidden.
            binding.socialMediaButton.visibility = View.GONE
        }
        visibility = View.VISIBLE
    }

    private fun renderDemographicDetails(demographics: DemographicDetailsState) {
        if (demographics.isVisible) {
            // Cleared on every visible render, so rows never accumulate across state updates.
            binding.personDetailsContainer.removeAllViews()
            if (demographics.hasRunningProPlusSubscription) {
                demographics.demographicDetails.forEach {
                    val personDetailsBinding = StartJustifiedKeyValueRowBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false
                    )
                    personDetailsBinding.key.text = context.getString(it.key)
                    personDetailsBinding.value.text = it.value
                    val dimension =
                        resources.getDimensionPixelSize(R.dimen.dprSixteen)
                    // Applies the same horizontal padding to the whole section once per row; the
                    // top and bottom padding are kept.
                    setPadding(
                        dimension,
                        paddingTop,
                        dimension,
                        paddingBottom
                    )
                    binding.personDetailsContainer.addView(personDetailsBinding.root)
                }
                binding.generalInfoUpsell.visibility = View.GONE
            } else {
                // The upsell sends a fixed order summary: the homeowner-profile term, this source,
                // the demographics content tag, and two features.
                binding.generalInfoUpsell.setOnClickListener {
                    profileActionHandler(
                        GmbOrderSummaryAction(
                            term = HsProPlusTermType.HomeownerProfile.term,
                            source = "Enhanced Consumer Profile",
                            content = GMB_ORDER_CONTENT_DEMOGRAPHICS,
                            features = listOf(
                                HsSubscriptionProPlusFeatureEnum.ENHANCED_HOMEOWNER_INFO,
                                HsSubscriptionProPlusFeatureEnum.ALL
                            )
                        )
                    )
                }
                binding.generalInfoUpsell.visibility = View.VISIBLE
            }
            visibility = View.VISIBLE
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserManagerInterface {
        val userManager: UserManager
    }
}
