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

@Suppress("NAME_SHADOWING")
class PostSettingsContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    var settingsState by mutableStateOf(
        listOf<HsGmbAutomationSetting>()
    )
    var onSettingSelected by mutableStateOf<(HsGmbAutomationSetting, selected: Boolean) -> Unit>(
        { s, b -> }
    )

    @Composable
    override fun Content() {
        AppTheme {
            PostSettingsScreen(
                settingsState = settingsState,
                onSettingSelected = onSettingSelected
            )
        }
    }
}
