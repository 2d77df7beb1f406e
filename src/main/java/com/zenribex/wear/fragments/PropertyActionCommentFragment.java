/*
 * Lets the user dictate a comment on the property. A click launches the system speech recognizer
 * for free-form text, and onActivityResult takes the first recognized phrase. If that phrase is
 * not empty, it opens ConfirmCommentsActivity with the text and the current property. The request
 * code ties the recognizer's result back to this fragment.
 */
package com.zenribex.wear.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.TextUtils;

import com.zenribex.R;
import com.zenribex.lib.utils.WearUtils;
import com.zenribex.wear.activities.ConfirmCommentsActivity;

import java.util.List;

/**
 * Action that lets the user dictate a comment on the property
 */
public class PropertyActionCommentFragment extends BasePropertyActionFragment {

    /**
     * Only results that carry this request code and RESULT_OK are handled here.
     */
    private static final int SPEECH_REQUEST_CODE = 111;

    public PropertyActionCommentFragment() {
    }

    @Override
    protected int getActionImageResource() {
        return R.drawable.ic_read_aloud_50;
    }

    @Override
    protected int getActionLabelResource() {
        return R.string.endpointComment;
    }

    @Override
    protected void onActionClicked() {
        Intent speechRecIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        startActivityForResult(speechRecIntent, SPEECH_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Context context = getActivity().getApplicationContext();
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first entry of the recognizer's list is used, and any further alternatives
            // are ignored.
            String spokenText = results.get(0);

            if (!TextUtils.isEmpty(spokenText)) {
                // The text travels under "extra_comments" and the property under
                // WearUtils.EXTRA_PROPERTY_INFO. A blank phrase opens nothing.
                startActivity(new Intent(context, ConfirmCommentsActivity.class)
                        .putExtra("extra_comments", spokenText)
                        .putExtra(WearUtils.EXTRA_PROPERTY_INFO,
                                (Parcelable) mPropertyInfo));

            }
        }
        // The superclass gets every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
