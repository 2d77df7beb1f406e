/*
 * Holds a link's text and URL and lets Android carry it in a Parcel: writeToParcel flattens it and
 * CREATOR rebuilds it.
 */
package com.zenribex.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HsHyperLink implements Parcelable {
    public static final Creator<HsHyperLink> CREATOR = new Creator<HsHyperLink>() {
        @Override
        public HsHyperLink createFromParcel(Parcel in) {
            return new HsHyperLink(in);
        }

        @Override
        public HsHyperLink[] newArray(int size) {
            return new HsHyperLink[size];
        }
    };

    private String Text;
    private String Url;

    /**
     * The only constructor reads from a Parcel, and it must read Text then Url, the order
     * writeToParcel writes them; a mismatch swaps the two values.
     */
    protected HsHyperLink(Parcel in) {
        this.Text = in.readString();
        this.Url = in.readString();
    }

    public String getText() {
        return this.Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public String getUrl() {
        return this.Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Text);
        dest.writeString(this.Url);
    }
}
