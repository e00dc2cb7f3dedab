package com.dordarex.edit.util.info;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;

import util.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * 画布样式类
 */
public class BgLayerInfo extends BaseLayerInfo {

	
	@Retention(RetentionPolicy.SOURCE)
	public @interface BgType{

		String IMAGE = StringDecoder.decode("");
		String COLOR = StringDecoder.decode("");
		String GRADIENT = StringDecoder.decode("");
	}
	
	private String bgType = BgType.IMAGE;	//背景样式
	private String bgColor = StringDecoder.decode("");

	private String bgStartColor = StringDecoder.decode("");
    private String bgCenterColor = "";
	private String bgEndColor = StringDecoder.decode("");
    private float gradientRotation = 0;
    private String imagePath;
    private transient Bitmap originBmp;
    private transient Bitmap imageBmp;

    
    public String getBgCenterColor() {
		return bgCenterColor;
	}


	public String getBgColor() {
		return bgColor;
	}

	
	public String getBgEndColor() {
		return bgEndColor;
	}

	public String getBgStartColor() {
		return bgStartColor;
	}
	
	public String getBgType() {
		return bgType;
	}
	

	public float getGradientRotation() {
		return gradientRotation;
	}
	
	public Bitmap getImageBmp() {
		return imageBmp;
	}
	
	public String getImagePath() {
		return imagePath;
	}

	
	public Bitmap getOriginBmp() {
		if(originBmp == null || originBmp.isRecycled()) {
			if(TextUtils.isEmpty(imagePath))
				return null;
			else
				return originBmp = ImageUtils.getBitmap(imagePath);
		}else {
			return originBmp;
		}
	}
	
	public void setBgCenterColor(String bgCenterColor) {
		this.bgCenterColor = bgCenterColor;
	}
	

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	
	
	public void setBgEndColor(String bgEndColor) {
		this.bgEndColor = bgEndColor;
	}

	public void setBgStartColor(String bgStartColor) {
		this.bgStartColor = bgStartColor;
	}
	
	public void setBgType(String bgType) {
		this.bgType = bgType;
	}
	
	
	public void setGradientRotation(float gradientRotation) {
		this.gradientRotation = gradientRotation;
	}

	public void setImageBmp(Bitmap imageBmp) {
		this.imageBmp = imageBmp;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setOriginBmp(Bitmap originBmp) {
		this.originBmp = originBmp;
	}
	
	//-----背景图片的初始化
	public BgLayerInfo(String imagePath, Bitmap originBmp,float layerWidth,float layerHeight) {
		super(0,StringDecoder.decode(""), BaseLayerInfo.LayerType.BACKGROUND, layerWidth, layerHeight);
		//\\\\初始化
		this.originBmp = originBmp;
		this.imagePath = imagePath;
	}
	
	//-----背景颜色的初始化
	public BgLayerInfo(String bgColor, float layerWidth, float layerHeight) {
		super(0, BaseLayerInfo.LayerType.BACKGROUND, layerWidth, layerHeight);
		//\\\\初始化
		this.bgType = BgType.COLOR;	//背景样式
		this.bgColor = bgColor;
		this.bgStartColor = StringDecoder.decode("");
		this.bgCenterColor = "";
		this.bgEndColor = StringDecoder.decode("");
		this.imagePath = "";
		this.gradientRotation = 0;
	}
	
	//-----背景渐变色的初始化
	public BgLayerInfo(String bgStartColor, String bgEndColor,float layerWidth, float layerHeight) {
		super(0, BaseLayerInfo.LayerType.BACKGROUND, layerWidth, layerHeight);
		//\\\\初始化
		this.bgType = BgType.GRADIENT;	//背景样式
		this.bgColor = StringDecoder.decode("");
		this.bgStartColor = bgStartColor;
		this.bgCenterColor = "";
		this.bgEndColor = bgEndColor;
		this.imagePath = "";
		this.gradientRotation = 0;
	}
	
	//-----背景渐变色的初始化
	public BgLayerInfo(String bgStartColor, String bgCenterColor,String bgEndColor,float layerWidth, float layerHeight) {
		super(0, BaseLayerInfo.LayerType.BACKGROUND, layerWidth, layerHeight);
		//\\\\初始化
		this.bgType = BgType.GRADIENT;	//背景样式
		this.bgColor = StringDecoder.decode("");
		this.bgStartColor = bgStartColor;
		this.bgCenterColor = bgCenterColor;
		this.bgEndColor = bgEndColor;
		this.imagePath = "";
		this.gradientRotation = 0;
	}
}
