/*
 * Serializable holder for one listing field: its id, name, raw value, display value and an int
 * status bit mask, which FieldDelegate decodes into Status flags.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;

public class Field implements Serializable
{

    protected Long Id;
    protected String Name;
    protected String Value;
    protected String ValueDisplay;
    protected int Status;

    public Long getId()
    {
        return Id;
    }

    public String getName()
    {
        return Name;
    }

    public String getValue()
    {
        return Value;
    }

    public String getValueDisplay()
    {
        return ValueDisplay;
    }

    public int getStatus()
    {
        return Status;
    }
}
