/*
 * Provides a dropdown selector in two forms: a Compose function that shows the current choice in
 * an outlined text field with a rotating arrow and opens a menu of options, and a View wrapper
 * that renders that function for string options inside the app theme. The wrapper keeps the
 * selected string in a MutableState, so assigning selectedOption.value triggers recomposition. Its
 * other properties are plain fields, so changing them alone does not recompose. Picking an item
 * calls onOptionSelected and then closes the menu, and a tap opens it only when onActivate returns
 * false.
 */
package com.zenribex.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zenribex.ButtonText
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

class ZenribexExposedDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    var title: String? = null
    var selectedOption: MutableState<String> = mutableStateOf("")
    var options: List<String> = listOf()
    /**
     * The default writes the choice into selectedOption, which redraws the view. A replacement
     * callback must update selectedOption.value itself, or the shown text stays the same.
     */
    var onOptionSelected: (String) -> Unit = { selectedOption.value = it }
    var modifier: Modifier = Modifier
    var optionStringMapper: @Composable (String) -> String = { it }
    var fontSize: TextUnit = TextUnit.Unspecified
    var startPadding: Dp = Dp.Unspecified
    var endPadding: Dp = Dp.Unspecified
    /**
     * Returning true consumes the tap and keeps the menu closed. The default false lets it open.
     */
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

/**
 * Milliseconds shared by the tint and the arrow rotation animations, so both finish together.
 */
private const val OPEN_ANIMATION_DURATION = 200

@Composable
fun <T> ZenribexExposedDropDown(
    selectedOption: T,
    options: List<T>,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    optionStringMapper: @Composable (T) -> String = { it.toString() },
    fontSize: TextUnit = TextUnit.Unspecified,
    startPadding: Dp = Dp.Unspecified,
    endPadding: Dp = Dp.Unspecified,
    onActivate: () -> Boolean = { false }
) {
    // The expanded flag lives only in this composition and survives recomposition through
    // remember. Callers cannot open or close the menu directly.
    val (isExpanded, setExpanded) = remember { mutableStateOf(false) }
    val onDismiss = { setExpanded(false) }
    val correctSelectedTextColor = if (isExpanded) {
        colorResource(R.color.color_text_icon_active)
    } else colorResource(R.color.color_text_icon)

    // When disabled, the disabled colour wins regardless of the expanded state. Otherwise the tint
    // is the active colour while open and the normal colour while closed, fading over the shared
    // duration.
    val iconColorState = animateColorAsState(
        targetValue = if (enabled) correctSelectedTextColor
        else colorResource(R.color.color_text_icon_disabled),
        animationSpec = tween(durationMillis = OPEN_ANIMATION_DURATION)
    )

    // The arrow rests at 0 degrees when closed and turns to 180 degrees, pointing up, when open.
    val arrowDropDownEndRotation = if (isExpanded) 180f else 0f
    val arrowRotation by animateFloatAsState(
        targetValue = arrowDropDownEndRotation,
        animationSpec = tween(
            durationMillis = OPEN_ANIMATION_DURATION
        ),
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ZenribexOutlinedText(
            text = optionStringMapper(selectedOption),
            isActive = isExpanded,
            title = label,
            fontSize = fontSize,
            enabled = enabled,
            startPadding = startPadding,
            endPadding = endPadding,
            onActivate = { if (!onActivate()) setExpanded(true) },
            trailingIcon = {
                Icon(
                    tint = iconColorState.value,
                    painter = painterResource(R.drawable.arrow_drop_down),
                    modifier = Modifier
                        .rotate(arrowRotation),
                    contentDescription = null
                )
            }
        )
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = onDismiss
        ) {
            options.forEach {
                // The highlight uses equals, so every option equal to selectedOption is shaded.
                // For example, a list holding "A" twice with "A" selected shades both rows.
                val backgroundColor = if (selectedOption == it) {
                    colorResource(R.color.color_onyx_100)
                } else colorResource(R.color.White)

                DropdownMenuItem(
                    modifier = Modifier.background(backgroundColor),
                    onClick = {
                        onOptionSelected(it)
                        onDismiss()
                    }) {
                    ButtonText(label = optionStringMapper(it))
                }

            }

        }

    }
}
