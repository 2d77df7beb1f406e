package com.zenribex.messaging.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenribex.messaging.model.ButtonState
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem
import com.zenribex.messaging.model.Participant
import com.zenribex.theme.AppTheme

class ShowingRequestMessageSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    private var item: HsConversationMessageShowingRequestItem? = null
    private var textColor by mutableStateOf(Color.Black)
    internal var participants by mutableStateOf(listOf<Participant>())
        private set
    internal var state by mutableStateOf<ButtonState>(ButtonState.None)
        private set
    var approveClick: (HsConversationMessageShowingRequestItem) -> Unit by mutableStateOf({ })
    var declineClick: (HsConversationMessageShowingRequestItem) -> Unit by mutableStateOf({ })

    @Composable
    override fun Content() {
        AppTheme {
            CompositionLocalProvider(
                LocalTextStyle provides TextStyle(
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Light
                )
            ) {
                item?.let { item ->
                    ShowingMessageRequestSection(
                        item = item,
                        participants = participants,
                        state = state,
                        onApprove = approveClick,
                        onDecline = declineClick
                    )
                }
            }
        }
    }

    fun setModel(item: HsConversationMessageShowingRequestItem, isMe: Boolean) {
        textColor = if (isMe) Color.White else Color.Black
        this.item = item
        participants = item.participants ?: emptyList()
        state = item.state
    }
}
