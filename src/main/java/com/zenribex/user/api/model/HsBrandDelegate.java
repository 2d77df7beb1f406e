package com.zenribex.user.api.model;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;

import java.io.Serializable;

public class HsBrandDelegate implements Serializable
{
	private HsBrand brand;

	public static HsBrandDelegate newInstance(HsBrand brand)
	{
		return brand == null ? null : new HsBrandDelegate(brand);
	}

	public HsBrandDelegate(HsBrand brand)
	{
		this.brand = brand;
	}

	public Integer getID()
	{
		return brand.getID();
	}

	public String getName()
	{
		return brand.getName();
	}

	public Integer getStatus()
	{
		return brand.getStatus();
	}

	/**
	 * @return true if the brand has associated photo media
	 */
	public boolean hasPhoto()
	{
		return (getStatus() & ~(HsBrand.StatusEnum.USE_POWERED_BY_INTRO_TEXT.statusCode
				| HsBrand.StatusEnum.HIDE_INTRO_TEXT.statusCode)) > 0;
	}

	private String getReversedID()
	{
		return new StringBuilder(String.valueOf(getID())).reverse().toString();
	}

	public String getPhotoURL(ImageSize size, boolean dark)
	{
		return getPhotoURL(size, dark, false);
	}

	public String getPhotoURL(ImageSize size, boolean dark, boolean forListing)
	{
		String imgurl = null;
		if (hasPhoto())
		{
			imgurl = ZenriBexApplication.getUrlBuilder().buildBrandUrl(getReversedID(), size, dark, forListing);
		}
		return imgurl;
	}

	/**
	 * @return true if the brand uses "powered by {name}" intro text vs. "courtesy of"
	 */
	public boolean isPoweredBy()
	{
		return (getStatus() & HsBrand.StatusEnum.USE_POWERED_BY_INTRO_TEXT.statusCode) != 0;
	}

	/**
	 * @return true if no brand-related intro text should be shown
	 */
	public boolean shouldHideCourtesyOf()
	{
		return (getStatus() & HsBrand.StatusEnum.HIDE_INTRO_TEXT.statusCode) != 0;
	}
}
