/*
 * Renders a listing's property summary: it turns field items into detail rows, marks agent, client
 * and consumer visibility with a check or an X, and sends row link taps to the right action.
 * render is the entry point, taking a State built by the caller; urlClicked picks an action from
 * the row name or the URL. The icons and view binding are built once in init and reused on every
 * render. Row names are matched against constants declared at file level in the same package,
 * mostly ignoring case.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent

import com.zenribex.ListingDetailsRowState
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.toPx
import com.zenribex.databinding.PropertySummaryViewBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsListingField
import com.zenribex.snap.model.HasSummaryDetails

/**
 * A vertical white LinearLayout whose content comes from the inflated binding; it is driven only
 * through render and sectionTitle.
 */
class PropertySummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Tinted once in init and shared by all three visibility rows on every render.
     */
    private val greenCheck: Drawable
    private val redX: Drawable
    private val binding: PropertySummaryViewBinding

    /**
     * The initial assignment doesn't run the setter, so the header is only written when a later,
     * different title is set.
     */
    var sectionTitle: String = context.getString(R.string.property_summary)
        set(value) {
            if (value != sectionTitle) {
                field = value
                // By this point sectionTitle already returns the new value, because field was set
                // first.
                binding.listingDetailsView.header = sectionTitle
                requestLayout()
                invalidate()
            }
        }

    /**
     * error throws IllegalStateException if a tinted icon can't be loaded, so the view is never
     * built without its icons.
     */
    init {
        greenCheck = context.getTintedDrawable(R.drawable.ic_check_black_24dp, R.color.green_check)
            ?: error("drawable must not be null")
        redX = context.getTintedDrawable(R.drawable.ic_x_black_24dp, R.color.listing_status_red)
            ?: error("drawable must not be null")
        // The layout is inflated into this view, so its children become this LinearLayout's
        // children.
        binding = PropertySummaryViewBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
    }

    fun render(state: State) {
        val hasSummaryDetails = state.hasSummaryDetails
        val remarks = hasSummaryDetails.remarks

        // Produces exactly one row per input item, so the row positions match the items.
        val items = state.items.map {
            if (it.name != null && it.valueDisplay != null) {
                var value = it.value
                // The match ignores case, so a name such as "mls# id" counts; these rows pass the
                // display text in place of the raw value.
                if (it.name.contains(ROW_NAME_MLS, true)) {
                    value = it.valueDisplay
                }

                ListingDetailsRowState(
                    it.name,
                    it.valueDisplay,
                    value,
                    it.name.contains(ROW_NAME_WALK_SCORE, true)
                )
            } else {
                // An item missing its name or display text still takes up a row, as an empty
                // default one.
                ListingDetailsRowState()
            }
        }

        binding.listingDetailsView.apply {
            this.remarks = remarks
            this.items = items

            setAmenities(state.listingAmenities, state.buildingAmenities)

            // A tap does nothing unless the row has a link value.
            setOnClickListener { row ->
                row.linkValue?.let { urlClicked(it, row.name) }
            }
        }

        // visibility ends up true when any audience can see the listing; for example agents false,
        // clients true and consumers false gives true.
        var visibility = hasSummaryDetails.visibleToAgents().let {
            if (it) {
                binding.agentsCheck.setCompoundDrawablesWithIntrinsicBounds(
                    greenCheck,
                    null,
                    null,
                    null
                )
            } else {
                binding.agentsCheck.setCompoundDrawablesWithIntrinsicBounds(redX, null, null, null)
            }
            // Passes the agents flag through as the starting value for the OR below.
            it
        }

        visibility = hasSummaryDetails.visibleToClients().let {
            if (it) {
                binding.clientsCheck.setCompoundDrawablesWithIntrinsicBounds(
                    greenCheck,
                    null,
                    null,
                    null
                )
            } else {
                binding.clientsCheck.setCompoundDrawablesWithIntrinsicBounds(redX, null, null, null)
            }
            it || visibility
        }

        visibility = hasSummaryDetails.visibleToConsumers().let {
            if (it) {
                binding.consumersCheck.setCompoundDrawablesWithIntrinsicBounds(
                    greenCheck,
                    null,
                    null,
                    null
                )
            } else {
                binding.consumersCheck.setCompoundDrawablesWithIntrinsicBounds(
                    redX,
                    null,
                    null,
                    null
                )
            }
            it || visibility
        }

        // The display guideline is only offered to agents when the listing is visible to anyone
        if (visibility && state.isAgent) {
            binding.permissionGroup.visibility = VISIBLE
            binding.permissionInfo.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(R.string.display_guideline)
                    .setMessage(R.string.display_guideline_msg)
                    .show()
            }
        } else {
            // The group is hidden again explicitly, because render can run more than once on the
            // same view.
            binding.permissionGroup.visibility = GONE
        }
    }

    /**
     * The first matching branch wins. A name containing both "documents" and "MLS#" opens the
     * document search, and "Residential Building" must match the whole name, ignoring case.
     */
    private fun urlClicked(url: String, name: String) {
        when {
            name.contains(ROW_NAME_DOCUMENTS, true) -> {
                val intent = Intent(context, DocumentsSearchActivity::class.java)
                intent.putExtra("Acris Url", url)
                context.startActivity(intent)
            }

            name.contains(ROW_NAME_MLS, true) -> {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(context.getString(R.string.ep_detail_lbl_mls), url)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, R.string.mls_clipboard_msg, Toast.LENGTH_SHORT).show()
            }

            name.equals(ROW_NAME_RESIDENTIAL_BUILDING, true) -> {
                val intent = Intent(context, ActivityEndpoint::class.java)
                intent.putExtra(ActivityEndpoint.ADDRESS_URL_TAG, url)
                context.startActivity(intent)
            }

            // This test looks at the URL, not the row name, so any link whose text contains "pdf"
            // takes this path.
            url.contains(ROW_NAME_PDF, true) -> {
                try {
                    val webpage = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // If Chrome is not installed, startActivity throws and the catch opens the
                    // same URL in a Custom Tab instead.
                    intent.setPackage("com.android.chrome")

                    context.startActivity(intent)
                } catch (e: Exception) {
                    CustomTabsIntent.Builder().build()
                        .launchUrl(context, Uri.parse(url))
                }
            }

            else -> {
                CustomTabsIntent.Builder().build()
                    .launchUrl(context, Uri.parse(url))
            }
        }
    }

    /**
     * An empty label adds no view. A URL label gets LinkMovementMethod so that the links inside
     * its spans can be tapped.
     */
    private fun createLabel(parent: ViewGroup, label: SpannableString, isUrl: Boolean = false) {
        if (label.isNotEmpty()) {
            val text =
                TextView(context, null, R.attr.textAppearanceCallOut)
            if (isUrl) {
                text.movementMethod = LinkMovementMethod.getInstance()
            }
            text.textSize = LABEL_TEXT_SIZE_PX.toFloat()
            text.setTextColor(Color.BLACK)
            text.setPadding(0, 0, 0, TEXT_VIEW_BOTTOM_PADDING_DP.toPx)
            text.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            text.text = label
            parent.addView(text)
        }
    }

    /**
     * The amenity lists default to empty, so callers can leave them out.
     */
    data class State @JvmOverloads constructor(
        val items: List<PropertyFieldItem>,
        val hasSummaryDetails: HasSummaryDetails,
        val listingAmenities: List<String> = listOf(),
        val buildingAmenities: List<String> = listOf(),
        val isAgent: Boolean
    ) {
    }

    data class PropertyFieldItem(
        val name: String?,
        val value: String?,
        val valueDisplay: String?,
        val type: HsListingField.DataTypeEnum
    )
}
