package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

class PrimaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both properties are Compose state, so assigning them from View code recomposes the button.
     * They start as empty text and a no-op click.
     */
    var text by mutableStateOf("")
    var onClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // Bottom padding and enabled keep their defaults, so this view is always enabled with a
        // 24dp bottom inset.
        PrimaryButton(
            modifier = Modifier,
            text = text,
            onClick = onClick,
        )
    }
}
