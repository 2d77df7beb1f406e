/*
 * A LinearLayout that acts as a button with an icon child and a text child. After inflation it
 * buttonizes its background, picks out its icon and label children, and installs a placeholder
 * click listener that shows a debug toast. The static and instance hookUpButton overloads then
 * replace that listener, set the icon and optionally the text and icon colour, and make the view
 * visible. Text is lower-cased unless the toLower attribute is false.
 */
package com.zenribex.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.debug.DebugManager;
import com.zenribex.util.DrawableUtil;
import com.zenribex.util.ViewUtil;

public class HsIconButton extends LinearLayout {

    protected static final String LOG_TAG = "HsIconButton";
    private IconTextView iconView;
    private TextView textView;
    private boolean toLower;

    /**
     * The cast assumes the layout's root is an HsIconButton. When attachToRoot is true, the
     * inflater returns root instead, so root must then be one.
     */
    public static HsIconButton inflateStacked(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        HsIconButton hsib = (HsIconButton) inflater.inflate(
                R.layout.core_view_icon_button_stack, root, attachToRoot);
        return hsib;
    }

    /**
     * Returns null without error when the container has no view with that id. A view of another
     * type makes the cast throw.
     */
    public static HsIconButton hookUpButton(View container, int button,
            View.OnClickListener listener, IconTextView.Icon icon) {
        HsIconButton hsib;
        hsib = (HsIconButton) container.findViewById(button);
        if (hsib != null) {
            hsib.hookUpButton(icon, listener);
        }
        return hsib;
    }

    public static HsIconButton hookUpButton(View container, int button,
            View.OnClickListener listener, IconTextView.Icon icon, String text) {
        HsIconButton hsib;
        hsib = (HsIconButton) container.findViewById(button);
        if (hsib != null) {
            hsib.hookUpButton(icon, listener, text);
        }
        return hsib;
    }

    public static HsIconButton hookUpButton(View container, int button,
            View.OnClickListener listener, IconTextView.Icon icon, int textResId) {
        HsIconButton hsib;
        hsib = (HsIconButton) container.findViewById(button);
        if (hsib != null) {
            hsib.hookUpButton(icon, listener, textResId);
        }
        return hsib;
    }

    public static HsIconButton hookUpButton(ViewGroup container, int button,
            View.OnClickListener listener, IconTextView.Icon icon,
            int iconTextResId, int colorResId) {
        HsIconButton hsib;
        hsib = (HsIconButton) container.findViewById(button);
        if (hsib != null) {
            hsib.hookUpButton(icon, listener, iconTextResId, colorResId);
        }
        return hsib;
    }

    public HsIconButton(Context context) {
        super(context);
        init(null);
    }

    public HsIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @SuppressLint("NewApi")
    public HsIconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Lower-casing is the default and is kept when the attribute is absent.
        toLower = true;
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.HsIconButton, 0, 0);
            try {
                toLower = a.getBoolean(0, toLower);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Drawable d = getBackground();
        // A missing background is left as it is rather than buttonized.
        if (d != null) {
            d = DrawableUtil.buttonizeDrawable(getContext(), d);
            ViewUtil.setBackgroundDrawableByVersion(this, d);
        }
        // Only direct children are scanned, and later matches overwrite earlier ones. The
        // IconTextView test comes first, so a child matching both tests is taken as the icon.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof IconTextView) {
                iconView = (IconTextView) v;
            } else if (v instanceof TextView) {
                textView = (TextView) v;
            }
        }
        // Placeholder: clicking a button that was never hooked up shows a debug toast naming its
        // label. hookUpButton replaces this listener.
        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Falls back to "unknown" when no text child was found.
                CharSequence title = (textView == null ? "unknown" : textView
                        .getText());
                DebugManager.showDebugToast(
                        HsIconButton.this.getContext(),
                        "TODO - " + title,
                        LOG_TAG,
                        Toast.LENGTH_SHORT);
            }

        });
    }

    public void hookUpButton(IconTextView.Icon icon, final View.OnClickListener listener) {
        setIcon(icon);
        setOnClickListener(listener);
        // setOnClickListener makes the view clickable even for a null listener, so clickability is
        // set explicitly afterwards.
        setClickable(listener != null);
        // Hooking up always shows the view, even one hidden in XML.
        setVisibility(VISIBLE);
        requestLayout();
    }

    public void hookUpButton(IconTextView.Icon icon, final View.OnClickListener listener,
            String text) {
        hookUpButton(icon, listener);
        // A null string keeps the existing text.
        if (text != null) {
            setText(text);
        }
    }

    public void hookUpButton(IconTextView.Icon icon, final View.OnClickListener listener,
            int textResId) {
        hookUpButton(icon, listener);
        setTextRes(textResId);
    }

    public void hookUpButton(IconTextView.Icon icon,
            View.OnClickListener listener, int textResId, int colorResId) {
        hookUpButton(icon, listener, textResId);
        setIconColorRes(colorResId);
    }

    public void setIcon(IconTextView.Icon icon) {
        if (iconView != null) {
            iconView.setIcon(icon);
        }
    }

    /**
     * Does nothing when the layout has no icon child. colorResId must name a colour resource.
     */
    private void setIconColorRes(int colorResId) {
        if (iconView != null) {
            iconView.setTextColor(getContext().getResources().getColor(
                    colorResId));
        }
    }

    @SuppressLint("DefaultLocale")
    public void setText(String text) {
        if (textView != null) {
            // Lower-casing uses the default locale, and text must be non-null when it is on.
            if (toLower) {
                text = text.toLowerCase();
            }
            textView.setText(text);
        }
    }

    @SuppressLint("DefaultLocale")
    public void setTextRes(int res) {
        if (textView != null) {
            if (toLower) {
                // The string is resolved only when it must be lower-cased. Otherwise the resource
                // id goes straight to the TextView.
                String text = getContext().getResources().getString(res);
                text = text.toLowerCase();
                textView.setText(text);
            } else {
                textView.setText(res);
            }
        }
    }
}
