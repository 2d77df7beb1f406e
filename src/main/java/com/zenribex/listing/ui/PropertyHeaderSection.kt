package com.zenribex.listing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.placard.Labels
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

/**
 * Wrapper for [PropertyHeaderSection].
 */
public class PropertyHeaderSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /** State for PropertyHeaderSection. */
    @set:JvmName("setState")
    public var state: PropertyHeaderSectionViewState by mutableStateOf(
        PropertyHeaderSectionViewState(
            false,
            null,
            emptyList(),
            null,
            null,
            false,
            false,
            Labels(
                StatusBadgeViewState(
                    "Off Market",
                    Color(context.getColor(R.color.color_off_market))
                )
            ),
            "",
            "",
            null,
            emptyMap(),
            null,
            null
        )
    )

    @set:JvmName("setOnMediaClicked")
    public var onMediaClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnFavoriteClicked")
    public var onFavoriteClicked: (Boolean) -> Unit by mutableStateOf({})

    @set:JvmName("setOnEstimatedMonthlyPaymentClicked")
    public var onEstimatedMonthlyPaymentClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnViewCurrentListingClicked")
    public var onViewCurrentListingClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnMessageClicked")
    public var onMessageClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnShareClicked")
    public var onShareClicked: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() = AppTheme {
        PropertyHeaderSection(
            state,
            onMediaClicked,
            onFavoriteClicked,
            onEstimatedMonthlyPaymentClicked,
            onViewCurrentListingClicked,
            onMessageClicked,
            onShareClicked,
        )
    }
}
