/*
 * Full-screen help page built from data passed in the launching intent: a toolbar with a title and
 * close button, an optional video, and a stack of text sections. Callers build the intent with
 * getIntent, which stores the page content, a title string resource and a toolbar color resource
 * under keys prefixed with the class name; the delegated properties read those extras back.
 * onCreate sets the content view, stretches the window, then fills in the toolbar, the media and
 * the sections in that order.
 */
package com.zenribex.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenribex.R
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.core.extensions.requireIntentInt
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.ActivityNewHowItWorksBinding
import com.zenribex.databinding.HowItWorksSectionBinding

class NewHowItWorksActivity : AppCompatActivity() {

    private val howItWorks: HowItWorks by requireIntentParcelable(HOW_IT_WORKS)
    private val titleRes: Int by requireIntentInt(TITLE)
    private val toolbarTextColorRes: Int by requireIntentInt(TOOLBAR_TEXT_COLOR)
    /**
     * The extra is treated as a color resource id and resolved once here, so the title and the
     * close icon tint share one color value.
     */
    private val toolbarTextColor by lazy { ContextCompat.getColor(this, toolbarTextColorRes) }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so the binding must only be touched from the UI thread.
     */
    private val binding: ActivityNewHowItWorksBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewHowItWorksBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Makes the window fill the screen in both dimensions, whatever size the theme would give
        // it.
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        setupToolbar()
        setupMedia(howItWorks.videoUrlMp4)
        setupTextSection(howItWorks)
    }

    private fun setupToolbar() {
        binding.newHowItWorksToolbar.setNavigationOnClickListener { finish() }
        binding.newHowItWorksToolbar.setTitle(getString(titleRes))
        binding.newHowItWorksToolbar.setTitleTextColor(toolbarTextColor)
        // getDrawable may return null, in which case the toolbar gets no navigation icon;
        // otherwise the icon is tinted to match the title.
        binding.newHowItWorksToolbar.navigationIcon = ContextCompat
            .getDrawable(this, com.zenribex.shared_res.R.drawable.ic_clear_black)
            ?.apply { setTint(toolbarTextColor) }
    }

    private fun setupMedia(videoUrl: String?) {
        videoUrl?.let {
            // Nothing happens without a URL; if the layout holds no fragment with this id, or it
            // is another type, the safe cast yields null and setup is skipped.
            val videoPlayerFragment = supportFragmentManager
                .findFragmentById(R.id.video_player)
                as? EnlargeableVideoPlayerFragment

            videoPlayerFragment?.setup(videoUrl)
        }
    }

    private fun setupTextSection(howItWorks: HowItWorks) {
        // A blank page title hides the divider and leaves the header text as the layout defines
        // it.
        if (howItWorks.pageTitle.isNullOrBlank()) {
            binding.divider.visibility = GONE
        } else {
            binding.headerTitle.text = howItWorks.pageTitle
        }

        // Sections with no title and empty text are skipped; a section with only one of the two is
        // still shown.
        howItWorks
            .sections.filterNot { it.sectionTitle.isNullOrEmpty() && it.sectionText.isEmpty() }
            .forEach {
                // Each section is inflated unattached and then appended to sectionHolder, so
                // sections appear in list order.
                val section: HowItWorksSectionBinding = HowItWorksSectionBinding.inflate(LayoutInflater.from(this))

                if (it.sectionTitle.isNullOrEmpty()) {
                    section.sectionHeader.visibility = GONE
                } else {
                    section.sectionHeader.text = it.sectionTitle
                }

                section.sectionContent.text = it.sectionText
                binding.sectionHolder.addView(section.root)
            }
    }

    companion object {
        /**
         * Class.toString prefixes "class ", so this key becomes "class
         * com.zenribex.common.NewHowItWorksActivity.HOW_IT_WORKS".
         */
        private val HOW_IT_WORKS = NewHowItWorksActivity::class.java.toString() + ".HOW_IT_WORKS"
        private val TITLE = NewHowItWorksActivity::class.java.toString() + ".TITLE"
        private val TOOLBAR_TEXT_COLOR = NewHowItWorksActivity::class.java.toString() + ".TOOLBAR_TEXT_COLOR"

        fun getIntent(
            context: Context,
            howItWorks: HowItWorks,
            titleRes: Int,
            toolbarTextColor: Int,
        ) = Intent(context, NewHowItWorksActivity::class.java)
            .putExtra(HOW_IT_WORKS, howItWorks)
            .putExtra(TITLE, titleRes)
            .putExtra(TOOLBAR_TEXT_COLOR, toolbarTextColor)
    }
}
