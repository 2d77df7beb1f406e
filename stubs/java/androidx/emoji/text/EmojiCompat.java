// Stand-in for androidx.emoji (androidx.emoji:emoji, emoji-appcompat), which Maven Central does not serve.
// Android's own emoji font draws emoji on the SDK levels this app runs on, so no font is fetched.
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    private EmojiCompat() {
    }

    /** Its callbacks hear that emoji are ready (the platform font draws them). */
    public static EmojiCompat init(Config config) {
        EmojiCompat compat = new EmojiCompat();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback callback : config.callbacks) callback.onInitialized();
        });
        return compat;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public abstract static class Config {
        final List<InitCallback> callbacks = new ArrayList<>();

        /** The platform font draws every emoji already, so there is nothing to switch. */
        public Config setReplaceAll(boolean replaceAll) {
            return this;
        }

        public Config registerInitCallback(InitCallback callback) {
            callbacks.add(callback);
            return this;
        }
    }
}
