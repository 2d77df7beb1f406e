package com.zenribex.core.event;

import android.content.Intent;

/**
 * Launch the intent and starts activity.
 * Optionally carries a title and whether a chooser should be shown.
 */
public class LaunchIntentEvent {
    private Intent intent;
    private CharSequence title;
    private boolean showChooser;

    /**
     * The title is stored as a CharSequence and returned as one by getTitle.
     */
    public LaunchIntentEvent(String title, Intent intent, boolean showChooser) {
        this.title = title;
        this.intent = intent;
        this.showChooser = showChooser;
    }

    /**
     * No title and no chooser.
     */
    public LaunchIntentEvent(Intent intent) {
        this.intent = intent;
        title = null;
        showChooser = false;
    }

    /**
     * @return Intent passed in to launch.
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * @return Title passed in to launch.
     */
    public CharSequence getTitle() {
        return title;
    }

    public boolean showChooser() {
        return showChooser;
    }
}
