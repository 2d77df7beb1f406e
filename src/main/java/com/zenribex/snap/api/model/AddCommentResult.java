/*
 * Holds an added comment together with the snap and snap instance ids it belongs to. The fields
 * have no setters and start null, so they are filled by reflective field access such as JSON
 * deserialization, and toString prints all three.
 */
package com.zenribex.snap.api.model;

/**
 * group	PropertyAddressSnapInstanceComment	PropertyAddressSnapInstanceComment
 * generic	SnapID	long
 * generic	SnapInstanceID	int
 */
public class AddCommentResult
{

    protected HsPropertySnapInstanceComment Comment;
    protected Long SnapID;
    protected Integer SnapInstanceID;

    public AddCommentResult()
    {
    }

    public HsPropertySnapInstanceComment getComment()
    {
        return Comment;
    }

    public Long getSnapID()
    {
        return SnapID;
    }

    public Integer getSnapInstanceID()
    {
        return SnapInstanceID;
    }

    @Override
    public String toString()
    {
        return "AddCommentResult{" + "Comment=" + Comment + ", SnapID=" + SnapID + ", SnapInstanceID=" + SnapInstanceID + '}';
    }
}
