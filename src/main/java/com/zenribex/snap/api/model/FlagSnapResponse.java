/*
 * Holds a flag-snap reply; only Success is read, and getSuccess maps a null value to false.
 */
package com.zenribex.snap.api.model;

public class FlagSnapResponse
{
    protected Boolean Success;
    protected Integer SnapID;
    protected Integer SnapInstanceID;
    protected String EasterEggURL;

    public boolean getSuccess()
    {
        boolean result = false;
        if (Success != null)
        {
            result = Success;
        }
        return result;
    }

}
