/*
 * A history table row that expands into a sub-row listing the bound data's associated entities and
 * then its key-value details. bindData stores the DetailedData and turns clicking off when the
 * data has neither. setupSubRow later reads that stored data and adds one key-value row per entity
 * or detail to the sub-row's details container. Entity names with an id become tinted links that
 * open the user profile screen, and detail values are autolinked by their data type.
 */
package com.zenribex.snap.history

import android.content.Context
import android.content.Intent
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenribex.R
import com.zenribex.core.api.model.HsKeyValueEnhanced
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.inflate
import com.zenribex.snap.api.model.PropertyHistoryItem
import com.zenribex.snap.history.model.DetailedData
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.util.nonExhaustive

class DetailedHistoryRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : HistoryRowView(context, attrs) {

    /**
     * The sub-row layout is inflated once, when the view is built, with no parent.
     */
    override val subRowView: View =
            View.inflate(context, R.layout.key_value_history_sub_row, null)

    /**
     * Stays null until bindData runs; until then setupSubRow adds no entries.
     */
    private var detailedData: DetailedData? = null

    override val connectorImageView: ImageView
        get() = findViewById(R.id.endpoint_history_detailed_row_image_view_connector)
    override val expandImageView: ImageView
        get() = findViewById(R.id.endpoint_history_detailed_row_image_view_expand)

    override fun setupSubRow(): View.() -> Unit = {
        // A key is only shown when it differs from the one in the row above.
        var previousKey: String? = null

        when (groupLocation) {
            // Beginning and Middle rows tint the sub-row connector; for any other group location
            // it is hidden.
            PropertyHistoryItem.GroupLocation.Beginning, PropertyHistoryItem.GroupLocation.Middle -> {
                subRowView?.findViewById<ImageView>(R.id.endpoint_history_detailed_sub_row_image_view_connector)?.setColorFilter(tintColor)
            }

            else -> {
                subRowView?.findViewById<ImageView>(R.id.endpoint_history_detailed_sub_row_image_view_connector)?.visibility = View.GONE
            }
        }

        val tintColor = ContextCompat.getColor(context, ContextExtensions.getThemedAttribute(context, com.stripe.android.R.attr.colorSecondary))

        detailedData?.associatedEntities?.forEach { hsDIDAssociatedEntity ->
            hsDIDAssociatedEntity.associatedType?.also { associatedType ->
                if (associatedType != HsUserItem.Type.None) {
                    // This runs only for entities whose type is set and is not None; other
                    // entities add no row and leave previousKey unchanged.
                    subRowView?.findViewById<LinearLayout>(R.id.endpoint_history_detailed_sub_row_details)?.also { parent ->
                        val subRowData = parent.inflate(R.layout.start_end_justified_key_value_row)
                        subRowData.apply {
                            // Repeated keys are blanked, so entity types Buyer, Buyer, Seller give
                            // the keys Buyer, empty, Seller. previousKey carries over into the
                            // details loop, so a first detail key equal to the last entity type is
                            // blanked too.
                            findViewById<TextView>(R.id.key).text = (if (previousKey != associatedType.description) associatedType.description else "")
                            val value = findViewById<TextView>(R.id.value)
                            value.text = hsDIDAssociatedEntity.displayName
                            // The name becomes a tinted link when userID or entityID is positive
                            // or entityGuid is anything other than the string "0". The profile
                            // screen receives all four identifiers as extras.
                            if ((hsDIDAssociatedEntity.userID != null && hsDIDAssociatedEntity.userID > 0) || hsDIDAssociatedEntity.entityID > 0
                                    || hsDIDAssociatedEntity.entityGuid != "0") {
                                value.setTextColor(tintColor)
                                value.setOnClickListener {
                                    value.context.startActivity(Intent(value.context, ActivityUserProfile::class.java)
                                            .putExtra("USER_ID", hsDIDAssociatedEntity.userID)
                                            .putExtra("entityID", hsDIDAssociatedEntity.entityID)
                                            .putExtra("entityType", hsDIDAssociatedEntity.entityType)
                                            .putExtra("entityGuid", hsDIDAssociatedEntity.entityGuid))
                                }
                            }
                        }
                        parent.addView(subRowData)
                    }
                    previousKey = associatedType.description
                }
            }
        }

        detailedData?.details?.forEach { hsKeyValueEnhanced ->
            subRowView?.findViewById<LinearLayout?>(R.id.endpoint_history_detailed_sub_row_details)?.also { parent ->
                val subRowData = parent.inflate(R.layout.start_end_justified_key_value_row)
                subRowData.apply {
                    findViewById<TextView>(R.id.key).text = (if (previousKey != hsKeyValueEnhanced.key) hsKeyValueEnhanced.key else "")
                    findViewById<TextView>(R.id.value).apply {
                        // The Linkify mask is set before the text, so link, phone and email values
                        // are linkified when the text is assigned; other types go to
                        // nonExhaustive.
                        when (hsKeyValueEnhanced.type) {
                            HsKeyValueEnhanced.DataType.Link -> setAutoLinkMask(Linkify.WEB_URLS)
                            HsKeyValueEnhanced.DataType.Phone -> setAutoLinkMask(Linkify.PHONE_NUMBERS)
                            HsKeyValueEnhanced.DataType.Email -> setAutoLinkMask(Linkify.EMAIL_ADDRESSES)
                            else -> nonExhaustive()
                        }
                        text = hsKeyValueEnhanced.getDefaultFormattedValue()
                    }
                }
                parent.addView(subRowData)
            }
            // Every detail updates previousKey, even when the details container is not found.
            previousKey = hsKeyValueEnhanced.key
        }
    }

    fun bindData(data: DetailedData) {
        this.detailedData = data
        // A null list counts as empty, so a row with nothing to expand stops responding to clicks.
        if (data.details.isNullOrEmpty() && data.associatedEntities.isNullOrEmpty()) {
            isClickable = false
        }
    }
}
