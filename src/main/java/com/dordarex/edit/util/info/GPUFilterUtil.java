package com.dordarex.edit.util.info;

import android.graphics.Bitmap;

import filter.ColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

public class GPUFilterUtil {

	private final GPUImageFilterGroup filterGroup;
	private final ColorFilter adjustFilter;
	private final GPUImageVibranceFilter vibranceFilter;
	private final GPUImageGaussianBlurFilter blurFilter;
	private final GPUImageLookupFilter lookupFilter;
	private Bitmap filterBitmap;

	public GPUFilterUtil() {

		filterGroup = new GPUImageFilterGroup();
		adjustFilter = new ColorFilter();
		vibranceFilter = new GPUImageVibranceFilter();
		blurFilter = new GPUImageGaussianBlurFilter(0.f);
		lookupFilter = new GPUImageLookupFilter(0);
		filterGroup.addFilter(adjustFilter);
		filterGroup.addFilter(vibranceFilter);
		filterGroup.addFilter(blurFilter);
		filterGroup.addFilter(lookupFilter);
	}
	
	public GPUImageFilterGroup getFilterGroup() {
		return filterGroup;
	}

	public void setBlurSize(float blurSize) {
		blurFilter.setBlurSize(blurSize);	//0-20
	}

	public void setBrightness(float brightness) {
		adjustFilter.setShadows(brightness);
	}

	public void setContrast(float contrast) {
		adjustFilter.setContrast(contrast);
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
		adjustFilter.setSaturation(saturation);
	}

	public void setShadow(float shadow) {
		adjustFilter.setVibrance(shadow);
	}

	public void setVibrance(float vibrance) {
		vibranceFilter.setVibrance(vibrance);
	}
}
