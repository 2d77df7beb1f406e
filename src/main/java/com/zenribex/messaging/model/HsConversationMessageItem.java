/*
 * The base message model, with a custom Gson deserializer. The deserializer reads the "__type"
 * member, parses the JSON into the matching subclass and stamps an integer type code on it. Status
 * is a bit field of DELIVERED, READ, PENDING, SYSTEM and DO_NOT_RENDER_PROCESSED_URL, tested with
 * bitwise AND and changed by addition or subtraction. Timestamps are stored as strings and turned
 * into Dates on demand by a converter. It accepts "Date"-wrapped milliseconds, plain milliseconds
 * or ISO UTC strings; ISO strings go through parse, which pads short fractional seconds. Equality
 * and hashing use ID, and sending, failure and animation flags hold client-side state.
 */
package com.zenribex.messaging.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.model.HasId;
import com.zenribex.user.UserManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HsConversationMessageItem implements HasId, Serializable
{
    public static final int TEXT_TYPE = 1;
    public static final int IMAGE_TYPE = 2;
    public static final int USER_TYPE = 3;
    public static final int PROPERTY_TYPE = 4;
    public static final int ACTION_TYPE = 5;
    public static final int SHOWING_REQUEST_TYPE = 6;
    public static final int SHOWING_APPROVED_TYPE = 7;
    public static final int SHOWING_DENIED_TYPE = 8;

    public String Text;
    public boolean resending = false;

    /**
     * A code from TEXT_TYPE through SHOWING_DENIED_TYPE, assigned by the deserializer after
     * parsing rather than read from the JSON.
     */
    private int type;
    private Byte EntityType;
    private Long EntityID;
    private String CreateTimestamp;
    private String ReadTimestamp;
    private long MessageID;
    private int ConversationID;
    private int Status;
    private long ID;

    private boolean sending;
    private boolean failedToSend;
    private boolean animateStatus;

    /**
     * Powers of two, so each one marks a separate bit of Status, and NONE is the value of a
     * bitwise test that finds no flag set.
     */
    protected final int NONE = 0;
    protected final int DELIVERED = 1;
    protected final int READ = 2;
    protected final int PENDING = 4;
    protected final int SYSTEM = 8;
    protected final int DO_NOT_RENDER_PROCESSED_URL = 16;

    public static class HsConversationMessageItemDeserializer implements JsonDeserializer<HsConversationMessageItem>
    {
        @Override
        public HsConversationMessageItem deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
        {
            HsConversationMessageItem messageItem = null;

            final JsonObject jsonObject = json.getAsJsonObject();
            // The JSON object must contain "__type", or get returns null and getAsString throws.
            final String type = jsonObject.get("__type").getAsString();
            final Gson gson = GsonManager.getInstance();
            // Matching is by substring, so a type name carrying a prefix still matches. Each
            // branch turns the object back into a string and parses it into the concrete subclass
            // with the shared Gson instance.
            if (type.contains("HSConversationMessageTextItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageTextItem.class);
                messageItem.setType(TEXT_TYPE);
            }
            else if (type.contains("HSConversationMessageImageItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageImageItem.class);
                messageItem.setType(IMAGE_TYPE);
            }
            else if (type.contains("HSConversationMessageEntityItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageEntityItem.class);
                messageItem.setType(USER_TYPE);
            }
            else if (type.contains("HSConversationMessagePropertyAddressItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessagePropertyAddressItem.class);
                messageItem.setType(PROPERTY_TYPE);
            }
            else if (type.contains("HSConversationMessageActionItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageActionItem.class);
                messageItem.setType(ACTION_TYPE);
            }
            else if (type.contains("HSConversationMessageShowingRequestItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageShowingRequestItem.class);
                messageItem.setType(SHOWING_REQUEST_TYPE);
            }
            else if (type.contains("HSConversationMessageShowingApprovedItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageShowingApprovedItem.class);
                messageItem.setType(SHOWING_APPROVED_TYPE);
            }
            else if (type.contains("HSConversationMessageShowingDeniedItem"))
            {
                messageItem = gson.fromJson(jsonObject.toString(), HsConversationMessageShowingDeniedItem.class);
                messageItem.setType(SHOWING_DENIED_TYPE);
            }

            // Null when "__type" matches none of the known message classes.
            return messageItem;
        }
    }

    @Override
    public boolean equals(final Object message)
    {
        if (message == null)
        {
            return false;
        }
        else if (!(message instanceof HsConversationMessageItem))
        {
            return false;
        }
        else
        {
            // Two messages that both have ID 0 always compare unequal, so items that have not been
            // saved never match each other.
            if (getId() == 0 && ((HsConversationMessageItem) message).getId() == 0)
            {
                return false;
            }
            else
            {
                return getId().equals(((HsConversationMessageItem) message).getId());
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Truncates the long ID to an int, so equal IDs always hash alike.
        return getId().intValue();
    }

    @Override
    public Long getId()
    {
        return ID;
    }

    public void setId(final long id)
    {
        ID = id;
    }

    public int getConversationID()
    {
        return ConversationID;
    }

    public void setConversationID(final int conversationID)
    {
        ConversationID = conversationID;
    }

    public String getText()
    {
        return Text;
    }

    public void setText(final String text)
    {
        Text = text;
    }

    public long getMessageID()
    {
        return MessageID;
    }

    public void setMessageID(final long messageID)
    {
        MessageID = messageID;
    }

    public void setType(final int type)
    {
        this.type = type;

    }

    public int getType()
    {
        return type;
    }

    public void setEntityID(final Long entityID)
    {
        EntityID = entityID;
    }

    public void setEntityType(final Byte entityType)
    {
        EntityType = entityType;
    }

    public void setSending(final boolean sending)
    {
        this.sending = sending;
    }

    public boolean isSending()
    {
        return sending;
    }

    public boolean isFailedToSend()
    {
        return failedToSend;
    }

    public void setFailedToSend(final boolean failedToSend)
    {
        this.failedToSend = failedToSend;
    }

    public boolean isAnimateStatus()
    {
        return animateStatus;
    }

    public void setAnimateStatus(final boolean animateStatus)
    {
        this.animateStatus = animateStatus;
    }

    public Long getEntityID()
    {
        return EntityID;
    }

    public Byte getEntityType()
    {
        return EntityType;
    }

    public Date getCreateTimestamp()
    {
        return convertDate(CreateTimestamp);
    }

    public void setCreateTimestamp(String createTimestamp) { CreateTimestamp = createTimestamp; }

    public String getCreateTimestampString()
    {
        return CreateTimestamp;
    }

    public Date getReadTimestamp()
    {
        return convertDate(ReadTimestamp);
    }

    public String getReadTimestampString()
    {
        return ReadTimestamp;
    }

    public void setReadTimestamp(String readTimestamp) { ReadTimestamp = readTimestamp; }

    public int getStatus()
    {
        return Status;
    }

    public void setStatus(final int status)
    {
        Status = status;
    }

    /**
     * READ is added or removed only when the current state differs, which keeps the arithmetic
     * from double-counting. A status of 1 becomes 3 on setRead(true), and a second call leaves it
     * at 3.
     */
    public void setRead(final boolean read)
    {
        if (read)
        {
            if (!wasRead())
            {
                Status += READ;
            }
        }
        else
        {
            if (wasRead())
            {
                Status -= READ;
            }
        }
    }

    public boolean wasRead()
    {
        return (getStatus() & READ) != NONE;
    }

    public boolean wasDelivered()
    {
        return (getStatus() & DELIVERED) != NONE;
    }

    public boolean isMe(UserManager userManager)
    {
        // EntityID must be non-null, because it is unboxed for the int comparison against the
        // current user's details.
        return userManager.getMyUserDetails().isMe(EntityID.intValue(), EntityType);
    }

    public boolean shouldRenderProcessedUrl()
    {
        return (getStatus() & DO_NOT_RENDER_PROCESSED_URL) != NONE;
    }

    /**
     * Null gives null, and a malformed ISO string also gives null. A string that is neither
     * "Date"-wrapped nor ISO must be a plain integer of milliseconds, or Long.valueOf throws.
     */
    private Date convertDate(final String dateString)
    {
        Date date = null;

        if (dateString == null)
        {
            date = null;
        }
        else if (dateString.contains("Date"))
        {
            // All non-digits are removed, so "/Date(1234)/" yields 1234 ms.
            final Long millis = Long.parseLong(dateString.replaceAll("\\D", ""));
            date = new Date(millis);
        }
        else if (dateString.contains("Z"))
        {
            try
            {
                date = parse(dateString);
            }
            catch (final ParseException ex)
            {
                date = null;
            }
        }
        else
        {
            date = new Date(Long.valueOf(dateString));
        }

        return date;
    }

    /**
     * Length of the full pattern yyyy-MM-ddTHH:mm:ss.SSSZ: 10 + 1 + 8 + 1 + 3 + 1 = 24 characters.
     */
    private static final int FULL_TIMESTAMP_LENGTH = 24;

    /**
     * Builds a new formatter on each call and parses in UTC, failing with ParseException on a
     * string that does not fit the pattern.
     */
    public static Date parse(final String input) throws ParseException
    {
        final SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (FULL_TIMESTAMP_LENGTH != input.length())
        {
            // Pad with zeros before the trailing 'Z', since the length can vary due to missing zeros
            String timeZone = "";
            final int diff = FULL_TIMESTAMP_LENGTH - input.length();

            for (int i = 0; i < diff; i++)
            {
                timeZone += "0";
            }

            // Drops the final character, which is taken to be the Z. A 22-character input keeps 21
            // characters, gains "00" and the Z, and comes back to 24. A longer input keeps its
            // first 23 characters and gets no padding, because diff is negative.
            final String time = input.substring(0, Math.min(input.length(), FULL_TIMESTAMP_LENGTH) - 1);
            return parser.parse(time + timeZone + "Z");
        }
        else
        {
            return parser.parse(input);
        }
    }

    public boolean isSystemMessage()
    {
        return (getStatus() & SYSTEM) != NONE;
    }

}
