/*
 * Maps a favorite request's integer result to an outcome: -1 is AlreadyFavorited and 0 is Success.
 * fromErrorCode sends any other number, such as 7, to UnknownError.
 */
package com.zenribex.snap.api.model;

public enum HsPropertyAddressesFavoriteErrorCodeEnum
{
    AlreadyFavorited(-1),
    Success(0),
    UnknownError(1);

    private int errorCode;

    private HsPropertyAddressesFavoriteErrorCodeEnum(int code)
    {
        errorCode = code;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public static HsPropertyAddressesFavoriteErrorCodeEnum fromErrorCode(int errorCode)
    {
        switch (errorCode)
        {
            case -1: return AlreadyFavorited;
            case 0:  return Success;
            default: return UnknownError;
        }
    }
}
