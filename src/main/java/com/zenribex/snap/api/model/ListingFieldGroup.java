/*
 * A named group of listing fields with an ID and an int status; ListingFieldGroupDelegate wraps
 * it, wraps each field and decodes Status into flags.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.List;

public class ListingFieldGroup implements Serializable {

	protected Long Id;
	protected String Name;
	protected List<Field> Fields;
	protected int Status;

	public Long getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public List<Field> getFields() {
		return Fields;
	}

	public int getStatus() {
		return Status;
	}
}
