package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListingFieldGroupDelegate implements Serializable {
	private ListingFieldGroup mListingFieldGroup;
	private List<FieldDelegate> mFieldDelegates;
	private Set<Status> mStatuses;

	public enum Status {

		NONE (0),
		IS_KEY_GROUP (1);

		int mFlatBitValue = 0;

		Status(int flagBitFalue) {
			mFlatBitValue = flagBitFalue;
		}

		public static Set<Status> getStatusEnumsFromStatusInt(int value) {
			Set<Status> statuses = new HashSet<Status>();

			Status[] values = Status.values();

			for(Status status : values) {
				if((status.mFlatBitValue & value) != 0) {
					statuses.add(status);
				}
			}

			if(statuses.size() < 1) {
				return null;
			}

			return statuses;
		}
	}

	public ListingFieldGroupDelegate(ListingFieldGroup listingFieldGroup) {
		mListingFieldGroup = listingFieldGroup;
		List<Field> fields = listingFieldGroup.getFields();

		mFieldDelegates = new ArrayList<FieldDelegate>(fields.size());

		for(Field field : fields) {
			mFieldDelegates.add(new FieldDelegate(field));
		}

		mStatuses = Status.getStatusEnumsFromStatusInt(mListingFieldGroup.Status);
	}

	public Long getId() {
		return mListingFieldGroup.getId();
	}

	public String getName() {
		return mListingFieldGroup.getName();
	}

	/**
	 * Gives delegates for all of the fields in the ListingField Group
	 * @return a List<FieldDelegate>
	 */
	public List<FieldDelegate> getFields() {
		return mFieldDelegates;
	}

	/**
	 * Gives the statuses set for the listing field group
	 * @return a Set<Status>, or null if none is set
	 */
	public Set<Status> getStatus() {
		return mStatuses;
	}
}
