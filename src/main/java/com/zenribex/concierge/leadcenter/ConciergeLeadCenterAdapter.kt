/*
 * Supplies the pages of a two-tab pager: a news feed overview and a leads list. The enum defines
 * the page count and each page's position, and createFragment turns a position into a new
 * fragment. The enum can be stored in a Parcel by its constant name.
 */
package com.zenribex.concierge.leadcenter

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum
import com.zenribex.newsfeed.fragment.NewsFeedFragment
import com.zenribex.shared_res.R

class ConciergeLeadCenterAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

	/**
	 * The count follows the enum, so a new constant also needs a branch in createFragment.
	 */
	override fun getItemCount(): Int = ConciergeLeadCenterItem.values().size

	override fun createFragment(position: Int): Fragment {
		return when (position) {
			ConciergeLeadCenterItem.OVERVIEW.position -> NewsFeedFragment.newInstance(HsNewsFeedKindEnum.Concierge)
			ConciergeLeadCenterItem.LEADS.position -> ConciergeLeadsFragment()
			else -> throw UnsupportedOperationException("Position=$position is not " +
			  "supported by the ConciergePOSAdapter")
		}
	}

	enum class ConciergeLeadCenterItem(val position: Int, val title: Int) : Parcelable {

		OVERVIEW(0, R.string.overview_text),
		LEADS(1, R.string.leads_text);

		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// Only the constant name is written, and createFromParcel reads it back with valueOf,
			// so renaming a constant breaks restoring parcels written earlier.
			dest.writeString(name)
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<ConciergeLeadCenterItem> {
				override fun createFromParcel(p: Parcel) = valueOf(p.readString()!!)
				override fun newArray(size: Int) = arrayOfNulls<ConciergeLeadCenterItem>(size)
			}
		}
	}

}
