/*
 * Shows groups of checkbox options inside a classic Android view, with a title above each group
 * and one checkbox row per option. The list and the update callback are both held as Compose
 * state, so calling setState from the host redraws the content. A checkbox change does not edit
 * anything in place. It builds copies of the option, its group and the whole list. It keeps the
 * change only if at least one option in any group is still selected, then stores the new list and
 * passes it to the callback.
 */
package com.zenribex.ads.listingAd.ui.ordersummary

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.Caption
import com.zenribex.CheckBoxRow
import com.zenribex.theme.AppTheme

class SubscriptionOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Held as Compose state so that a new list from setState or a toggle recomposes Content.
     */
    private val state = mutableStateOf(emptyList<SubscribeOptions>())
    /**
     * Defaults to a no-op, so toggles made before a listener is set still update the view but
     * notify nobody.
     */
    private val onUpdateListener = mutableStateOf<(newOptions: List<SubscribeOptions>) -> Unit>({})

    @Composable
    override fun Content() {
        AppTheme {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
            ) {
                val options = state.value
                // The group index is kept so the changed group can replace the old one at the same
                // position in the copied list.
                options.forEachIndexed { optionsIndex, subscribeOptions ->
                    Body1(subscribeOptions.title)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                    ) {
                        subscribeOptions.options.forEachIndexed { optionIndex, option ->
                            CheckBoxRow(
                                option.isSelected,
                                onCheckedChange = {
                                    val newOption = option.copy(isSelected = it)
                                    val newOptions = subscribeOptions.options.toMutableList()
                                        .apply { set(optionIndex, newOption) }
                                    val newSubscribeOptions =
                                        subscribeOptions.copy(options = newOptions)
                                    val optionsMutableList =
                                        options.toMutableList()
                                            .apply { set(optionsIndex, newSubscribeOptions) }

                                    //at least one option must stay selected
                                    val isAnySelected =
                                        optionsMutableList.any { options -> options.options.any { it.isSelected } }
                                    if (isAnySelected){
                                        // If the only selected option in every group is unchecked,
                                        // isAnySelected is false and nothing is stored, so the row
                                        // keeps showing its old checked value.
                                        state.value = optionsMutableList
                                        // The callback gets the same list that is now in state.
                                        onUpdateListener.value.invoke(optionsMutableList)
                                    }
                                },
                                content = @Composable { Caption(option.name, modifier = Modifier.fillMaxWidth()) },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list without the at-least-one-selected check, so a list with nothing
     * selected is shown as given.
     */
    fun setState(state: List<SubscribeOptions>){
        this.state.value = state
    }

    /**
     * Only toggles made after this call reach the new callback.
     */
    fun setOnUpdateOptionsListener(onUpdateListener: (newOptions: List<SubscribeOptions>) -> Unit){
        this.onUpdateListener.value = onUpdateListener

    }

}
