/*
 * Shows a bottom sheet with two photo-source choices and forwards each click to the
 * management-tool view model. option1 asks it to pick from the image library and option2 to pick
 * from the listing.
 */
package com.zenribex.ads.gmb.management.media.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.zenribex.R
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.AddPhotoBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPhotoBottomSheetDialogFragment : Hilt_AddPhotoBottomSheetDialogFragment() {

    /**
     * activityViewModels scopes this to the host activity, so the pick requests reach the
     * activity's instance rather than one owned by the sheet.
     */
    private val viewModel: GmbManagementToolViewModel by activityViewModels()
    private val binding: AddPhotoBottomSheetBinding by FragmentViewBindingDelegate(
        AddPhotoBottomSheetBinding::class.java,
        this,
    )

    /**
     * The layout is inflated by hand here; binding is first read in onViewCreated, once this view
     * exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.add_photo_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.option1.setOnClickListener {
            viewModel.pickImageFromLibrary()
        }
        binding.option2.setOnClickListener {
            viewModel.pickImageFromListing()
        }
    }
}
