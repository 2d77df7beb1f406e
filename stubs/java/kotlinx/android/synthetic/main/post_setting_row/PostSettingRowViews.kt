// Stand-in for the kotlin-android-extensions synthetic view properties (compiler plugin gone from Kotlin 2.x):
// the view of layout post_setting_row that SettingSectionItem uses, found in a row's container view.
package kotlinx.android.synthetic.main.post_setting_row

import com.google.android.material.switchmaterial.SwitchMaterial
import com.zenribex.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.setting_switch: SwitchMaterial get() = containerView!!.findViewById(R.id.setting_switch)
