/*
 * Describes action bar options as a bit set held in one immutable int. Each flag constant is a
 * single distinct bit, so styles combine with bitwise OR, and each query method tests one bit.
 * Some flags turn a feature on when set, and the NO_ ones turn it off. withFlags returns a new
 * style and leaves this one unchanged.
 */
package com.zenribex.core.fragment;

import com.zenribex.shared_res.R;

@Deprecated
public class ActionBarStyle {

   // use flags to set different style options
   public static final int NO_CUSTOM         = 1;
   public static final int SHOW_TITLES       = 2;
   public static final int NO_NOTIF          = 8;
   public static final int USE_ICON          = 16;
   public static final int SHOW_REFRESH      = 32;
   public static final int EXPLORE_CATEGORIES= 64;
   public static final int NO_PROGRESS       = 128;
   public static final int NO_UP             = 256;
   public static final int UP_IS_NAV_DRAWER  = 512;

   // standardized styles
   public static final ActionBarStyle DEFAULT     = new ActionBarStyle();
   /**
    * Flags 2 | 16 | 8 = 26, so showTitles and useIcon are true and showNotifications is false.
    */
   public static final ActionBarStyle COMPRESSED  = new ActionBarStyle(SHOW_TITLES | USE_ICON | NO_NOTIF);

   private final int flags;

   public ActionBarStyle() {
      this(0); // default no flags
   }

   public ActionBarStyle(int flags) {
      this.flags = flags;
   }

   public ActionBarStyle withFlags(int flags) {
      // Only adds bits and never clears them. For example, COMPRESSED.withFlags(NO_UP) gives 26 |
      // 256 = 282, and upEnabled becomes false.
      return new ActionBarStyle(flags | this.flags);
   }

   public int getFlags() {
      return flags;
   }

   public int getIcon() {
      return 0;
   }

   public int getLogo() {
      return R.drawable.ic_logo_full;
   }

   public boolean useIcon() {
      return isFlagSet(USE_ICON);
   }

   public boolean upEnabled() {
      return this.isFlagSet(NO_UP) == false;
   }

   public boolean showCustom() {
      return this.isFlagSet(NO_CUSTOM) == false;
   }

   public boolean showTitles() {
      return this.isFlagSet(SHOW_TITLES) == true;
   }

   public boolean showNotifications() {
      return !isFlagSet(NO_NOTIF);
   }

   public boolean showRefresh() {
      return this.isFlagSet(SHOW_REFRESH) == true;
   }

   public boolean exploreCategories() {
      return (this.isFlagSet(EXPLORE_CATEGORIES));
   }

   public boolean showProgress() {
      return !this.isFlagSet(NO_PROGRESS);
   }


   @Override
   public boolean equals(Object other) {
      if (other == null) { // does object exist
         return false;
      } else if (other == this) { // is it me
         return true;
      } else if (!(other instanceof ActionBarStyle)) { // can I compare these?
         return false;
      } else { // do the flags match?
         ActionBarStyle otherStyle = (ActionBarStyle) other;
         // Styles are equal exactly when their flag ints match, so DEFAULT equals any style built
         // with no flags.
         return otherStyle.flags == this.flags;
      }
   }

    // private/internal
   private boolean isFlagSet(int flag) {
      // Any overlap counts, so passing a combined mask returns true if at least one of its bits is
      // set.
      return (flag & flags) != 0;
   }

   public boolean upIsNavDrawer() {
      return this.isFlagSet(UP_IS_NAV_DRAWER);
   }

}
