/*
 * Adapts a plain feed entry (an ID, a timestamp and text) to the snap header interface. The text
 * becomes the subtitle and the timestamp becomes a relative age, while the title, detail and unit
 * number are always null.
 */
package com.zenribex.snap.api.model;

import android.text.SpannableString;
import android.text.Spanned;

import com.zenribex.snap.model.HasSnapHeaderInfo;
import com.zenribex.util.DateUtil;

import java.util.Date;

/*
 * A view model for the HsDefaultFeedItem type
 */
public class HsDefaultFeedItem implements HsFeedItem, HasSnapHeaderInfo {
    protected String __type;

    protected Long ID;
    protected Date DateTimeStamp;
    protected String Text;

    @Override
    public Long getId() {
        return ID;
    }

    public Date getDateTimeStamp() {
        return DateTimeStamp;
    }

    public String getText() {
        return Text;
    }

    @Override
    public Spanned getHeaderSubtitleString() {
        // A null Text yields no subtitle at all rather than an empty span.
        if (Text == null)
            return null;
        return new SpannableString(Text);
    }

    @Override
    public String getSnapAge() {
        if (DateTimeStamp == null)
            return null;
        // DateUtil.calculateAge receives the timestamp as epoch milliseconds taken from
        // Date.getTime().
        return DateUtil.calculateAge(DateTimeStamp.getTime());
    }

    @Override
    public String getHeaderTitleString() {
        return null;
    }

    @Override
    public String getHeaderDetailString() {
        return null;
    }

    @Override
    public String getUnitNumber() {
        return null;
    }

    @Override
    public String getDebugText() {
        return __type;
    }
}
