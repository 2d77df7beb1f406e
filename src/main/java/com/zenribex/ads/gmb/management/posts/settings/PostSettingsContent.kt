/*
 * Bridges a view-based layout into Compose. The activity sets a settings list and a toggle
 * callback on this view, and because both are Compose state, each assignment recomposes the
 * screen. The screen shows a title followed by one switch row per setting. It reports toggles
 * upward without changing the settings itself.
 */
package com.zenribex.ads.gmb.management.posts.settings

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.R
import com.zenribex.common.ZenribexSwitchRow

@Suppress("NAME_SHADOWING")
class PostSettingsContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Starts empty, so the screen shows only its title until the first list is assigned.
     */
    var settingsState by mutableStateOf(
        listOf<HsGmbAutomationSetting>()
    )
    /**
     * Defaults to a no-op, so toggles made before a real callback is set are ignored.
     */
    var onSettingSelected by mutableStateOf<(HsGmbAutomationSetting, selected: Boolean) -> Unit>(
        { s, b -> }
    )

    @Composable
    override fun Content() {
        AppTheme {
            PostSettingsScreen(
                settings = settingsState,
                onSettingSelected = onSettingSelected
            )
        }
    }
}

@Composable
fun PostSettingsScreen(
    settings: List<HsGmbAutomationSetting>,
    onSettingSelected: (HsGmbAutomationSetting, Boolean) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Text(
                text = stringResource(id = R.string.gmb_post_settings_title),
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // Each setting becomes its own lazy item after the title item, in list order.
        settings.forEach { setting ->
            item {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The switch shows setting.enabled, and a tap only passes the requested value
                    // to onSettingSelected. It stays unchanged until a new list arrives through
                    // settingsState.
                    ZenribexSwitchRow(
                        checked = setting.enabled,
                        onCheckedChange = { onSettingSelected(setting, it) },
                        modifier = Modifier
                            .height(55.dp)
                            .padding(
                                start = 8.dp,
                                end = 16.dp,
                            ),
                        content = {
                            Body1(
                                text = setting.description,
                                modifier = Modifier.weight(1f),
                                color = Color.Black
                            )
                        }
                    )
                }
            }
        }
    }
}
