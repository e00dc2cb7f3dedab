package filter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import util.StringDecoder;

import java.nio.FloatBuffer;

public class ColorFilter extends GPUImageFilter {
    public float brightness = 0.0F;
    public float saturation = 1.0F;
    public float contrast = 1.0F;
    public float shadows = 0.0F;
    public float highlights = 0.0F;
    public float vibrance = 0.0F;
    public float temperatureKelvin = 5000.0F;
    public float tint = 0.0F;
    public float grain = 0.0F;
    public float hue = 0.0F;
    public float sharpen = 0.0F;
    public float noise = 0.0F;
    public float[] lift = new float[]{0.0F, 0.0F, 0.0F};
    public float[] vignetteCenter = new float[]{0.5F, 0.5F};
    public float radiusX = 10.0F;
    public float radiusY = 10.0F;
    public float[] colorMatrix = new float[]{0.3588F, 0.7044F, 0.1368F, 0.0F, 0.299F, 0.587F, 0.114F, 0.0F, 0.2392F, 0.4696F, 0.0912F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    public int brightnessHandle;
    public int saturationHandle;
    public int contrastHandle;
    public int shadowsHandle;
    public int highlightsHandle;
    public int vibranceHandle;
    public int temperatureHandle;
    public int tintHandle;
    public int grainHandle;
    public int hueHandle;
    public int sharpenHandle;
    public int noiseHandle;
    public int vignetteCenterHandle;
    public int vignetteRadiusXHandle;
    public int vignetteRadiusYHandle;
    public int liftHandle;
    public int colorMatrixHandle;

    static {
        StringDecoder.decode("");
    }

    public ColorFilter() {
        super(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    @Override
    public void onInit() {
        super.onInit();
        brightnessHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        saturationHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        contrastHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        temperatureHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        tintHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        vignetteCenterHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        liftHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        vignetteRadiusXHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        vignetteRadiusYHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        highlightsHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        vibranceHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        grainHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        shadowsHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        hueHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        sharpenHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        noiseHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
        colorMatrixHandle = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        setFloat(brightnessHandle, brightness);
        setFloat(saturationHandle, saturation);
        setFloat(contrastHandle, contrast);
        float temp = temperatureKelvin;
        // Offset from 5000 K, scaled more strongly below it than above it
        float temperatureShift = (float) ((temp - 5000.0F) * (temp < 5000.0F ? 0.0004 : 6e-05));
        setFloat(temperatureHandle, temperatureShift);
        setFloat(tintHandle, (float) (tint / 100.0));
        GLES20.glUniform2fv(vignetteCenterHandle, 1, vignetteCenter, 0);
        FloatBuffer greenOffsetBuffer = FloatBuffer.wrap(lift);
        GLES20.glUniform3fv(liftHandle, 1, greenOffsetBuffer);
        setFloat(vignetteRadiusXHandle, radiusX);
        setFloat(vignetteRadiusYHandle, radiusY);
        setFloat(highlightsHandle, highlights);
        setFloat(vibranceHandle, vibrance);
        setFloat(grainHandle, grain);
        setFloat(shadowsHandle, shadows);
        setFloat(hueHandle, hue);
        setFloat(sharpenHandle, sharpen);
        setFloat(noiseHandle, noise);
        FloatBuffer colorMatrixBuffer = FloatBuffer.wrap(colorMatrix);
        GLES20.glUniformMatrix4fv(colorMatrixHandle, 1, false, colorMatrixBuffer);
    }

    public void setShadows(
            float shadows) {
        this.shadows = scale(
                shadows, -0.5F,
                0.5F);
        setFloat(shadowsHandle, this.shadows);
    }

    public void setSaturation(
            float saturation) {
        this.saturation = scale(
                saturation, 0F,
                2F);
        setFloat(saturationHandle, this.saturation);
    }

    public void setBrightness(
            float brightness) {
        this.brightness = scale(
                brightness, -0.5F,
                0.5F);
        setFloat(brightnessHandle, this.brightness);
    }

    public void setHighlights(
            float highlights) {
        this.highlights = scale(
                highlights, -1F,
                1F);
        setFloat(highlightsHandle, this.highlights);
    }

    public void setContrast(
            float contrast) {
        this.contrast = scale(
                contrast, 0F,
                2F);
        setFloat(contrastHandle, this.contrast);
    }

    public void setVibrance(
            float vibrance) {
        this.vibrance = scale(
                vibrance, -0.5F,
                0.5F);
        setFloat(vibranceHandle, this.vibrance);
    }

    // Maps a 0..100 percentage onto the range [start, end]
    public float scale(
            float value,
            float start,
            float end) {
        return start + (value * (end - start) / 100);
    }
}
