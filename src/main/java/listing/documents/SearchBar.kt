/*
 * Draws a top app bar that switches between a title view and an inline search field, driven by the
 * local flag showSearchField. The trailing button toggles that flag. The leading button either
 * clears and closes the search or calls the back callback, depending on the flag. The query text
 * is owned by the caller: the field shows searchText and reports edits through
 * onSearchTextChanged. When the field appears, it asks for focus so typing can begin at once.
 */
package listing.documents

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.zenribex.SubHeadline
import com.zenribex.Subtitle2
import com.zenribex.shared_res.R

/**
 * Stateless about the query but stateful about visibility. Both flags use remember rather than
 * rememberSaveable, so the search field starts hidden again whenever this composable re-enters
 * composition.
 */
@ExperimentalAnimationApi
@ExperimentalComposeUiApi
@Composable
fun SearchBar(
    searchText: String,
    placeholderText: String = "",
    screenTitle: String,
    userIsAgent: Boolean = false,
    onSearchTextChanged: (String) -> Unit = {},
    onClearClicked: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {

    // Mirrors the text field's focus state, set from its onFocusChanged callback.
    var showClearButton by remember { mutableStateOf(false) }
    // The single switch for the bar's middle slot. When false, the title row is shown; when true,
    // the text field is shown, so exactly one of them takes the TextWeight slot.
    var showSearchField by remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the text field across recompositions; a
    // new instance each time would not match the modifier it was attached to.
    val focusRequester = remember { FocusRequester() }

    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.background
    ) {

        /**
         * Using a Row to get the horizontal alignment
         * in combination with weights. This allows us to
         * keep the positions of the close/search button
         * left/right and label in the middle.
         * */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(BarHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            IconButton(
                onClick = {
                    if (showSearchField) {
                        // Called before the field is hidden, so the caller can reset its query
                        // while the field is still on screen.
                        onClearClicked()
                        // This branch runs only when the flag is true, so the toggle here always
                        // closes the search field.
                        showSearchField = !showSearchField
                    } else {
                        onNavigateBack()
                    }
                },
                modifier = Modifier.weight(ButtonWeight, fill = false)
            ) {

                // The icon follows the same flag as the click handler: ArrowBack while searching
                // and Close otherwise. Both states use one content description.
                Icon(
                    imageVector = if (showSearchField) Icons.Filled.ArrowBack else Icons.Filled.Close,
                    contentDescription = stringResource(id = R.string.cd_close_search_screen),
                    modifier = Modifier,
                    tint = getBarButtonColor()
                )
            }

            if (!showSearchField) {
                Row(modifier = Modifier.weight(TextWeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SubHeadline(
                        text = screenTitle,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                    // The badge keeps its own colours because of Color.Unspecified and sits to the
                    // right of the title.
                    if (userIsAgent) {
                        Icon(
                            painter = painterResource(R.drawable.ic_logo_pro_badge),
                            contentDescription = "pro agent badge",
                            tint = Color.Unspecified,
                            modifier = Modifier.padding(start = ProBadgePaddingStart)
                        )
                    }
                }
            }

            when (showSearchField) {
                true -> {
                    // Single line with the Done IME action. Pressing Done only hides the keyboard,
                    // and it does nothing if no keyboard controller is available; the query is
                    // already pushed to the caller on every keystroke.
                    OutlinedTextField(
                        value = searchText,
                        onValueChange = onSearchTextChanged,
                        placeholder = { Subtitle2(text = placeholderText) },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                            }
                        ),
                        singleLine = true,
                        maxLines = 1,
                        modifier = Modifier
                            .weight(TextWeight, fill = true)
                            .onFocusChanged { focusState ->
                                showClearButton = focusState.isFocused
                            }
                            .focusRequester(focusRequester)
                            .align(Alignment.CenterVertically),
                        colors = getSearchBarTextFieldColors()
                    )

                    // SideEffect runs after each successful composition, once the focusRequester
                    // modifier is attached. Asking for focus during composition itself would
                    // happen before the node exists. Because it runs again on every recomposition
                    // while the field is shown, focus is reclaimed after each edit.
                    SideEffect {
                        focusRequester.requestFocus()
                    }
                }
                false -> {}
            }

            // Shows or hides the search field. Hiding it this way does not call onClearClicked, so
            // the caller's query is kept.
            IconButton(
                onClick = {
                    showSearchField = !showSearchField
                },
                modifier = Modifier.weight(ButtonWeight, fill = false)
            ) {
                SearchBarIcon()
            }
        }
    }
}

@Composable
internal fun getBarButtonColor() = MaterialTheme.colors.secondary

@Composable
private fun getClearButtonColor() = MaterialTheme.colors.primary

/**
 * The transparent background and indicator lines let the field blend into the bar. The cursor
 * takes the current content colour at the current content alpha.
 */
@Composable
private fun getSearchBarTextFieldColors() =
    TextFieldDefaults.textFieldColors(
        cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
    )

/**
 * Weights in the Row sum to 1.4 when both buttons and one middle slot are present. The middle slot
 * gets 1/1.4 of the width, about 71%, and each button slot up to 0.2/1.4, about 14%. fill = false
 * lets a button be narrower than its slot.
 */
private val ButtonWeight = 0.2f
private val TextWeight = 1f
/**
 * 56.dp is the standard Material top app bar height.
 */
private val BarHeight = 56.dp
private val ProBadgePaddingStart = 16.dp
