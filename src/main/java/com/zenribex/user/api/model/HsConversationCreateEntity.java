/*
 * Serializable request body that names an entity by a numeric id and a byte type, plus a contact;
 * both primitive fields default to 0 until set.
 */
package com.zenribex.user.api.model;

import java.io.Serializable;

public class HsConversationCreateEntity implements Serializable
{
	private long EntityID;
	private byte EntityType;
	private HsContact Contact;

	public long getEntityID()
	{
		return EntityID;
	}

	public void setEntityID(long EntityID)
	{
		this.EntityID = EntityID;
	}

	public byte getEntityType()
	{
		return EntityType;
	}

	public void setEntityType(byte EntityType)
	{
		this.EntityType = EntityType;
	}

	public HsContact getContact()
	{
		return Contact;
	}

	public void setContact(HsContact Contact)
	{
		this.Contact = Contact;
	}
}
