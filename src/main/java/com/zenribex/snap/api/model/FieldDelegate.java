/*
 * Wraps a Field and passes its id, name and values straight through. The int status is decoded
 * once, at construction, into a cached set of Status flags that getStatus returns.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class FieldDelegate implements Serializable
{

    private Field mField;
    private Set<Status> mStatuses;

    /**
     * field must be non-null, because its status is read here.
     */
    public FieldDelegate(Field field)
    {
        mField = field;
        mStatuses = Status.getStatusEnumsFromStatusInt(field.getStatus());
    }

    public Long getId()
    {
        return mField.getId();
    }

    public String getName()
    {
        return mField.getName();
    }

    public String getValue()
    {
        return mField.getValue();
    }

    public String getValueDisplay()
    {
        return mField.getValueDisplay();
    }

    public Set<Status> getStatus()
    {
        return mStatuses;
    }

    public static enum Status
    {
        NONE(0x0),
        IS_PHONE(0x1), //01
        IS_EMAIL(0x2), //10
        IS_URL(0x4), //100
        IS_ADDRESS(0x8), //1000
        IS_OBFUSCATED(0x10); //10000

        int mFlatBitValue;

        Status(int flagBitFalue)
        {
            this.mFlatBitValue = flagBitFalue;
        }

        /**
         * Collects each constant whose bit is set in status. NONE has value 0 and so never
         * matches, and an empty result becomes null. Example: 5 yields {IS_PHONE, IS_URL}, while 0
         * yields null.
         */
        public static Set<Status> getStatusEnumsFromStatusInt(int status)
        {
            Set<Status> statusEnums = new HashSet<Status>();

            for (Status currentStatus : Status.values())
            {
                if ((currentStatus.mFlatBitValue & status) != 0)
                {
                    statusEnums.add(currentStatus);
                }
            }

            if (statusEnums.size() < 1)
            {
                statusEnums = null;
            }

            return statusEnums;
        }
    }
}
