// Stand-in for the kotlin-android-extensions synthetic view properties (compiler plugin gone from Kotlin 2.x):
// the views of layout fragment_filter that FragmentFilter uses, found by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_filter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zenribex.R
import com.zenribex.explore.filter.fragment.view.FiltersHolderView

val Fragment.toggle_group: MaterialButtonToggleGroup get() = requireView().findViewById(R.id.toggle_group)
val Fragment.all_homes: MaterialButton get() = requireView().findViewById(R.id.all_homes)
val Fragment.for_sale: MaterialButton get() = requireView().findViewById(R.id.for_sale)
val Fragment.all_homes_section: LinearLayout get() = requireView().findViewById(R.id.all_homes_section)
val Fragment.search_criteria_section: LinearLayout get() = requireView().findViewById(R.id.search_criteria_section)
val Fragment.search_criteria_filters: FiltersHolderView get() = requireView().findViewById(R.id.search_criteria_filters)
val Fragment.all_homes_filters: FiltersHolderView get() = requireView().findViewById(R.id.all_homes_filters)
val Fragment.all_homes_filters_extra: FiltersHolderView get() = requireView().findViewById(R.id.all_homes_filters_extra)
val Fragment.more_filters_label: TextView get() = requireView().findViewById(R.id.more_filters_label)
val Fragment.more_filters: MaterialButton get() = requireView().findViewById(R.id.more_filters)
val Fragment.fragmentFilterButtonSearch: MaterialButton get() = requireView().findViewById(R.id.fragmentFilterButtonSearch)
