/*
 * Hosts a Compose endpoint-details panel inside the classic view hierarchy. Callers push data
 * through setModel, remarks and shouldCollapse, and each of these writes a Compose state holder,
 * so Content recomposes with the new values. The collapsed flag is owned internally and flipped by
 * the panel's collapse button. Row clicks are forwarded to whatever listener is current at the
 * time of the click.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.ListingDetailsRowState
import com.zenribex.snap.api.model.ListingFieldGroupDelegate
import com.zenribex.theme.AppTheme

/**
 * Bind page models to EndpointDetailsView.
 */
internal class EndpointDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Snapshot state that setModel replaces wholesale; no shown code mutates the list in place.
     */
    private var groupItems by mutableStateOf(listOf<EndpointDetailsState>())
    private var endpointDetailsRemarks: String? by mutableStateOf(null)
    private var isCollapsable by mutableStateOf(false)
    /**
     * Starts collapsed and is toggled only by onCollapseButtonClick inside Content.
     */
    private var isCollapsed by mutableStateOf(true)

    var remarks: String?
        get() = endpointDetailsRemarks
        set(value) {
            endpointDetailsRemarks = value
        }

    var shouldCollapse: Boolean
        get() = isCollapsable
        set(value) {
            isCollapsable = value
        }

    /**
     * True only when there are no remarks (null or empty) and no groups; Content then renders
     * nothing inside the theme.
     */
    val shouldHideView: Boolean get() = endpointDetailsRemarks.isNullOrEmpty() && groupItems.isEmpty()

    internal var onClick: (ListingDetailsRowState)-> Unit = {}

    @Composable
    override fun Content() {
        AppTheme {
            if (!shouldHideView) {
                // The click lambda reads onClick at call time, so a listener set after composition
                // still receives row clicks.
                EndpointDetails(
                    remarks = endpointDetailsRemarks,
                    items = groupItems,
                    isCollapsable = isCollapsable,
                    isCollapsed = isCollapsed,
                    onClick = { remark: ListingDetailsRowState -> onClick(remark) },
                    onCollapseButtonClick = { isCollapsed = !isCollapsed }
                )
            }
        }
    }

    fun setOnClickListener(listener: (ListingDetailsRowState) -> Unit) {
        onClick = listener
    }

    fun setModel(groups: List<ListingFieldGroupDelegate>?) {
        // A null list yields no groups via orEmpty, and together with missing remarks that hides
        // the view.
        groupItems = groups?.let { fieldGroups ->
            // Check for invalid field groups and remove them when found
            fieldGroups.filterInvalidFieldGroups().map { group ->
                // Groups without a status keep their name; otherwise only key groups do
                val groupName = if (group.status?.contains(ListingFieldGroupDelegate.Status.IS_KEY_GROUP) != false) {
                    group.name
                } else {
                    ""
                }
                EndpointDetailsState(
                    groupName = groupName,
                    detailItems = group.fields
                        // Check for invalid field and remove them when found
                        .filterInvalidFields().toEndpointDetailsItemList()
                )
            }
        }.orEmpty()
    }
}
