package com.zenribex.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.facebook.R;

/**
 * Utility for building views
 */
public class ViewUtil
{
    private static final String LOG_TAG = "ViewUtil";

    private static final long DAY_IN_MS = 86400000L;
    private static final long BANNER_SHOW_PERIOD = 4L * DAY_IN_MS;
    private static final String PREF_BANNER_INVITE_LAST_SHOWN_DATE = "pref_banner_invite_last_shown_date";
    private static final long DEFAULT_BANNER_INVITE_LAST_SHOWN_DATE = -1L;
    private static final String ICON_FONT_PATH = "fonts/zenribex.ttf";
    private static final long ANIMATION_DURATION = 300L;

    private static Typeface HANDWRITTEN_FONT;
    private static Typeface ICON_FONT;

    /**
     * Gets the icon font typeface and caches the result to prevent loading from disk multiple times.
     */
    public static Typeface getIconTypeface(AssetManager assetManager)
    {
        if (ICON_FONT == null)
        {
            ICON_FONT = Typeface.createFromAsset(assetManager, ICON_FONT_PATH);
        }

        return ICON_FONT;
    }

    /**
     * Explicitly scroll the given scroll view so that the given view is unambiguously scrolled into view.
     *
     * @param parent - scroll view inside which to scroll. Scrolling is done directly inside this one.
     * @param child - view to be explicitly scrolled into view.
     */
    public static void scrollToView(final NestedScrollView parent, final View child)
    {
        Point offset = new Point();
        ViewUtil.getDeepChildOffset(parent, child.getParent(), child, offset);
        parent.scrollTo(0, offset.y);
    }

