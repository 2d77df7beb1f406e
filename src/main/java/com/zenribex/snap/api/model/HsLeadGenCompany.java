/*
 * Holds the company side of a lead-generation block: entity type and ID, brand, name, subhead,
 * phone and a status code, all exposed read-only. Each call to delegate() returns a new
 * HsLeadGenCompanyDelegate over this instance.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.api.model.HasDelegate;
import com.zenribex.user.api.model.HsBrand;

import java.io.Serializable;

/**
 * A view model for the HsLeadGenCompany type
 */
public class HsLeadGenCompany implements HasDelegate<HsLeadGenCompanyDelegate>, Serializable{
	private Byte EntityType;
	private Integer EntityID;
	private HsBrand Brand;
	private String Name;
	private String Subhead;
	private String Phone;
	private Integer Status;

	public HsLeadGenCompanyDelegate delegate() {
		return new HsLeadGenCompanyDelegate(this);
	}

	public Byte getEntityType() {
		return EntityType;
	}

	public Integer getEntityID() {
		return EntityID;
	}

	public HsBrand getBrand() {
		return Brand;
	}

	public String getName() {
		return Name;
	}

	public String getSubhead() {
		return Subhead;
	}

	public String getPhone() {
		return Phone;
	}

	public Integer getStatus() {
		return Status;
	}

	/**
	 * This enum is package-private, so only code in this package can use it, and it knows only
	 * code 0.
	 */
	enum StatusEnum {
		NONE(0);

		private int statusCode;

		/**
		 * Null input, or any code but 0, gives null.
		 */
		public static StatusEnum fromStatusCode(Integer statusCode) {
			if (statusCode == null) {
				return null;
			}
			switch (statusCode) {
			case 0:
				return NONE;
			}
			return null;
		}

		StatusEnum(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}
	};
}
