/*
 * A card view that shows one syndicated news item and sets up how the user can interact with it.
 * Setting data fills in the texts and images and attaches a relevance popup menu to the vote
 * button. When the item has a hyperlink, the button, image and blurb each open it in a Custom Tab,
 * with a utm_medium value that names phone or tablet. Nothing is bound until data is set. Setting
 * null leaves the views showing the previous item.
 */
package com.zenribex.newsfeed.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import com.zenribex.R
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.NewsfeedSyndicatedContentRowViewBinding
import com.zenribex.newsfeed.api.model.HsNewsFeedSyndicatedContentItem

/**
 * View for the syndicated news
 */
class NewsFeedSyndicatedNewsRowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated once when the card is built; the data setter only rebinds these views.
     */
    val binding = NewsfeedSyndicatedContentRowViewBinding.inflate(LayoutInflater.from(context), this)

    var data: HsNewsFeedSyndicatedContentItem? = null
        set(value) {
            field = value
            value?.let {
                binding.articleBlurb.text = it.description
                binding.articleTitle.text = it.headline

                binding.articleThumbnail.loadUrl(it.logoUri)
                binding.articleImage.loadUrl(it.photoUri)
                // Shows "Industry News" when the item has no reason.
                binding.textViewReason.text = it.reason ?: "Industry News"
                binding.articleDate.text = it.formattedTimeStamp

                // A new PopupMenu is built on each assignment, and its click listener replaces the
                // vote button's previous one.
                PopupMenu(context, binding.voteOptions).apply {
                    menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "This is not relevant")
                    setOnMenuItemClickListener { menu ->
                        if (menu.itemId == Menu.NONE) {
                            Toast.makeText(context, "Your preferences have been recorded", Toast.LENGTH_SHORT).show()
                        }

                        // Returning false reports the menu click as not consumed.
                        return@setOnMenuItemClickListener false
                    }

                    binding.voteOptions.setOnClickListener {
                        this.show()
                    }

                }

                val url = it.hyperlink
                // The is_tablet boolean resource picks the utm_medium value added to every link
                // opened from this card.
                val source = if (context.resources.getBoolean(R.bool.is_tablet)) "androidapptablet" else "androidapp"

                // With no hyperlink, the button is hidden and the image and blurb listeners are
                // cleared, so a reused card cannot open an earlier item's link.
                if (url == null) {
                    binding.buttonHyperlink.visibility = View.GONE
                    binding.articleImage.setOnClickListener(null)
                    binding.articleBlurb.setOnClickListener(null)
                } else {
                    binding.buttonHyperlink.visibility = View.VISIBLE
                    binding.buttonHyperlink.text = url.text

                    binding.buttonHyperlink.setOnClickListener {
                        CustomTabsIntent.Builder().build().apply {
                            // The medium is joined with "&", so url.url must already carry a query
                            // string; for example "…?id=5" becomes "…?id=5&utm_medium=androidapp".
                            launchUrl(context, Uri.parse(url.url + "&utm_medium=" + source))
                        }
                    }

                    binding.articleImage.setOnClickListener {
                        CustomTabsIntent.Builder().build().apply {
                            launchUrl(context, Uri.parse(url.url + "&utm_medium=" + source))
                        }
                    }

                    binding.articleBlurb.setOnClickListener {
                        CustomTabsIntent.Builder().build().apply {
                            launchUrl(context, Uri.parse(url.url + "&utm_medium=" + source))
                        }
                    }
                }
            }
        }
}
