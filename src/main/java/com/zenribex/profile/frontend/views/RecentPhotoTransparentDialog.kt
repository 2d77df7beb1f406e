package com.zenribex.profile.frontend.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows one of the agent's recent photos full size over a see-through background; a tap closes it.
 */
@AndroidEntryPoint
class RecentPhotoTransparentDialog : Hilt_RecentPhotoTransparentDialog() {

    @Inject
    lateinit var picasso: Picasso

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dismiss() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        picasso.load(requireArguments().getString(ARG_LINK)).into(view as ImageView)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val ARG_LINK = "recent_photo_link"

        fun getInstance(link: String) = RecentPhotoTransparentDialog().apply {
            arguments = bundleOf(ARG_LINK to link)
        }
    }
}
