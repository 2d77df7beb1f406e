/*
 * Edits the text layer of a story: the user types, picks a color from a fixed palette and a font
 * from a fixed list, and toggles a filled background. Each choice replaces currentTextData with a
 * modified copy and redraws the field through updateText. The activity-scoped view model can push
 * existing text through editStoryText, which switches the fragment into edit mode.
 * doneButtonPressed hands the current data back to the view model as an update or an add, clears
 * the field, restores the video controls and hides the keyboard.
 */
package com.zenribex.snap.stories.views.addtext

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.addAfterTextChangedListener
import com.zenribex.core.toPx
import com.zenribex.core.view.SpacerDividerDecoration
import com.zenribex.databinding.AddStoryTextLayoutBinding
import com.zenribex.snap.stories.ListingStoriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddStoryTextFragment : Hilt_AddStoryTextFragment() {

    /**
     * Scoped to the activity, so this fragment shares state with others in it; it can only be read
     * once the fragment is attached.
     */
    private val viewModel: ListingStoriesViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ListingStoriesViewModel::class.java)
    }
    /**
     * Set in onViewCreated; the adapter callbacks and text listener below read it, so they must
     * not fire before then.
     */
    private lateinit var currentTextData: StoryTextData
    private val binding: AddStoryTextLayoutBinding by FragmentViewBindingDelegate(AddStoryTextLayoutBinding::class.java, this)
    /**
     * Chooses between an update and an add in doneButtonPressed; it is set by an editStoryText
     * event and cleared after each done.
     */
    private var isEditing = false

    /**
     * Picking a color keeps every other setting and redraws the field.
     */
    private val colorsAdapter = TextColorsAdapter { color ->
        currentTextData = currentTextData.copy(color = color)
        updateText(currentTextData)
    }

    private val fontAdapter = TextFontAdapter { font ->
        currentTextData = currentTextData.copy(typeface = font.fontResource)
        updateText(currentTextData)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zenribex.R.layout.add_story_text_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentTextData = StoryTextData("", ContextCompat.getColor(requireContext(), com.zenribex.shared_res.R.color.Black), com.zenribex.shared_res.R.font.abril_fatface)
        updateText(currentTextData)
        // Consuming every touch on the root view keeps taps from reaching whatever lies behind the
        // fragment.
        view.setOnTouchListener { _, _ ->
            true
        }
        binding.storyText.requestFocus()
        // The cast is nullable, so a missing service skips showing the keyboard instead of
        // throwing.
        val imm: InputMethodManager? = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.storyText, 0)

        binding.colorsList.adapter = colorsAdapter
        binding.colorsList.addItemDecoration(SpacerDividerDecoration(
            horizontal = 8.toPx,
            start = 8.toPx,
            end = 8.toPx)
        )
        binding.colorsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        colorsAdapter.submitList(listOf(
            Color.parseColor("#000000"),
            Color.parseColor("#525252"),
            Color.parseColor("#cacaca"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#32a2ff"),
            Color.parseColor("#23e3b5"),
            Color.parseColor("#95e630"),
            Color.parseColor("#ffdf01"),
            Color.parseColor("#f47f21"),
            Color.parseColor("#ee0006"),
            Color.parseColor("#ed858e"),
            Color.parseColor("#d10869"),
            Color.parseColor("#961dff")
        ))

        binding.fontsList.adapter = fontAdapter
        binding.fontsList.addItemDecoration(SpacerDividerDecoration(
            horizontal = 8.toPx,
            start = 8.toPx,
            end = 8.toPx)
        )
        binding.fontsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        fontAdapter.submitList(listOf(
            TextFontData("Abril", com.zenribex.shared_res.R.font.abril_fatface),
            TextFontData("Garamond", com.zenribex.shared_res.R.font.eb_garamond),
            TextFontData("Fredoka", com.zenribex.shared_res.R.font.fredoka_one),
            TextFontData("Italianno", com.zenribex.shared_res.R.font.italianno),
            TextFontData("Julius", com.zenribex.shared_res.R.font.julius_sans_one),
            TextFontData("Lobster", com.zenribex.shared_res.R.font.lobster),
            TextFontData("Marker", com.zenribex.shared_res.R.font.permanent_marker),
            TextFontData("Poiret", com.zenribex.shared_res.R.font.poiret_one),
            TextFontData("Light", com.zenribex.shared_res.R.font.roboto_light),
            TextFontData("Regular", com.zenribex.R.font.roboto_regular),
            TextFontData("Bold", com.zenribex.shared_res.R.font.roboto_bold),
            TextFontData("Satisfy", com.zenribex.shared_res.R.font.satisfy),
            TextFontData("Ultra", com.zenribex.shared_res.R.font.ultra),
        ))

        // EventObserver wraps the callback, and here an incoming text replaces the current
        // settings and marks the session as an edit.
        viewModel.editStoryText.observe(viewLifecycleOwner, EventObserver {
            this.isEditing = true
            currentTextData = it
            updateText(it)
        })

        // Set text properties and previews
        binding.backgroundToggle.setOnClickListener {
            // Flips between filled-background mode and plain colored text, then redraws.
            currentTextData = currentTextData.copy(isBackground = !currentTextData.isBackground)
            updateText(currentTextData)
        }

        // Keeps the model's text in step with typing; because of this, the setText in updateText
        // writes back the text already shown.
        binding.storyText.addAfterTextChangedListener { text -> currentTextData = currentTextData.copy(text = text.toString()) }
    }

    private fun updateText(textData: StoryTextData) {
        // In background mode the chosen color fills the field and the text is black on white or
        // white on any other color; otherwise the chosen color goes to the text over a transparent
        // fill.
        if (textData.isBackground) {
            val textColor = ContextCompat.getColor(
                requireContext(), if(textData.color == Color.parseColor("#ffffff")) {
                    com.zenribex.shared_res.R.color.Black
                } else {
                    com.zenribex.R.color.White
                }
            )
            binding.storyText.setTextColor(textColor)
            binding.storyText.setBackgroundColor(textData.color)
            val circleDrawable = ContextCompat.getDrawable(requireContext(), com.zenribex.shared_res.R.drawable.white_circle)
            // The toggle's own look mirrors the mode: a white circle here, a grey one in plain
            // mode.
            binding.backgroundToggle.background = circleDrawable
            binding.backgroundToggle.setTextColor(ContextCompat.getColor(requireContext(), com.zenribex.shared_res.R.color.transparent_grey))
        } else {
            val textColor = ContextCompat.getColor(
                requireContext(), com.zenribex.shared_res.R.color.transparent)
            binding.storyText.setTextColor(textData.color)
            binding.storyText.setBackgroundColor(textColor)
            val circleDrawable = ContextCompat.getDrawable(requireContext(), com.zenribex.shared_res.R.drawable.transparent_grey_circle)
            binding.backgroundToggle.background = circleDrawable
            binding.backgroundToggle.setTextColor(ContextCompat.getColor(requireContext(), com.zenribex.R.color.White))
        }

        // Typeface is loaded from the font resource id on every redraw, including changes that
        // only affect color.
        binding.storyText.setText(textData.text)
        // Set typeface
        binding.storyText.typeface = (ResourcesCompat.getFont(requireContext(), textData.typeface))
    }

    fun doneButtonPressed() {
        // Propagate changes
        if(isEditing) {
            viewModel.updateTextStoryText(currentTextData)
        } else {
            viewModel.addTextStoryText(currentTextData)
        }
        // Reset after sending, so the next text starts as an add unless another edit event
        // arrives.
        isEditing = false

        // The field is cleared, but currentTextData keeps its color, font and background settings.
        binding.storyText.setText("")
        viewModel.showVideoUi(true)
        val imm: InputMethodManager? = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.storyText.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again whenever the fragment resumes, and the video controls stay
        // hidden until doneButtonPressed shows them.
        binding.storyText.requestFocus()
        // Disable controls while adding text
        viewModel.showVideoUi(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddStoryTextFragment {
            return AddStoryTextFragment()
        }
    }
}
