/*
 * Shows one search-result row, filling a title, a subtitle, an optional second subtitle and either
 * an image icon or a short text icon from whichever kind of item is passed in. The public bind
 * clears the second subtitle, then picks a private overload by the item's subtype. Each overload
 * sets its own texts and shows or hides the two icon views. After that, the shared "too far" note
 * is shown or hidden. The three icon drawables are loaded once per view and reused on every bind.
 */
package com.zenribex.explore.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenribex.databinding.ListItemAreaOrPropertySearchResultBinding
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.fragment.SearchResultItem
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.user.UserManager
import com.zenribex.util.StringUtil

class ExploreSearchListItemRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * mutate() gives this drawable its own state, so the color filter does not tint other users of
     * the same resource; SRC_ATOP recolors only the icon's opaque pixels and keeps its shape.
     */
    private val schoolIconBlack: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_school_white_24dp)?.mutate()?.also {
            it.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.blackShadow),
                PorterDuff.Mode.SRC_ATOP
            )
        }

    private val savedSearchIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_save_search_)?.mutate()

    private val priceTagIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_price_tag)?.mutate()

    private val binding =
        ListItemAreaOrPropertySearchResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only bindBuilding makes subtitleTextView2 visible, so the reset keeps a building's extra
     * line from staying on a row later bound to another kind of item.
     */
    fun bind(item: SearchResultItem, userManager: UserManager) {
        // Reset views before use
        binding.subtitleTextView2.visibility = View.GONE

        when (item) {
            is SearchResultItem.Area -> bind(item.item)
            is SearchResultItem.School -> bind(item.item)
            is SearchResultItem.Street -> bind(item.item)
            is SearchResultItem.Property -> bind(item.item)
            is SearchResultItem.SavedSearch -> bind(item.item, userManager)
            is SearchResultItem.Building -> bindBuilding(item.item)
        }

        // Read once into a local so the null check smart-casts; the note shows the string resource
        // carried by the item, or hides when there is none.
        val isTooFarText = item.isTooFarText
        if (isTooFarText != null) {
            binding.isTooFarText.visibility = View.VISIBLE
            binding.isTooFarText.setText(isTooFarText.isTooFarTextRes)
        } else {
            binding.isTooFarText.visibility = View.GONE
        }
    }

    private fun bind(area: HSAreaItem) {
        binding.apply {
            titleTextView.text = area.name
            subtitleTextView.text = area.subheader
            iconTextView.text = area.state
            // A null typeface sets the text icon back to the default font before the state code is
            // shown.
            iconTextView.typeface = null
            iconImageView.visibility = View.GONE
            iconTextView.visibility = View.VISIBLE
        }
    }

    private fun bind(propertyAddressItem: HsPropertyAddressItem) {
        val delegate = propertyAddressItem.delegate()

        binding.apply {
            titleTextView.text = delegate.fullStreetAddress
            subtitleTextView.text = delegate.cityStateZip
            iconImageView.setImageDrawable(priceTagIcon)
            iconImageView.visibility = View.VISIBLE
            iconTextView.visibility = View.GONE
        }
    }

    private fun bindBuilding(propertyAddressItem: HsPropertyAddressItem) {
        val delegate = propertyAddressItem.delegate()

        binding.apply {
            // Buildings without a name fall back to a generic residential building label, and the
            // street address moves down to the first subtitle.
            titleTextView.text =
                delegate.buildingName ?: resources.getString(R.string.residential_building_text)
            subtitleTextView.text = delegate.fullStreetAddress
            subtitleTextView2.text = delegate.cityStateZip
            iconImageView.setImageResource(R.drawable.ic_baseline_apartment_24)
            subtitleTextView2.visibility = View.VISIBLE
            iconImageView.visibility = View.VISIBLE
            iconTextView.visibility = View.GONE
        }
    }

    private fun bind(schoolItem: HsSchoolItem) {
        binding.apply {
            titleTextView.text = schoolItem.name
            // For example city "Austin", state "TX" and a district named "Central" give "Austin,
            // TX | Central"; with no district it stays "Austin, TX".
            var subtitleText = "${schoolItem.city}, ${schoolItem.state}"
            schoolItem.district?.let {
                subtitleText += " | ${it.name}"
            }
            subtitleTextView.text = subtitleText
            iconImageView.setImageDrawable(schoolIconBlack)
            iconImageView.visibility = View.VISIBLE
            iconTextView.visibility = View.GONE
        }
    }

    private fun bind(savedSearch: HsSavedSearch, userManager: UserManager) {
        binding.apply {
            titleTextView.text = savedSearch.name
            // A null or empty description falls back to a summary of the criteria; if the criteria
            // are null too, the subtitle ends up empty.
            subtitleTextView.text = if (StringUtil.isNullOrEmpty(savedSearch.description)) {
                savedSearch.criteria?.getSummaryString(userManager)
            } else {
                savedSearch.description
            }
            iconImageView.setImageDrawable(savedSearchIcon)
            iconImageView.visibility = View.VISIBLE
            iconTextView.visibility = View.GONE
        }
    }

    private fun bind(streetArea: HsStreetArea) {
        binding.apply {
            titleTextView.text = streetArea.name
            // Cleared first so a subtitle from an earlier bind does not stay when the street has
            // no area.
            subtitleTextView.text = null
            streetArea.area?.let {
                subtitleTextView.text = it.Name
            }
            // Street rows show no icon at all, so both icon views are hidden.
            iconImageView.visibility = View.GONE
            iconTextView.visibility = View.GONE
        }
    }
}
