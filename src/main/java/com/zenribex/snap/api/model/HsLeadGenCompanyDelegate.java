/*
 * Wraps a HsLeadGenCompany and forwards each getter to it. It adds hasBrand, which is a null check
 * on the brand.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsBrand;

import java.io.Serializable;

public class HsLeadGenCompanyDelegate implements Serializable {
	private HsLeadGenCompany details;

	/**
	 * The constructor is package-private, so instances come from HsLeadGenCompany.delegate() or
	 * from other code in this package.
	 */
	HsLeadGenCompanyDelegate(HsLeadGenCompany details) {
		this.details = details;
	}

	public Byte getEntityType() {
		return details.getEntityType();
	}

	public Integer getEntityID() {
		return details.getEntityID();
	}

	public HsBrand getBrand() {
		return details.getBrand();
	}

	public String getName() {
		return details.getName();
	}

	public String getSubhead() {
		return details.getSubhead();
	}

	public String getPhone() {
		return details.getPhone();
	}

	public Integer getStatus() {
		return details.getStatus();
	}

	public boolean hasBrand() {
		return (getBrand() != null);
	}
}
