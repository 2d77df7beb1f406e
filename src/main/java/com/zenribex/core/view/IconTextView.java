/*
 * Text view that draws single glyphs from an icon font. Every constructor sets the typeface loaded
 * from the app's assets, and setIcon writes an Icon constant's glyph character as the text.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenribex.util.ViewUtil;

public class IconTextView extends AppCompatTextView {
    private static final String LOG_TAG = "IconTextView";

    public IconTextView(Context context) {
        super(context);
        init();
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Runs in every constructor, so the font is in place before any text is set.
        setTypeface(ViewUtil.getIconTypeface(getContext().getAssets()));
    }

    public void setIcon(Icon icon) {
        // A null icon is logged as an error and replaced by QUESTION_INV, so the view still shows
        // a glyph.
        if (icon == null) {
            Log.e(LOG_TAG, "Null icon");
            setIcon(Icon.QUESTION_INV);
        } else {
            setText(icon.getCharacter());
        }
    }

    /**
     * Each constant pairs the character that selects its glyph in the icon font with an index. The
     * indexes run 0 to 62 in declaration order, but the characters do not: PLUS is ')' at index 16
     * while TAG is '(' at index 5.
     */
    public enum Icon {
        CHECK('!', 0),
        X('"', 1),
        SM_SHARE('%', 2),
        BG_SHARE('&', 3),
        REFRESH('\'', 4),
        TAG('(', 5),
        PHONE('*', 6),
        PROFILE('+', 7),
        MARKER(',', 8),
        SEARCH('-', 9),
        DEVICE('.', 10),
        HEART('/', 11),
        HAPPY('1', 12),
        SAD('2', 13),
        SM_CHECK('3', 14),
        CAMERA('4', 15),
        PLUS(')', 16),
        FACEBOOK_INV('6', 17),
        TWITTER('7', 18),
        TWITTER_INV('8', 19),
        BG_REFRESH('9', 20),
        WARN(':', 21),
        SETTINGS('0', 22),
        STEATH('5', 23),
        SUNNY(';', 24),
        FLOWER('<', 25),
        GRASS('=', 26),
        DWN_RT_ARROW('>', 27),
        SPECK('?', 28),
        BOX('@', 29),
        SM_X('#', 30),
        HANDSHAKE('A', 31),
        THUMB_UP('B', 32),
        THUMB_DN('C', 33),
        QUESTION_INV('D', 34),
        MAIL('F', 35),
        SIGN_OUT('G', 36),
        CALENDAR('H', 37),
        CAR('L', 38),
        EXCL_BUBBLE('M', 39),
        MAP('K', 40),
        RADIO_TOWER('I', 41),
        LOCK('N', 42),
        SNAP('O', 43),
        NOTIF('P', 44),
        TO_PERSON('Q', 45),
        MSG_BUBBLE('E', 46),
        STAR('$', 47),
        FACEBOOK('R', 48),
        KEY('J', 49),
        ADD_FRIEND('S', 50),
        CIRCLE_CROSS('T', 51),
        BATHTUB('U', 52),
        BED('V', 53),
        HOME('W', 54),
        COMMERCIAL('X', 55),
        CITY('Y', 56),
        DN_TRIANGLE('Z', 57),
        ANDROID_SHARE('[', 58),
        PEOPLE('\\', 59),
        NAVIGATE(']', 60),
        CURRENT_LOCATION('^', 61),
        LIST('b', 62),
        ;

        private String character;
        private int index;

        Icon(char c, int i) {
            // Stored as a one-character String so setIcon can pass it straight to setText.
            this.character = String.valueOf(c);
            this.index = i;
        }

        public String getCharacter() {
            return character;
        }

        /**
         * Equals the constant's position in the declaration, so for these constants it matches
         * ordinal().
         */
        public int getIndex() {
            return this.index;
        }

    }
}
