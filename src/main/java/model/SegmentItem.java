package model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;

/**
 * One photo of a batch cut-out: its picture and index, where its results are saved, its state
 * (0 waiting, 1 working, 2 done, -1 failed) and the subject's bounds as fractions of the picture.
 * The bitmaps stay in memory; a parcel carries the paths, state and bounds.
 */
public class SegmentItem implements Parcelable {
    private final Bitmap bitmap;
    private final int index;
    private String name;
    private String sourcePath;
    private String resultPath;
    private String cutPath;
    private String maskPath;
    private String outputDir;
    private int state;
    private float top;
    private float left;
    private float right = 1;
    private float bottom = 1;
    private Bitmap maskBitmap;
    private Bitmap cutBitmap;
    private Bitmap resultBitmap;

    /** The photo at path, whose file name (without its extension) names the item. */
    public SegmentItem(Bitmap bitmap, int index, String path) {
        this.bitmap = bitmap;
        this.index = index;
        this.sourcePath = path;
        this.name = FileUtils.getFileNameNoExtension(path);
    }

    protected SegmentItem(Parcel in) {
        bitmap = null;
        index = in.readInt();
        name = in.readString();
        sourcePath = in.readString();
        resultPath = in.readString();
        cutPath = in.readString();
        maskPath = in.readString();
        outputDir = in.readString();
        state = in.readInt();
        top = in.readFloat();
        left = in.readFloat();
        right = in.readFloat();
        bottom = in.readFloat();
    }

    public static final Creator<SegmentItem> CREATOR = new Creator<SegmentItem>() {
        @Override
        public SegmentItem createFromParcel(Parcel in) {
            return new SegmentItem(in);
        }

        @Override
        public SegmentItem[] newArray(int size) {
            return new SegmentItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(name);
        dest.writeString(sourcePath);
        dest.writeString(resultPath);
        dest.writeString(cutPath);
        dest.writeString(maskPath);
        dest.writeString(outputDir);
        dest.writeInt(state);
        dest.writeFloat(top);
        dest.writeFloat(left);
        dest.writeFloat(right);
        dest.writeFloat(bottom);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getMaskPath() {
        return maskPath;
    }

    public void setMaskPath(String maskPath) {
        this.maskPath = maskPath;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    public void setMaskBitmap(Bitmap maskBitmap) {
        this.maskBitmap = maskBitmap;
    }

    public Bitmap getCutBitmap() {
        return cutBitmap;
    }

    public void setCutBitmap(Bitmap cutBitmap) {
        this.cutBitmap = cutBitmap;
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }

    public void setResultBitmap(Bitmap resultBitmap) {
        this.resultBitmap = resultBitmap;
    }
}
