/*
 * Polymorphic wrapper whose payload may be a user, bot, brokerage, area, school or street area,
 * selected by the __type string. The nested deserializer reads __type, picks the payload class by
 * substring match, fills one payload and records the type. The serializer reverses this by writing
 * the payload and adding __type back. The accessors fall back between bot and user.
 */
package com.zenribex.user.api.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.api.model.HsStreetArea;
import com.zenribex.messaging.model.HsBotItem;
import com.zenribex.snap.api.model.HsSchoolItem;

import java.io.Serializable;
import java.lang.reflect.Type;

public class HsEntity implements Serializable
{
	// Fields
	private HsUserItem User = null;
	private HsBotItem Bot = null;
	private HsBrokerageItem Brokerage;
	private HSAreaItem hsAreaItem;
	private HsSchoolItem hsSchoolItem;
	private HsStreetArea hsStreetArea;
	/**
	 * Must be set before serialization, because the serializer branches on it directly.
	 */
	public String __type;

	public HsStreetArea getHsStreetArea()
	{
		return hsStreetArea;
	}

	public void setHsStreetArea(HsStreetArea hsStreetArea)
	{
		this.hsStreetArea = hsStreetArea;
	}

	public HsSchoolItem getHsSchoolItem()
	{
		return hsSchoolItem;
	}

	public void setHsSchoolItem(HsSchoolItem hsSchoolItem)
	{
		this.hsSchoolItem = hsSchoolItem;
	}

	public HSAreaItem getHsAreaItem()
	{
		return hsAreaItem;
	}

	public void setHsAreaItem(HSAreaItem hsAreaItem)
	{
		this.hsAreaItem = hsAreaItem;
	}

	public HsUserItem getUser()
	{
		return User;
	}

	public void setUser(HsUserItem user)
	{
		this.User = user;
	}

	public String getType()
	{
		return __type;
	}

	public void setBot(HsBotItem bot)
	{
		this.Bot = bot;
	}

	public void setBrokerage(HsBrokerageItem brokerage)
	{
		this.Brokerage = brokerage;
	}

	public HsBrokerageItem getBrokerage()
	{
		return Brokerage;
	}

	public HsBotItem getBot()
	{
		return Bot;
	}

	public int getEntityID()
	{
		// A bot takes priority; when there is no bot, the user must be present.
		return hasBot() ? Bot.getEntityID() : User.getEntityID();
	}

	public boolean hasBot()
	{
		return Bot != null;
	}

	public void setType(String type)
	{
		this.__type = type;
	}

	public String getDisplay() {
		// Prefers the bot name over the user's display name and falls back to an empty string.
		if (hasBot()) {
			return getBot().getName();
		}
		if (User != null) {
			return User.getDisplayName();
		}
		return "";
	}
	
	public String getFirstName() {
		// Checks the user before the bot, the reverse of getDisplay, and returns null rather than
		// an empty string when neither is set.
		if (User != null) {
			return User.getFirstName();
		} else if (Bot != null) {
			return Bot.getName();
		} else {
			return null;
		}
	}

	public static class HsEntityDeserializer implements JsonDeserializer<HsEntity>
	{
		@Override
		public HsEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
		        throws JsonParseException
		{
			JsonObject jsonObject = json.getAsJsonObject();
			HsEntity entity = new HsEntity();

			// The JSON must carry a __type property, whose value decides which class the whole
			// object is handed to.
			JsonElement typeElement = jsonObject.get("__type");
			String type = typeElement.getAsString();
			// The substring tests run in this order and the first hit wins; an unrecognised type
			// leaves every payload null but still records the type.
			if (type.contains("HSUserItem"))
			{
				entity.setUser(context.<HsUserItem>deserialize(jsonObject, HsUserItem.class));
			}
			else if (type.contains("HSBotItem"))
			{
				entity.setBot(context.<HsBotItem>deserialize(jsonObject, HsBotItem.class));
			}
			else if (type.contains("HSBrokerage"))
			{
				entity.setBrokerage(context.<HsBrokerageItem>deserialize(jsonObject, HsBrokerageItem.class));
			}
			else if (type.contains("HSAreaItem"))
			{
				entity.setHsAreaItem(context.<HSAreaItem>deserialize(jsonObject, HSAreaItem.class));
			}
			else if (type.contains("HSSchool"))
			{
				entity.setHsSchoolItem(context.<HsSchoolItem>deserialize(jsonObject, HsSchoolItem.class));
			}
			else if (type.contains("HSStreetArea"))
			{
				entity.setHsStreetArea(context.<HsStreetArea>deserialize(jsonObject, HsStreetArea.class));
			}

			entity.setType(type);
			return entity;
		}
	}

	public static class HsEntitySerializer implements JsonSerializer<HsEntity>
	{
		@Override
		public JsonElement serialize(HsEntity src, Type typeOfSrc, JsonSerializationContext context)
		{
			JsonElement element;

			if(src == null)
				return null;

			// Branches in the same order as the deserializer, so a round trip picks the same
			// payload class.
			if (src.__type.contains("HSUserItem"))
			{
				element = context.serialize(src.getUser(), HsUserItem.class);
			}
			else if (src.__type.contains("HSBotItem"))
			{
				element = context.serialize(src.getBot(), HsBotItem.class);
			}
			else if (src.__type.contains("HSBrokerage"))
			{
				element = context.serialize(src.getBrokerage(), HsBrokerageItem.class);
			}
			else if (src.__type.contains("HSAreaItem"))
			{
				element = context.serialize(src.getHsAreaItem(), HSAreaItem.class);
			}
			else if (src.__type.contains("HSSchool"))
			{
				element = context.serialize(src.getHsSchoolItem(), HsSchoolItem.class);
			}
			else if (src.__type.contains("HSStreetArea"))
			{
				element = context.serialize(src.getHsStreetArea(), HsStreetArea.class);
			}
			else
			{
				// Unknown types serialize as JSON null.
				element = JsonNull.INSTANCE;
			}

			// Writes __type onto the payload object so the deserializer can choose the class
			// again; a known type with a null payload serializes to JsonNull and is returned
			// without it.
			if (!(element instanceof JsonNull))
			{
				JsonObject jsonObject = element.getAsJsonObject();
				jsonObject.addProperty("__type", src.__type);
			}

			return element;
		}
	}
}
