package com.zenribex.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zenribex.theme.AppTheme

class ZenribexExposedDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    var title: String? = null
    var selectedOption: MutableState<String> = mutableStateOf("")
    var options: List<String> = listOf()
    var onOptionSelected: (String) -> Unit = { selectedOption.value = it }
    var modifier: Modifier = Modifier
    var optionStringMapper: @Composable (String) -> String = { it }
    var fontSize: TextUnit = TextUnit.Unspecified
    var startPadding: Dp = Dp.Unspecified
    var endPadding: Dp = Dp.Unspecified
    var onActivate: () -> Boolean = { false }

    @Composable
    override fun Content() {
        AppTheme {
            ZenribexExposedDropDown(
                selectedOption = selectedOption.value,
                options = options,
                onOptionSelected = onOptionSelected,
                modifier = modifier,
                label = title,
                optionStringMapper = optionStringMapper,
                fontSize = fontSize,
                startPadding = startPadding,
                endPadding = endPadding,
                onActivate = onActivate
            )
        }
    }
}
