/*
 * Hosts Compose content in a classic Android view and shows one full-width button that is enabled
 * only while detailsUrl holds a Uri. On click, the button adds a source query parameter if the
 * link lacks one, asks deepLinkManager for an Intent in a coroutine, and starts that Intent when
 * one is returned. Callers must assign deepLinkManager before the first click.
 */
package com.zenribex.messaging.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.zenribex.core.data.deeplinking.DeepLinkManager
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.theme.AppTheme
import kotlinx.coroutines.launch
import unnamed.PrimaryButton

/**
 * Section with a "Details" button that opens the showing's details link through the deep link manager.
 */
internal class ShowingApprovedSection : AbstractComposeView {

    /**
     * These three constructors let the view be built from code or inflated from XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Writing this state triggers recomposition, so the button's enabled flag follows it.
     */
    val detailsUrl: MutableState<Uri?> = mutableStateOf<Uri?>(null)

    /**
     * A click before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var deepLinkManager: DeepLinkManager

    @Composable
    override fun Content() {
        // This scope is tied to the composition, so pending lookups are cancelled when the view
        // leaves it.
        val coroutineScope = rememberCoroutineScope()
        AppTheme {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Details",
                    enabled = detailsUrl.value != null,
                    onClick = {
                        detailsUrl.value?.let { uri ->
                            // Tag the link with the message source unless it already carries one
                            val url = if (uri.getQueryParameter("utm_source") == null) {
                                // For example, a link ending in ?id=7 becomes ?id=7&utm_source=
                                // followed by the HsMessage source value.
                                uri.buildUpon().appendQueryParameter(
                                    "utm_source",
                                    ShowingsSourceType.HsMessage.source
                                )
                                    .build().toString()
                            } else {
                                // An existing utm_source is kept unchanged.
                                uri.toString()
                            }

                            coroutineScope.launch {
                                val deeplinkIntent = deepLinkManager.getDeeplinkIntent(url, context)
                                // A null result means the link resolved to nothing, and the click
                                // has no effect.
                                if (deeplinkIntent != null) {
                                    context.startActivity(deeplinkIntent)
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
