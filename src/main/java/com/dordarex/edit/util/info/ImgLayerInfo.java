package com.dordarex.edit.util.info;

import android.graphics.Bitmap;

import com.ai.cut.R;
import com.blankj.utilcode.util.ImageUtils;

import util.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImgLayerInfo extends BaseLayerInfo {

	@Retention(RetentionPolicy.SOURCE)
	public @interface ImgLayerType{
		String IMAGE = StringDecoder.decode("");
		String WATERMARK = StringDecoder.decode("");
		String STICKER = StringDecoder.decode("");
	}
	
	private String imgLayerType;  
	private transient Bitmap originShowingBmp;	//已查看的图加载到这里 避免图片太多，所以不需要序列化那么多图
	private transient Bitmap showingBmp;	//加载到此 避免图片太多，所以不需要序列化那么多图
	private String originPath;  //原始图片
	private String segmentPath;  //抠图图片
	private String imagePath;    //最后选中规定的图片
	private boolean isSegment;    //是否对该图片进行了抠图
	private boolean isReplace;


	public String getImagePath() {
		return imagePath;
	}

	public String getImgLayerType() {
		return imgLayerType;
	}
	
	public String getOriginPath() {
		return originPath;
	}
	public Bitmap getOriginShowingBmp() {
		return originShowingBmp;
	}
	public String getSegmentPath() {
		return segmentPath;
	}
	public Bitmap getShowingBmp() {
		return showingBmp;
	}
	public boolean isReplace() {
		return isReplace;
	}
	public boolean isSegment() {
		return isSegment;
	}
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	public void setImgLayerType(String imgLayerType) {
		this.imgLayerType = imgLayerType;
	}
	
	public void setOriginPath(String originPath) {
		this.originPath = originPath;
	}
	public void setOriginShowingBmp(Bitmap originShowingBmp) {
		this.originShowingBmp = originShowingBmp;
	}
	public void setReplace(boolean isReplace) {
		this.isReplace = isReplace;
	}
	public void setSegment(boolean isSegment) {
		this.isSegment = isSegment;
	}
	public void setSegmentPath(String segmentPath) {
		this.segmentPath = segmentPath;
	}
	public void setShowingBmp(Bitmap showingBmp) {
		this.showingBmp = showingBmp;
	}
	
	//--->普通图片
	public ImgLayerInfo(String imgLayerType, int index, String imagePath,Bitmap originShowingBmp,
                        float layerWidth, float layerHeight) {
		super(index, BaseLayerInfo.LayerType.IMAGE, layerWidth, layerHeight);

		//\\\\初始化图片参数
		this.imgLayerType = imgLayerType;
		this.originShowingBmp = originShowingBmp;	//根据不同图片layer type来初始化
		this.isReplace = false;
		//根据选入的初始值初始化
		this.imagePath = imagePath;
		this.originPath = imagePath;
		this.segmentPath = "";
	}

	//--->抠图图片
	public ImgLayerInfo(int index, String originPath, String segmentPath, String imagePath,
                        Bitmap originShowingBmp, float layerWidth, float layerHeight) {
		super(index, BaseLayerInfo.LayerType.IMAGE, layerWidth, layerHeight);

		//\\\\初始化图片参数
		this.imgLayerType = ImgLayerType.IMAGE;  //正常进入图片layer
		this.originShowingBmp = originShowingBmp;	//根据不同图片layer type来初始化
		this.isReplace = false;
		//初始化路径
		this.originPath = originPath;
		this.segmentPath = segmentPath;
		this.imagePath = imagePath;
	}

	//--->默认水印图片，用于添加新水印
	public ImgLayerInfo(int index,float layerWidth, float layerHeight) {
		super(index, StringDecoder.decode(""), BaseLayerInfo.LayerType.IMAGE, layerWidth, layerHeight);

		//\\\\初始化图片参数
		this.imgLayerType = ImgLayerType.WATERMARK;
		this.originShowingBmp = ImageUtils.getBitmap(R.drawable.watermark);	//根据不同图片layer type来初始化
		this.isReplace = false;

		this.originPath = this.segmentPath = this.imagePath = "";
	}
}
