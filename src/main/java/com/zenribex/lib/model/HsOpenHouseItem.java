/*
 * Holds one open-house entry: a date plus its times kept as one string, serializable with both
 * fields.
 */
package com.zenribex.lib.model;

import java.io.Serializable;
import java.util.Date;

public class HsOpenHouseItem implements Serializable {

    protected Date Date;
    protected String Times;

    public Date getDate() {
        return Date;
    }

    public String getTimes() {
        return Times;
    }
}
