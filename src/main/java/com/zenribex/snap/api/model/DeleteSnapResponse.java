/*
 * Wraps a nullable DeleteResult flag; getSuccess reports false when the flag is null and its value
 * otherwise.
 */
package com.zenribex.snap.api.model;

public class DeleteSnapResponse
{

    protected Boolean DeleteResult;

    public DeleteSnapResponse()
    {
    }

    public boolean getSuccess()
    {
        boolean result = false;
        if (DeleteResult != null)
        {
            result = DeleteResult;
        }
        return result;
    }
}
