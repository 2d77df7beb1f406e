/*
 * A Hilt-injected fragment that shows a business listing's photos in a three-column grid and lets
 * the user add new ones. The fragment-scoped view model's state drives whether the spinner or the
 * grid is visible and what the adapter lists. Its one-shot events open the add-photo bottom sheet
 * and show error toasts. An image-selected event from the activity-scoped view model closes that
 * sheet, asks for a category and passes both back to the fragment's view model to create the item.
 */
package com.zenribex.ads.gmb.management.media.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zenribex.R
import com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel
import com.zenribex.ads.gmb.model.HsGmbMediaItemCategoryEnum
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.event.EventObserver
import com.zenribex.core.toPx
import com.zenribex.databinding.GmbMediaFragmentBinding
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GmbMediaFragment : Hilt_GmbMediaFragment() {

    private val binding by FragmentViewBindingDelegate(GmbMediaFragmentBinding::class.java, this)
    private val viewModel by viewModels<GmbMediaViewModel>()
    private val activityViewModel by activityViewModels<GmbManagementToolViewModel>()

    /**
     * Kept so the image-selected handler can dismiss the sheet it opened; it is null whenever no
     * sheet is being tracked.
     */
    private var bottomSheetDialog: AddPhotoBottomSheetDialogFragment? = null
    /**
     * Built once per fragment instance, so it outlives view recreation; any action the adapter
     * reports goes straight to the view model.
     */
    private val adapter: PhotosListAdapter = PhotosListAdapter(PhotosListAdapter.DiffCallback()) {
        viewModel.updateWithAction(it)
    }

    companion object {
        fun newInstance() = GmbMediaFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gmb_media_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.photosList.layoutManager = GridLayoutManager(context, 3)
        binding.photosList.adapter = adapter
        // The span count of 3 must match the grid's column count set above, with 8 dp converted to
        // pixels for the spacing.
        binding.photosList.addItemDecoration(GridSpacingItemDecoration(3, 8.toPx, true))

        viewModel.state.observe(viewLifecycleOwner) {
            // A null state is ignored, so the views keep whatever visibility they had.
            it ?: return@observe
            when (it) {
                is GmbMediaViewModel.State.Media -> {
                    binding.loading.visibility = View.GONE
                    binding.photosList.visibility = View.VISIBLE
                    adapter.submitList(it.images)
                }
                GmbMediaViewModel.State.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                    binding.photosList.visibility = View.GONE
                }
                // On error only a toast appears; the spinner and grid keep their current
                // visibility.
                GmbMediaViewModel.State.Error -> Toast.makeText(context,"Error", Toast.LENGTH_SHORT).show()
                else -> nonExhaustive()
            }
        }

        viewModel.showAddImageOptions.observe(viewLifecycleOwner, EventObserver {
            // A new sheet replaces the tracked reference, so only the latest one can be dismissed
            // later.
            bottomSheetDialog = AddPhotoBottomSheetDialogFragment()
            bottomSheetDialog?.show(requireActivity().supportFragmentManager, "")
        })

        viewModel.showErrorText.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        activityViewModel.imageSelected.observe(viewLifecycleOwner, EventObserver {
            bottomSheetDialog?.dismiss()
            bottomSheetDialog = null

            // Category names are listed in enum declaration order, so the tapped index maps back
            // through valueOf; for example, the second row yields the second constant.
            val photoCategory = HsGmbMediaItemCategoryEnum.values().map { it.name }.toTypedArray()
            // Inside the item callback, it is still the selected-image payload, because the inner
            // lambda names its own parameters.
            AlertDialog.Builder(requireContext())
                .setTitle("Choose Category")
                .setItems(photoCategory) { _, index ->
                    viewModel.createMediaItem(HsGmbMediaItemCategoryEnum.valueOf(photoCategory[index].toString()), it)
                }
                .show()
        })
    }
}
