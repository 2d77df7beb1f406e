/*
 * Shows a bottom sheet with a three-column grid of stickers that the user can pick from. The grid
 * lists the fixed drawable images first, then the 80 emoji characters from U+1F600 to U+1F64F.
 * StickersListAdapter renders the grid, and its column width is a third of the screen width. A tap
 * passes the chosen sticker to the activity-scoped ListingStoriesViewModel through addSticker and
 * then dismisses the sheet. The adapter is created lazily when onViewCreated first uses it, and
 * the view model is looked up only on the first tap.
 */
package com.zenribex.snap.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.extensions.getScreenSize
import com.zenribex.databinding.GenericRecyclerViewBinding
import com.zenribex.shared_res.R

class StickersBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingDelegate(GenericRecyclerViewBinding::class.java, this)

    /**
     * The x of getScreenSize() is divided by 3 so that each square cell fills one of the grid's
     * three spans. For example, a width of 1080 gives 360-pixel cells. The click lambda adds the
     * sticker and then dismisses, so at most one sticker is added each time the sheet is shown.
     */
    private val stickerAdapter by lazy {
        val columnWidth = getScreenSize().x / 3
        StickersListAdapter(columnWidth) {
            viewModel.addSticker(it)
            dismiss()
        }
    }

    /**
     * The view model comes from requireActivity(), not from this fragment, so the sticker reaches
     * the same ListingStoriesViewModel instance the activity's other screens use. It is resolved
     * lazily, so it is only fetched on the first tap.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ListingStoriesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(com.zenribex.R.layout.generic_recycler_view, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawable stickers appear in the grid in exactly this order, ahead of every emoji.
        val stickersDrawable = listOf(
            Sticker.Image(R.drawable.sticker_arrow1),
            Sticker.Image(R.drawable.sticker_arrow2),
            Sticker.Image(R.drawable.sticker_balloons),
            Sticker.Image(R.drawable.sticker_ceilings),
            Sticker.Image(R.drawable.sticker_confetti),
            Sticker.Image(R.drawable.sticker_gorgeous_color),
            Sticker.Image(R.drawable.sticker_gorgeous_white),
            Sticker.Image(R.drawable.sticker_like),
            Sticker.Image(R.drawable.sticker_need),
            Sticker.Image(R.drawable.sticker_renovated),
            Sticker.Image(R.drawable.sticker_stunning),
            Sticker.Image(R.drawable.sticker_stunning2),
            Sticker.Image(R.drawable.sticker_sunny),
            Sticker.Image(R.drawable.all_new),
            Sticker.Image(R.drawable.balloon),
            Sticker.Image(R.drawable.barbell),
            Sticker.Image(R.drawable.blue_diamond),
            Sticker.Image(R.drawable.books),
            Sticker.Image(R.drawable.ceramic_tile),
            Sticker.Image(R.drawable.energy_efficient),
            Sticker.Image(R.drawable.fence),
            Sticker.Image(R.drawable.flower),
            Sticker.Image(R.drawable.garden_tool_1),
            Sticker.Image(R.drawable.garden_tool_2),
            Sticker.Image(R.drawable.granite_countertop),
            Sticker.Image(R.drawable.green_arrow1),
            Sticker.Image(R.drawable.green_arrow2),
            Sticker.Image(R.drawable.hardwood_floor),
            Sticker.Image(R.drawable.heart_bubble),
            Sticker.Image(R.drawable.heart),
            Sticker.Image(R.drawable.hearts),
            Sticker.Image(R.drawable.jacuzzi_tub),
            Sticker.Image(R.drawable.light_bulb),
            Sticker.Image(R.drawable.lock_and_key),
            Sticker.Image(R.drawable.move_in_ready),
            Sticker.Image(R.drawable.new_carpet),
            Sticker.Image(R.drawable.new_carpet_2),
            Sticker.Image(R.drawable.new_roof),
            Sticker.Image(R.drawable.new_window),
            Sticker.Image(R.drawable.paint_roller),
            Sticker.Image(R.drawable.party),
            Sticker.Image(R.drawable.pool),
            Sticker.Image(R.drawable.quartz_countertop),
            Sticker.Image(R.drawable.red_arrow_1),
            Sticker.Image(R.drawable.red_arrow_2),
            Sticker.Image(R.drawable.red_diamond),
            Sticker.Image(R.drawable.remodeled),
            Sticker.Image(R.drawable.ribbon_1),
            Sticker.Image(R.drawable.ribbon_2),
            Sticker.Image(R.drawable.ribbon_3),
            Sticker.Image(R.drawable.ribbon_4),
            Sticker.Image(R.drawable.stainless_steel_appliance),
            Sticker.Image(R.drawable.star),
            Sticker.Image(R.drawable.star2),
            Sticker.Image(R.drawable.trophy),
            Sticker.Image(R.drawable.updated_bathroom),
            Sticker.Image(R.drawable.walk_in_closet),
            Sticker.Image(R.drawable.yellow_arrow_1),
            Sticker.Image(R.drawable.yellow_arrow_2),
            Sticker.Image(R.drawable.yellow_dimond),
        )

        // Unicode "Emoticons" block
        val emojis = mutableListOf<Sticker>()
        // The range is inclusive, so it yields 0x1F64F − 0x1F600 + 1 = 80 code points. Each one
        // lies above U+FFFF, so Character.toChars returns a surrogate pair, and every resulting
        // String has two chars.
        emojis.addAll((0x1F600..0x1F64F).map { String(Character.toChars(it)) }.map {
            Sticker.Text(it)
        })

        binding.recyclerView.apply {
            // The span count of 3 must stay equal to the divisor used for columnWidth. If the two
            // differ, the cells will no longer fill a row exactly.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = stickerAdapter
        }
        // One combined list is submitted, with the images first and then the emojis, and
        // ListAdapter diffs it against the previous list using StickerDiffUtil.
        stickerAdapter.submitList(mutableListOf<Sticker>().apply {
            addAll(stickersDrawable)
            addAll(emojis)
        })
    }
}
