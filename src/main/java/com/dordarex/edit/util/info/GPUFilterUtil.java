package com.dordarex.edit.util.info;

import android.graphics.Bitmap;

import anim.FilterGroup;
import anim.LookupFilter;
import app.anim.ValueTracker;
import filter.ColorFilter;
import filter.VibranceFilter;

public class GPUFilterUtil {

	private final FilterGroup filterGroup;
	private final ColorFilter adjustFilter;
	private final VibranceFilter vibranceFilter;
	private final ValueTracker blurFilter;
	private final LookupFilter lookupFilter;
	private Bitmap filterBitmap;

	public GPUFilterUtil() {

		filterGroup = new FilterGroup();
		adjustFilter = new ColorFilter();
		vibranceFilter = new VibranceFilter();
		blurFilter = new ValueTracker(0.f);
		lookupFilter = new LookupFilter(0);
		filterGroup.add(adjustFilter);
		filterGroup.add(vibranceFilter);
		filterGroup.add(blurFilter);
		filterGroup.add(lookupFilter);
	}
	
	public FilterGroup getFilterGroup() {
		return filterGroup;
	}

	public void setBlurSize(float blurSize) {
		blurFilter.setValue(blurSize);	//0-20
	}

	public void setBrightness(float brightness) {
		adjustFilter.setShadows(brightness);
	}

	public void setContrast(float contrast) {
		adjustFilter.setSaturation(contrast);
	}

	public void setExposure(float exposure) {
		adjustFilter.setBrightness(exposure);
	}

	public void setFilterBitmap(Bitmap filterBitmap) {
		this.filterBitmap = filterBitmap;
		lookupFilter.setBitmap(filterBitmap);
	}

	public void setFilterIntensity(float value) {
		if(filterBitmap == null){
			lookupFilter.setIntensity(0);
		}else{
			lookupFilter.setIntensity(value);
		}
	}

	public void setHighlight(float highlight) {
		adjustFilter.setHighlights(highlight);
	}

	public void setSaturation(float saturation) {
		adjustFilter.setContrast(saturation);
	}

	public void setShadow(float shadow) {
		adjustFilter.setVibrance(shadow);
	}

	public void setVibrance(float vibrance) {
		vibranceFilter.setVibrance(vibrance);
	}
}
