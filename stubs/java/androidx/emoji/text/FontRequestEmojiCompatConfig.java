// Stand-in for androidx.emoji (androidx.emoji:emoji, emoji-appcompat), which Maven Central does not serve.
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

/** The config naming the downloadable emoji font; the platform's emoji font stands in for it. */
public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
    }
}
