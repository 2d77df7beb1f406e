/*
 * Holds the outcome of attaching a referrer to a user: a byte error code, the user, a brand and a
 * deep link, each with a getter and a setter. ErrorCodeEnum names the byte codes. A result is
 * matched by comparing getErrorCode() with a constant's getErrorCode().
 */
package com.zenribex.user.api.model;

public class HsUserAttachReferrerResult
{
    /**
     * Primitive byte, so an unset code is 0, the same value as Success.
     */
    private byte ErrorCode;
    private HsUserItem User;
    private HsBrand Brand;
    private String DeepLink;

    /**
     * The codes run from -1 to 3. -1 marks a user who is already attached and is kept distinct
     * from the 0 success code.
     */
    public enum ErrorCodeEnum
    {
        UserAlreadyAttached((byte) -1),
        Success((byte) 0),
        UnknownError((byte) 1),
        EntityTypeIsNotSupported((byte) 2),
        InvalidParams((byte) 3);

        private byte errorCode;

        ErrorCodeEnum(byte errorCode)
        {
            this.errorCode = errorCode;
        }

        public byte getErrorCode()
        {
            return errorCode;
        }
    }

    public byte getErrorCode()
    {
        return ErrorCode;
    }

    public void setErrorCode(byte errorCode)
    {
        ErrorCode = errorCode;
    }

    public HsUserItem getUser()
    {
        return User;
    }

    public void setUser(HsUserItem user)
    {
        User = user;
    }

    public HsBrand getBrand()
    {
        return Brand;
    }

    public void setBrand(HsBrand brand)
    {
        Brand = brand;
    }

    public String getDeepLink()
    {
        return DeepLink;
    }

    public void setDeepLink(String deepLink)
    {
        DeepLink = deepLink;
    }
}
