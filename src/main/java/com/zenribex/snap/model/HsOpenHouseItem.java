package com.zenribex.snap.model;

import java.io.Serializable;
import java.util.Date;

public class HsOpenHouseItem implements Serializable {
	protected Integer ID;
	protected Date Date;
	protected String Times;
	protected Integer Status;
	protected String Remarks;
	protected String VirtualURL;
    protected Integer Method;

    private Date StartDate;
    private Date EndDate;

    private Date StartDateUtc;
    private Date EndDateUtc;

	public  int getID() {
        return ID;
    }

	public  Date getDate() {
        return Date;
    }

	public  String getTimes() {
        return Times;
    }

	public int getStatus() {
        return Status == null ? HsOpenHouseItemStatusEnum.None.getStatus() : Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getRemarks() {
        return Remarks;
    }

	public  String getVirtualUrl() {
        return VirtualURL;
    }

    /**
     * Returns the open house start date. This method will try to return
     * the UTC start date, but if not found, just returns the start date.
     */
    public Date getStartDate() {
        if (StartDateUtc != null) {
            return StartDateUtc;
        } else {
            return StartDate;
        }
    }

    /**
     * Returns the open house end date. This method will try to return
     * the UTC end date, but if not found, just returns the end date.
     */
    public Date getEndDate() {
        if (EndDateUtc != null) {
            return EndDateUtc;
        } else {
            return EndDate;
        }
    }

    public boolean isLiveNow() {
        Date start = getStartDate();
        Date end = getEndDate();
        if (start == null || end == null) {
            return false;
        }

        Date now = new Date();
        return now.after(start) && now.before(end);
    }

    /**
     * Denotes whether this is a virtual open house. Check whether or not
     * the flag is flipped to true. Only return true if the flag is set,
     * and false otherwise.
     * @return "true" if flag is on, and "false" otherwise.
     */
    public boolean isVirtual() {
        return Method != null && (HsOpenHouseMethodEnum.Virtual.getValue() & Method) != 0;
    }

    /**
     * Denotes whether this is an appointment-only open house. Check whether or not
     * the flag is flipped to true. Only return true if the flag is set,
     * and false otherwise.
     * @return "true" if flag is on, and "false" otherwise.
     */
    public boolean isAppointmentOnly() {
        return Method != null && (HsOpenHouseMethodEnum.AppointmentOnly.getValue() & Method) != 0;
    }

    public static enum HsOpenHouseItemStatusEnum {
        None(0),
        IsBrokerOpen(1);
        
        private final int status;
        
        private HsOpenHouseItemStatusEnum(int status) {
            this.status = status;
        }
        
        public int getStatus() {
            return status;
        }

        public static HsOpenHouseItemStatusEnum fromStatus(int status) {
            switch(status) {
                case 0:
                    return None;
                case 1:
                    return IsBrokerOpen;
            }
            return null;
        }
    }

    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime * result + ((Date == null) ? 0 : Date.hashCode());
		result = prime * result + ((Times == null) ? 0 : Times.hashCode());
		result = prime * result + ((Status == null) ? 0 : Status.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof HsOpenHouseItem))
			return false;
		HsOpenHouseItem other = (HsOpenHouseItem) obj;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (Date == null) {
			if (other.Date != null)
				return false;
		} else if (!Date.equals(other.Date))
			return false;
		if (Times == null) {
			if (other.Times != null)
				return false;
		} else if (!Times.equals(other.Times))
			return false;
		if (Status == null) {
			if (other.Status != null)
				return false;
		} else if (!Status.equals(other.Status))
			return false;
		return true;
	}
}
