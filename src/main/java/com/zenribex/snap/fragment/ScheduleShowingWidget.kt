package com.zenribex.snap.fragment

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.ScheduleShowingActivity
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

object ScheduleShowingWidget {
    @JvmStatic
    fun putInComposeView(
        context: Context,
        composeView: ComposeView,
        listing: PropertyAddressItemDelegate,
        showingInfo: ShowingInfo
    ) {
        showingInfo.availability?.let {
            composeView.setContent {
                val selectedAvailability = remember {
                    mutableStateOf(showingInfo.availability)
                }
                ScheduleShowingWidget(
                    availability = selectedAvailability.value,
                    onSlotSelected = {
                        selectedAvailability.value = selectedAvailability.value.copy(selectedSlot = it)
                    },
                    onRequestClick = {
                        context.startActivity(
                            ScheduleShowingActivity.getIntent(
                                context = context,
                                listing = listing,
                                showingInfo = showingInfo.copy(availability = selectedAvailability.value),
                                sourceType = ShowingsSourceType.ListingPage,
                                selectedTimeSlot = selectedAvailability.value.selectedSlot
                            )
                        )
                    }
                )
            }
        }
    }
}
