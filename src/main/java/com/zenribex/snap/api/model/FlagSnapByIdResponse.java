package com.zenribex.snap.api.model;

public class FlagSnapByIdResponse
{

    // JSON result wrapper field, read by name during deserialization
    private boolean d;
    private long snapID;

    public FlagSnapByIdResponse()
    {
    }

    public boolean getSuccess()
    {
        return d;
    }

    public void setSnapID(long id)
    {
        this.snapID = id;
    }

    public long getSnapID()
    {
        return snapID;
    }
}
