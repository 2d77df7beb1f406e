// Stand-in for the Wearable Support Library's CardFragment (com.google.android.support:wearable), which Maven Central does not serve.
package android.support.wearable.view;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/** A page that shows its content on a white card, scrolling when the content is taller. */
public abstract class CardFragment extends Fragment {
    public static final int EXPAND_DOWN = 1;

    private int mCardGravity = Gravity.BOTTOM;
    private int mExpansionDirection = EXPAND_DOWN;

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void setCardGravity(int gravity) {
        mCardGravity = gravity;
    }

    /** The way a card taller than the screen grows; only EXPAND_DOWN here. */
    public void setExpansionDirection(int direction) {
        mExpansionDirection = direction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        ScrollView card = new ScrollView(inflater.getContext());
        card.setBackgroundColor(Color.WHITE);
        card.addView(onCreateContentView(inflater, card, savedInstanceState));
        frame.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mCardGravity));
        return frame;
    }
}
