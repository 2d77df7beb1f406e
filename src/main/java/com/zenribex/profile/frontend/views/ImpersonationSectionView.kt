/*
 * Shows or hides a banner from ProfileImpersonationViewState. ProfileImpersonationVisible shows it
 * and makes disableImpersonation send StopImpersonatingAction through clickHandler, while
 * ProfileImpersonationGone hides it and drops that listener. Any other state leaves both
 * visibility and listener unchanged.
 */
package com.zenribex.profile.frontend.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.databinding.ProfileImpersonationContainerBinding
import com.zenribex.profile.frontend.viewmodel.ProfileAction
import com.zenribex.profile.frontend.viewmodel.StopImpersonatingAction

class ImpersonationSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HeaderSectionLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Does nothing until the owner sets it; the listener reads it at tap time.
     */
    var clickHandler: (ProfileAction) -> Unit = {}
    private val binding: ProfileImpersonationContainerBinding =
        ProfileImpersonationContainerBinding.inflate(LayoutInflater.from(context), this)

    fun render(newState: ProfileImpersonationViewState) {
        if (newState == ProfileImpersonationGone) {
            visibility = View.GONE
            binding.disableImpersonation.setOnClickListener(null)
        } else if (newState == ProfileImpersonationVisible) {
            visibility = View.VISIBLE
            binding.disableImpersonation.setOnClickListener {
                clickHandler(StopImpersonatingAction)
            }
        }
    }
}
