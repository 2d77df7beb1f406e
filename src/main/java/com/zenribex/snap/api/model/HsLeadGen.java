package com.zenribex.snap.api.model;

import com.zenribex.core.api.model.HasDelegate;

import java.io.Serializable;
import java.util.List;

/**
 * A view model for the HsLeadGen type
 */
public class HsLeadGen implements HasDelegate<HsLeadGenDelegate>, Serializable{
	private String Title;
	private List<HsLeadGenAgent> Agents;
	private HsLeadGenCompany Company;
	private String DefaultFormText;
	private Integer Status;
	
	public HsLeadGenDelegate delegate() {
		return new HsLeadGenDelegate(this);
	}

	/**
	 * @param title a title
	 */
	public void setTitle(String title) {
		Title = title;
	}

	/**
	 * @param agents a list of agents
	 */
	public void setAgents(List<HsLeadGenAgent> agents) {
		Agents = agents;
	}

	/**
	 * @param company a company
	 */
	public void setCompany(HsLeadGenCompany company) {
		Company = company;
	}

	/**
	 * @param defaultFormText the default form text
	 */
	public void setDefaultFormText(String defaultFormText) {
		DefaultFormText = defaultFormText;
	}

	/**
	 * The status field is encoded as a bitmask of StatusEnum codes.
	 *
	 * @param status a status code
	 */
	public void setStatus(Integer status) {
		Status = status;
	}

	public String getTitle() {
		return Title;
	}
	public List<HsLeadGenAgent> getAgents() {
		return Agents;
	}
	public HsLeadGenCompany getCompany() {
		return Company;
	}
	public String getDefaultFormText() {
		return DefaultFormText;
	}
	public Integer getStatus() {
		return Status;
	}

	public static enum StatusEnum {
		/**
		 * Default status.
		 */
		NONE(0),
		/**
		 * Indicates that we need the user's name.
		 */
		USER_MUST_ENTER_NAME(1),
		/**
		 * Indicates that we need the user's email address.
		 */
		USER_MUST_ENTER_EMAIL(2),
		/**
		 * Indicates that we need the user's phone number.
		 */
		USER_MUST_ENTER_PHONE(4);

		private int statusCode;

		public static StatusEnum fromStatusCode(Integer statusCode) {
			if(statusCode == null) {
				return null;
			}
			switch (statusCode) {
				case 0:
					return NONE;
				case 1:
					return USER_MUST_ENTER_NAME;
				case 2:
					return USER_MUST_ENTER_EMAIL;
				case 4:
					return USER_MUST_ENTER_PHONE;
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
