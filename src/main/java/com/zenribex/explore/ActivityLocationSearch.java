/*
 * Declares a navigation-drawer activity that adds nothing to its base class.
 */
package com.zenribex.explore;

import com.zenribex.core.activity.HsNavigationDrawerActivity;

public class ActivityLocationSearch extends HsNavigationDrawerActivity {

}
