/*
 * Renders a listing's detail section as one padded vertical column: optional remarks text, then
 * amenity groups, then a headed list of summary rows. ListingDetails fixes that order,
 * AmenitiesContent adds an upper-cased heading and a two-column grid for each non-empty amenity
 * list, and each summary row passes taps back through the caller's onClick. Headings are
 * upper-cased with the device's default locale.
 */
package com.zenribex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import java.util.Locale

private val ListingDetailsPaddingHorizontal = 8.dp
private val ListingDetailsPaddingBottom = 16.dp
private val PropertySummaryPaddingTop = 22.dp
private val PropertySummaryPaddingBottom = 14.dp

@Composable
fun ListingDetails(
    remarks: String? = null,
    items: List<ListingDetailsRowState>,
    header: String = stringResource(R.string.property_summary),
    listingAmenities: List<String>,
    buildingAmenities: List<String>,
    onClick: (ListingDetailsRowState) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = ListingDetailsPaddingHorizontal, top = 0.dp, end = ListingDetailsPaddingHorizontal, bottom = ListingDetailsPaddingBottom),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null remarks value skips the expandable text entirely, but an empty string still
        // renders it.
        remarks?.also {
            ExpandTextComponent(text = it)
        }
        AmenitiesContent(
            listingAmenities = listingAmenities,
            buildingAmenities = buildingAmenities
        )
        // This heading is always shown, even when items is empty; its text defaults to a string
        // resource and callers may override it.
        CallOut(header.uppercase(Locale.getDefault()),
            modifier = Modifier
                .padding(
                    top = PropertySummaryPaddingTop,
                    bottom = PropertySummaryPaddingBottom
                ))
        // Rows keep the list's order, and every row shares the same onClick, which receives that
        // row's own state.
        items.forEach { listDetailRow ->
            ListingDetailsRow(
                item = listDetailRow,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun AmenitiesContent(
    modifier: Modifier = Modifier,
    listingAmenities: List<String>,
    buildingAmenities: List<String>
) {
    // An empty list shows neither its heading nor its grid, so no blank section appears.
    if (listingAmenities.isNotEmpty()) {
        CallOut(
            stringResource(R.string.listing_amenities).uppercase(Locale.getDefault()),
            Modifier.padding(
                top = PropertySummaryPaddingTop,
                bottom = PropertySummaryPaddingBottom,
            )
        )
        AmenitiesGridView(listingAmenities)
    }
    if (buildingAmenities.isNotEmpty()) {
        CallOut(
            stringResource(R.string.building_amenities).uppercase(Locale.getDefault()),
            Modifier.padding(
                top = PropertySummaryPaddingTop,
                bottom = PropertySummaryPaddingBottom
            )
        )
        AmenitiesGridView(buildingAmenities)
    }
}

// Lays the amenities out in rows of AMENITIES_ROW_SIZE equally weighted cells.
@Composable
private fun AmenitiesGridView(amenities: List<String>) {
    // chunked splits the list into rows of at most two, so five amenities become rows of 2, 2 and
    // 1.
    amenities.chunked(AMENITIES_ROW_SIZE).forEach {
        Row(
            modifier = Modifier.padding(vertical = ListingDetailsPaddingHorizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every cell has the same weight, so two cells split the row evenly and a lone cell in
            // the last row takes the whole width.
            it.forEach { item ->
                SubHeadline(
                    text = item,
                    modifier = Modifier.weight(AmenitiesGridRowWeight)
                )
            }
        }
    }
}

private const val AMENITIES_ROW_SIZE = 2
private const val AmenitiesGridRowWeight = 1f

/**
 * Sample rows used only by the preview below.
 */
private val previewItems = listOf(
        ListingDetailsRowState("Type","Residential"),
        ListingDetailsRowState("Residential Building", "See All Units", "url")
)


@ThemePreviews
@Composable
private fun ListingDetailsPreview() {
    // AppTheme wraps the preview so the components get their themed styles.
    AppTheme {
        ListingDetails(
            items = previewItems,
            listingAmenities = emptyList(),
            buildingAmenities = emptyList(),
            onClick = {}
        )
    }
}
