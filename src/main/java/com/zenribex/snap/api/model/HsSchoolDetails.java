/*
 * Extends the school summary with a phone number, teacher and student counts, a ratio, total
 * spending per student, and four population breakdowns. The street address and zip getters return
 * an empty string instead of null, so callers can concatenate them without checks. The other
 * overrides return the inherited fields unchanged. Because the parent's equals and hashCode ignore
 * the fields added here, two details objects with the same base fields compare equal.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.List;

public class HsSchoolDetails extends HsSchoolItem implements Serializable {
	private String Phone;
	private Integer TeacherCount;
	private Integer StudentCount;
	private Integer StudentTeacherRatio;
	private Integer ExpenditurePerStudentTotal;
	
	 private HsSchoolPopulation Ethnicity;
	 private HsSchoolPopulation FreeLunches;
	 
	 private HsSchoolPopulation StudentsByGrade;
	 private HsSchoolPopulation Expenditures;
	 
	 /**
	  * Null becomes "", while a non-null address is returned unchanged.
	  */
	 @Override
	public String getFullStreetAddress() {
		if(this.FullStreetAddress != null)
		{
			return FullStreetAddress;
		}
		else
		{
			return "";
		}
	}

	/**
	 * The same null-to-empty rule applies to the zip code.
	 */
	@Override
	public String getZip() {
		if(this.Zip != null)
		{
			return Zip;
		}
		else
		{
			return "";
		}
	}

	public String getPhone() {
		return Phone;
	}

	/**
	 * This and the later overrides read the same protected fields as the parent getters, so they
	 * change no behavior.
	 */
	@Override
	public String getLevel() {
		return Level;
	}

	public Integer getTeacherCount() {
		return TeacherCount;
	}

	public Integer getStudentCount() {
		return StudentCount;
	}

	public Integer getStudentTeacherRatio() {
		return StudentTeacherRatio;
	}

	public Integer getExpenditurePerStudentTotal() {
		return ExpenditurePerStudentTotal;
	}

	@Override
	public double getLatitude() {
		return Latitude;
	}

	@Override
	public double getLongitude() {
		return Longitude;
	}

	@Override
	public double getNorth() {
		return North;
	}

	@Override
	public double getSouth() {
		return South;
	}

	@Override
	public double getEast() {
		return East;
	}

	@Override
	public double getWest() {
		return West;
	}

	@Override
	public List<HsSchoolZone> getZones() {
		return Zones;
	}

	public HsSchoolPopulation getEthnicity() {
		return Ethnicity;
	}

	public HsSchoolPopulation getFreeLunches() {
		return FreeLunches;
	}

	public HsSchoolPopulation getStudentsByGrade() {
		return StudentsByGrade;
	}

	public HsSchoolPopulation getExpenditures() {
		return Expenditures;
	}

	@Override
	public String getURLName() {
		return URLName;
	}

	@Override
	public long getID() {
		return ID;
	}

	@Override
	public int getStatus() {
		return Status;
	}
}
