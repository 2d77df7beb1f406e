/*
 * Hosts the ListingDetails composable inside a classic Android View, so view-based layouts can use
 * it. The public setters write into Compose state fields that Content reads, so each assignment
 * makes the view redraw with the new values. The click listener is kept in a plain field and
 * looked up when a click happens.
 */
package com.zenribex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

class ListingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Held in mutableStateOf so that assigning through items redraws the composable; it starts
     * empty.
     */
    private var rowItems by mutableStateOf<List<ListingDetailsRowState>>(emptyList())
    private var listingRemarks by mutableStateOf<String?>(null)
    private var listingAmenities by mutableStateOf<List<String>>(emptyList())
    private var buildingAmenities by mutableStateOf<List<String>>(emptyList())
    /**
     * An empty string means no custom header, and Content then falls back to the shared property
     * summary string.
     */
    private var summaryHeader by mutableStateOf("")

    /**
     * Defaults to a no-op, so clicks made before setOnClickListener is called do nothing.
     */
    private var onClick: (ListingDetailsRowState) -> Unit = {}

    var items: List<ListingDetailsRowState>
        get() = rowItems
        set(value) {
            rowItems = value
        }

    var remarks: String?
        get() = listingRemarks
        set(value) {
            listingRemarks = value
        }

    var header: String
        get() = summaryHeader
        set(value) {
            summaryHeader = value
        }

    /**
     * Assigns both lists in one call; each is its own state field, so changing either one redraws
     * the view.
     */
    fun setAmenities(listingAmenities: List<String>, buildingAmenities: List<String>) {
        this.listingAmenities = listingAmenities
        this.buildingAmenities = buildingAmenities
    }

    /**
     * Takes a function that receives the clicked row, unlike the View method of the same name,
     * which takes an OnClickListener.
     */
    fun setOnClickListener(listener: (ListingDetailsRowState) -> Unit) {
        onClick = listener
    }

    @Composable
    override fun Content() = AppTheme {
        ListingDetails(
            remarks = listingRemarks,
            items = rowItems,
            header = summaryHeader.ifEmpty { stringResource(R.string.property_summary) },
            listingAmenities = listingAmenities,
            buildingAmenities = buildingAmenities,
            // Reads the current listener on each click, so a later setOnClickListener takes effect
            onClick = { onClick(it) }
        )
    }
}
