/*
 * Pairs a label resource with a value string and renders both as one phrase, with the label before
 * or after the value.
 */
package com.zenribex.snap.model;

import android.content.Context;
import android.content.res.Resources;

public class SummaryData {
	int labelResId;
	public String value;
	private boolean prepend;


    public SummaryData(int labelResId, String value) {
        this(labelResId, value, false);
    }

	public SummaryData(int labelResId, String value, boolean prepend) {
		super();
		this.labelResId = labelResId;
		this.value = value;
		this.prepend = prepend;
	}

	public String getFormattedLabel(Context context) {
        Resources resources = context.getResources();
        // A plurals resource is resolved by quantity. Any other resource type is loaded directly
        // as a string.
        final String labelResType = resources.getResourceTypeName(labelResId);
        if (labelResType.equals("plurals")) {
            // The quantity is 1 only for the exact text "1". For "3" or "1.5" it is 0, which
            // English rules map to the other form. The value must be non-null here.
            final int pluralCount = (value.equals("1") ? 1 : 0);
            return resources.getQuantityString(labelResId, pluralCount);
        } else {
            return resources.getString(labelResId);
        }
	}

    public String getConcatenatedData(Context context){
        final StringBuilder builder=new StringBuilder();
        // With prepend true the result is "label value", otherwise "value label". For example,
        // value "3" and label "beds" give "3 beds".
        if(prepend){
            builder.append(getFormattedLabel(context));
            builder.append(" ");
            builder.append(value);
        }else{
            builder.append(value);
            builder.append(" ");
            builder.append(getFormattedLabel(context));
        }

        return builder.toString();
    }
}
