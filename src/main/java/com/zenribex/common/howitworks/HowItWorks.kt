/*
 * Holds one page's content (optional title, video, header and footer links, sections, plus
 * resource ids for divider colour and toolbar layout) and writes it to and reads it from an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order: the two strings, each nullable Link behind a 0/1 flag, a section count followed by
 * the sections, then the two ints.
 */
package com.zenribex.common.howitworks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zenribex.shared_res.R

data class HowItWorks(
    val pageTitle: String? = null,
    val videoUrlMp4: String? = null,
    val headerLink: Link? = null,
    val footerButton: Link? = null,
    val sections: List<Section> = emptyList(),
    val dividerColor: Int = R.color.color_pro_plus_primary,
    val toolbarLayoutRes: Int = com.zenribex.R.layout.how_it_works_toolbar
) : Parcelable {
    /**
     * tag mirrors pageTitle; as a body property it is left out of equals and the parcel and is
     * rebuilt from pageTitle on read.
     */
    val tag = pageTitle

    class Creator : Parcelable.Creator<HowItWorks> {
        override fun createFromParcel(parcel: Parcel): HowItWorks {
            val pageTitle = parcel.readString()
            val videoUrlMp4 = parcel.readString()
            // A 0 flag means writeToParcel saw null; any other value means a Link record follows
            // in the stream.
            val headerLink = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<Link>().createFromParcel(parcel)
            }
            val footerButton = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<Link>().createFromParcel(parcel)
            }
            // The count comes before the sections, so a count of 2 reads two Section records back
            // to back, and 0 yields an empty list.
            val sections = parcel.readInt().let { count ->
                ArrayList<Section>(count).apply {
                    for (i in 0 until count) {
                        add(parcelableCreator<Section>().createFromParcel(parcel))
                    }
                }
            }
            val dividerColor = parcel.readInt()
            val toolbarLayoutRes = parcel.readInt()
            return HowItWorks(
                pageTitle,
                videoUrlMp4,
                headerLink,
                footerButton,
                sections,
                dividerColor,
                toolbarLayoutRes
            )
        }

        override fun newArray(size: Int): Array<HowItWorks?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HowItWorks> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTitle)
        parcel.writeString(videoUrlMp4)
        headerLink.let {
            when (it) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        footerButton.let {
            when (it) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        sections.let {
            // The size is written before the elements so the reader can presize its list and loop
            // exactly that many times.
            parcel.writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(dividerColor)
        parcel.writeInt(toolbarLayoutRes)
    }
}
