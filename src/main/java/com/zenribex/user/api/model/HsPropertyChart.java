/*
 * Holds a chart's items, each an integer value with a label, together with a URL format string.
 * Both classes offer only getters, and their equals and hashCode compare every field with null
 * checks. Two charts are therefore equal when their item lists match element by element and their
 * formats match.
 */
package com.zenribex.user.api.model;

import java.io.Serializable;
import java.util.List;

public class HsPropertyChart implements Serializable
{
    private List<HsPropertyChartItem> Items;
    private String UrlFormat;

    public List<HsPropertyChartItem> getItems()
    {
        return Items;
    }

    public String getUrlFormat()
    {
        return UrlFormat;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HsPropertyChart that = (HsPropertyChart) o;

        if (Items != null ? !Items.equals(that.Items) : that.Items != null) return false;
        return UrlFormat != null ? UrlFormat.equals(that.UrlFormat) : that.UrlFormat == null;
    }

    @Override
    public int hashCode()
    {
        int result = Items != null ? Items.hashCode() : 0;
        result = 31 * result + (UrlFormat != null ? UrlFormat.hashCode() : 0);
        return result;
    }

    /**
     * This is an inner (non-static) class, so each item is tied to an enclosing HsPropertyChart
     * instance. Its fields are package-private, so code in this package can read them without the
     * getters.
     */
    public class HsPropertyChartItem implements Serializable
    {
        Integer Value;
        String Label;

        public Integer getValue()
        {
            return Value;
        }

        public String getLabel()
        {
            return Label;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            HsPropertyChartItem that = (HsPropertyChartItem) o;

            if (Value != null ? !Value.equals(that.Value) : that.Value != null) return false;
            return Label != null ? Label.equals(that.Label) : that.Label == null;
        }

        @Override
        public int hashCode()
        {
            // For example, Value 3 with a null Label gives 3 * 31 + 0 = 93.
            int result = Value != null ? Value.hashCode() : 0;
            result = 31 * result + (Label != null ? Label.hashCode() : 0);
            return result;
        }
    }
}