    private static void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent,
        final View child, final Point accumulatedOffset)
    {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent))
        {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * More convenient and type-safe way of calling the inflate method on the layout inflater. Pass a ViewGroup root
     * as well as a class in order to load layouts and pass views around without having to cast them.
     */
    public static <V extends View> V inflate(final Context context, final ViewGroup root, final boolean attachToRoot,
        final int layout,
        final Class<V> classType)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflate(inflater, root, attachToRoot, layout, classType);
    }

    /**
     * Alternative version of the method above where the layout inflater is passed in instead of a context.
     */
    public static <V extends View> V inflate(final LayoutInflater layoutInflater, final ViewGroup root,
        final boolean attachToRoot,
        final int layout, final Class<V> classType)
    {
        View view = layoutInflater.inflate(layout, root, attachToRoot);
        return classType.cast(view);
    }

    public static String getStringFromEditText(Activity activity, int resourceId)
    {
        return ((EditText) activity.findViewById(resourceId)).getText().toString();
    }

    public static void toastAndInfo(Context context, String TAG, String text, int duration)
    {
        Toast.makeText(context, text, duration).show();
        Log.i(TAG, text);
    }

    public static void setBackgroundDrawableByVersion(View theView, Drawable drawable)
    {
        theView.setBackground(drawable);
    }

    public static boolean setTextView(View view, int stringId, String text)
    {
        return setTextView(view, stringId, text, false);
    }

    public static boolean setTextView(View view, int resourceId, CharSequence text, boolean hideIfAbsent)
    {
        if (view == null)
        {
            return false;
        }

        TextView textView = view.findViewById(resourceId);

        return setTextView(textView, text, hideIfAbsent);
    }

    /**
     * Set the text for the given text view. If the text is null, set it to a blank string instead. To hide the
     * row if the text is missing, use {@link #setTextView(TextView, CharSequence, boolean)}.
     */
    public static boolean setTextView(TextView textView, CharSequence text)
    {
        return setTextView(textView, text, false);
    }

    /**
     * Set the text for the given text view.  If hideIfAbsent is true, hide the row if the text is missing. Otherwise,
     * set the text to a blank string (to override any previously set text).
     */
    public static boolean setTextView(TextView textView, CharSequence text, boolean hideIfAbsent)
    {
        if (textView == null)
        {
            return false;
        }

        if (text == null)
        {
            if (hideIfAbsent)
            {
                textView.setVisibility(View.GONE);
                return false;
            }
            else
            {
                text = "";
            }
        }

        textView.setText(text);
        textView.setVisibility(View.VISIBLE);

        return true;
    }

    /**
     * Set the text for the given text view. If the text is null, hide viewToDisable when it is given; otherwise
     * set the text to a blank string instead.
     */
    public static boolean setTextView(TextView textView, CharSequence text, View viewToDisable)
    {
        if (textView == null)
        {
            return false;
        }

        if (text == null)
        {
            if (viewToDisable != null)
            {
                viewToDisable.setVisibility(View.GONE);
                return false;
            }
            else
            {
                text = "";
            }
        }

        textView.setText(text);
        textView.setVisibility(View.VISIBLE);

        return true;
    }

    public static boolean setTextView(View view, int textRes, boolean hideIfAbsent)
    {
        if (!(view instanceof TextView))
        {
            return false;
        }

        TextView textView = (TextView) view;
        if (textRes == 0 && hideIfAbsent)
        {
            textView.setVisibility(View.GONE);
            return false;
        }

        textView.setText(textRes == 0 ? "" : textView.getContext().getText(textRes));
        textView.setVisibility(View.VISIBLE);
        return true;
    }

    public static boolean hideViewIfObjectNull(View view, Object object)
    {
        if (view == null)
        {
            Log.w(LOG_TAG, "Null view for: " + object);
            return true;
        }
        else if (object == null)
        {
            view.setVisibility(View.GONE);
            return true;
        }

        view.setVisibility(View.VISIBLE);

        return false;
    }

    /**
     * Modify the visibility of the view to be {@link View#VISIBLE} if the boolean is true,
     * and {@link View#INVISIBLE} otherwise. Animate the change to make it obvious to the user.
     * <p></p>
     * If a view shouldn't be visible because of other things, it's probably best not to use this method.
     */
    public static void animateVisibility(final View view, final boolean isVisible)
    {
        animateVisibilityState(view, isVisible, View.INVISIBLE);
    }

    /**
     * Modify the visibility state of the view to be {@link View#VISIBLE} if the boolean is true,
     * and {@link View#GONE} otherwise. Animate the change to make it obvious to the user.
     * <p></p>
     * If a view shouldn't be visible because of other things, it's probably best not to use this method.
     */
    public static void animateVisibilityOrGone(final View view, final boolean isVisible)
    {
        animateVisibilityState(view, isVisible, View.GONE);
    }

    private static void animateVisibilityState(final View view, final boolean isVisible, final int visibilityStateWhenInvisible)
    {
        if (view == null)
        {
            // if the view doesn't exist, don't worry about doing anything
            return;
        }

        if (isVisible)
        {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.animate()
                .setDuration(ANIMATION_DURATION)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                    }
                });
        }
        else
        {
            view.animate()
                .setDuration(ANIMATION_DURATION)
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        view.setVisibility(visibilityStateWhenInvisible);
                        view.setAlpha(1f);
                    }
                });
        }
    }

    /**
     * This sets the visibility of a view to INVISIBLE if the boolean isVisible is false.
     *
     * @param view  The view to change visibility
     * @param isVisible A boolean that if false you want the view to be INVISIBLE and true you want it to be VISIBLE.
     */
    public static void setVisibility(View view, boolean isVisible)
    {
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.INVISIBLE);
    }

    public static void setVisibleOrGone(View view, boolean isVisible)
    {
        if (isVisible)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.GONE);
        }
    }

    public static void enableClickOnLinkTextView(final View parent, final int viewId)
    {
        TextView currentlyMissingFeatures = parent.findViewById(viewId);
        if (currentlyMissingFeatures != null)
        {
            ViewUtil.enableClickOnLinkTextView(currentlyMissingFeatures);
        }
    }

    public static void enableClickOnLinkTextView(TextView view)
    {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void hideView(ViewGroup layout, int viewId)
    {
        View view = layout.findViewById(viewId);
        if (view != null)
        {
            view.setVisibility(View.GONE);
        }
        else
        {
            Log.w("SnapOverviewView", "Couldn't find view for: " + viewId);
        }
    }

    public static View buildSectionHeader(Context context, String text)
    {
        TextView view = new TextView(context);
        view.setText(text);

        return view;
    }

    public static void hookUpButton(View parent, int id, final Runnable listener)
    {

        parent.findViewById(id).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.run();
            }
        });
    }

    public static void hookUpButton(View parent, int id, View.OnClickListener listener)
    {
        hookUpButton(parent, id, listener, 0);
    }

    /**
     * This plumbs in functionality to the button defined by buttonId. The drawableTop is the drawable that we want
     * to appear on top of the button.
     *
     * @param drawableTop A drawable resource that we want to draw on the top edge of our button
     */
    public static void hookUpButton(View parent, int buttonId, View.OnClickListener listener, int drawableTop)
    {
        Button button = parent.findViewById(buttonId);

        if (button != null)
        {
            if (drawableTop != 0)
            {
                button.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
            }

            button.setOnClickListener(listener);
        }
    }

    /**
     * This plumbs in functionality to the button defined by buttonId. The drawableTop is the drawable that we want
     * to appear on top of the button.
     *
     * @param drawableTop      A drawable resource that we want to draw on the top edge of our button
     * @param stringResourceId is a string that we want to be the text of our button
     */
    public static void hookUpButton(ViewGroup parent, int buttonId, View.OnClickListener listener, int drawableTop,
        int stringResourceId)
    {
        String text = parent.getResources().getString(stringResourceId);
        hookUpButton(parent, buttonId, listener, drawableTop, text);
    }

    public static void hookUpButton(ViewGroup parent, int buttonId, View.OnClickListener listener, int drawableTop,
        String text)
    {
        Button button = parent.findViewById(buttonId);
        hookUpButton(button, listener, drawableTop, text);
    }

    public static void hookUpButton(Button button, View.OnClickListener listener, int drawableTop, int stringResourceId)
    {
        String text = button.getResources().getString(stringResourceId);
        hookUpButton(button, listener, drawableTop, text);
    }

    public static void hookUpButton(Button button, View.OnClickListener listener, int drawableTop, String text)
    {
        if (button != null)
        {
            if (drawableTop != 0)
            {
                button.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
            }

            button.setOnClickListener(listener);
            button.setText(text);
        }
    }

    /**
     * @param context A context that used to extract theme and thus determine the default size of action bar.
     * @return the height of the toolbar currently.
     */
    public static int getToolbarHeight(Context context)
    {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
            new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return toolbarHeight;
    }

    /**
     * @param context A context that used to extract theme and thus determine the default size of action bar.
     * @return the height of the tabs, used wherever the toolbar is, currently.
     */
    public static int getTabsHeight(Context context)
    {
        return getToolbarHeight(context);
    }
}
