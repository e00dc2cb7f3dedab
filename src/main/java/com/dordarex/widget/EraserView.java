/*
 * Lets the user erase or restore parts of an image's mask by drawing strokes, with pinch zoom and
 * an undo/redo history. loadImages fits the image and mask to the view and builds two offscreen
 * layers in image coordinates: paintedLayer holds the mask with strokes applied, and frameBitmap
 * holds the image clipped by that layer. onDraw then places a background and frameBitmap on screen
 * through displayMatrix. Touch input builds currentPath in image coordinates and commits it to
 * undoStack on release. setImagePaths must be called first, and loading waits for onSizeChanged if
 * the view has no size yet.
 */
package com.dordarex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.blankj.utilcode.util.ImageUtils;
import util.ColorUtils2;

import java.util.ArrayList;
import java.util.List;

public class EraserView extends View {
    public final Paint bitmapPaint;
    public final Paint circlePaint;
    public final Paint erasePaint;
    public final Paint maskPaint;
    public final Paint overlayPaint;
    public final Paint restorePaint;
    public final Paint shadowPaint;
    /**
     * Strokes removed by undo, newest last; cleared whenever a new stroke is committed.
     */
    public final ArrayList<Stroke> redoStack;
    /**
     * Committed strokes in drawing order; a full redraw replays them all over the mask, so later
     * strokes win where they overlap.
     */
    public final ArrayList<Stroke> undoStack;
    /**
     * imageRect mapped into view coordinates; used for the shadow and the hit area of the corner
     * icon.
     */
    public final RectF mappedRect;
    /**
     * 0 erases with CLEAR; any other value restores by painting opaque white into the mask layer.
     */
    public int brushMode;
    /**
     * Null until loadImages succeeds; onDraw treats null as not ready.
     */
    public Bitmap frameBitmap;
    public Canvas frameCanvas;
    public int viewHeight;
    public int viewWidth;

    /**
     * Fitted image bounds at origin (0,0), in image coordinates.
     */
    public final RectF imageRect;
    /**
     * Scales the decoded bitmaps to the fitted size, in case the decoder returns another size.
     */
    public final Matrix imageMatrix;
    /**
     * Maps image coordinates to the view: the initial centering offset, then pinch pan and zoom.
     */
    public final Matrix displayMatrix;
    public final Matrix backgroundMatrix;
    public Bitmap backgroundBitmap;
    public final PathMeasure pathMeasure;
    public Bitmap imageBitmap;
    public Bitmap maskBitmap;
    /**
     * Mask plus strokes; its alpha decides which image pixels maskPaint (SRC_IN) lets through.
     */
    public Bitmap paintedLayer;
    public Canvas paintedCanvas;
    public boolean pendingLoad;
    public String imagePath;
    public String maskPath;
    public EraseStateListener eraseStateListener;
    public Path currentPath;
    public float brushSize;
    /**
     * Product of all pinch zoom ratios; stroke width is divided by it so the line in image space
     * matches the on-screen brush, e.g. brushSize 20 at scale 2 gives 20*1.5/2+3 = 18.
     */
    public float scale;
    // 0 = idle, 1 = drawing, 2 = pinch zoom, 3 = pinch ended, 4 = showing the original image
    public int touchMode;
    public float touchX, touchY;
    /**
     * Scratch pair reused to map a touch from view to image coordinates.
     */
    public final float[] touchPoints;
    public float lastDistance;
    public final PointF lastCenter;
    public Bitmap iconBitmap, magnifierBitmap;
    /**
     * 1 shows a preview circle at the view center; any touch-down or hideBrushCursor clears it.
     */
    public int showBrushCursor;

    public EraserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        brushMode = 0;
        imageRect = new RectF();
        mappedRect = new RectF();
        bitmapPaint = new Paint();
        maskPaint = new Paint();
        erasePaint = new Paint();
        restorePaint = new Paint();
        circlePaint = new Paint();
        shadowPaint = new Paint();
        overlayPaint = new Paint();
        imagePath = null;
        maskPath = null;
        imageMatrix = new Matrix();
        displayMatrix = new Matrix();
        backgroundMatrix = new Matrix();
        brushSize = 20.0F;
        scale = 1.0F;
        pendingLoad = false;
        undoStack = new ArrayList<>();
        redoStack = new ArrayList<>();
        currentPath = new Path();
        pathMeasure = new PathMeasure();
        touchMode = 0;
        touchY = 0.0F;
        touchPoints = new float[2];
        lastDistance = 0.0F;
        lastCenter = new PointF();
        showBrushCursor = 0;
        // Runs last because it derives stroke widths from brushSize and scale set above.
        initPaints();
    }

    /**
     * Callers treat a path of 10 units or less as a tap, so they neither draw nor commit it.
     */
    private float getPathLength() {
        pathMeasure.setPath(currentPath, false);
        return pathMeasure.getLength();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public void setBrushSize(float size) {
        showBrushCursor = 1;
        brushSize = size;
        erasePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
        restorePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
        invalidate();
    }

    /**
     * Expects paintedCanvas to already hold a fresh copy of the mask, as redraw(true) provides.
     */
    public final void drawStrokes() {
        for (Stroke stroke : undoStack) {
            if (Stroke.getMode(stroke) == 0) {
                // Uses the width stored at commit time, since scale may have changed since then.
                erasePaint.setStrokeWidth(Stroke.getWidth(stroke));
                paintedCanvas.drawPath(Stroke.getPath(stroke), erasePaint);
            } else {
                restorePaint.setStrokeWidth(Stroke.getWidth(stroke));
                paintedCanvas.drawPath(Stroke.getPath(stroke), restorePaint);
            }
        }

        // The loop leaves the last stroke's width on the shared paints, so the live width is
        // restored before the in-progress path.
        erasePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
        restorePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
        if (getPathLength() > 10.0F)
            if (brushMode == 0) paintedCanvas.drawPath(currentPath, erasePaint);
            else paintedCanvas.drawPath(currentPath, restorePaint);
    }


    /**
     * redrawAll=true rebuilds paintedLayer from the mask and every stroke (needed after undo, redo
     * or cancel); false only draws currentPath onto the existing layer, which is cheaper while
     * dragging.
     */
    public final void redraw(boolean redrawAll) {
        frameCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (touchMode == 4) {
            // Mode 4 shows the image without the mask while the icon is held.
            frameCanvas.drawBitmap(imageBitmap, imageMatrix, bitmapPaint);
        } else {
            if (redrawAll) {
                paintedCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                paintedCanvas.drawBitmap(maskBitmap, imageMatrix, bitmapPaint);
                drawStrokes();
            } else if (getPathLength() > 10.0F)
                if (brushMode == 0) paintedCanvas.drawPath(currentPath, erasePaint);
                else paintedCanvas.drawPath(currentPath, restorePaint);

            // paintedLayer goes in first so that SRC_IN on the next line keeps image pixels only
            // where the mask layer has alpha.
            frameCanvas.drawBitmap(paintedLayer, 0.0F, 0.0F, bitmapPaint);
            frameCanvas.drawBitmap(imageBitmap, imageMatrix, maskPaint);
            // In restore mode the whole image is drawn behind at alpha 130 (DST_OVER), so erased
            // areas stay faintly visible as a guide.
            if (brushMode == 1)
                frameCanvas.drawBitmap(imageBitmap, imageMatrix, overlayPaint);
        }
    }

    public void hideBrushCursor() {
        showBrushCursor = 0;
        invalidate();
    }

    /**
     * lastDistance and lastCenter are set by onTouchEvent after this call, so each move applies
     * only the change since the previous event; for example, a distance change from 200 to 220
     * multiplies scale by 1.1. Modes 0, 3 and 4 do nothing here.
     */
    public void handleMove(@NonNull MotionEvent event) {
        int i = touchMode;
        if (i != 1) {
            if (i == 2) {
                PointF midPoint = new PointF();
                ColorUtils2.getMidpoint(event, midPoint);
                displayMatrix.postTranslate(midPoint.x - lastCenter.x, midPoint.y - lastCenter.y);
                float currentDistance = ColorUtils2.getDistance(event);
                displayMatrix.postScale(currentDistance / lastDistance, currentDistance / lastDistance, midPoint.x, midPoint.y);
                scale *= currentDistance / lastDistance;
                erasePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
                restorePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
            }
        } else {
            touchPoints[0] = event.getX();
            touchPoints[1] = event.getY();
            Matrix inverseMatrix = new Matrix();
            // Inverting displayMatrix maps the finger into image coordinates, so the path lines up
            // with paintedLayer at any pan or zoom.
            displayMatrix.invert(inverseMatrix);
            inverseMatrix.mapPoints(touchPoints);
            currentPath.lineTo(touchPoints[0], touchPoints[1]);
            // frameCanvas is null until images load, so moves before then only extend the path.
            if (frameCanvas != null) {
                redraw(false);
                updateMagnifier(event.getX(), event.getY());
            }
        }
    }

    public final void initPaints() {
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setColor(-1);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        erasePaint.setColor(-1);
        // CLEAR removes alpha from paintedLayer, hiding the image there; restorePaint's opaque
        // white puts alpha back.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setAntiAlias(true);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setColor(-1);
        restorePaint.setStrokeWidth(brushSize * 1.5F / scale + 3.0F);
        restorePaint.setStyle(Paint.Style.STROKE);
        restorePaint.setAntiAlias(true);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.main_purple));
        circlePaint.setAlpha(100);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        overlayPaint.setAlpha(130);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(10.0F, 4.0F, 8.0F, ContextCompat.getColor(getContext(), R.color.window_shadow));
        Bitmap iconTemp = ImageUtils.getBitmap(R.drawable.icon_contrast);
        iconBitmap = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(iconBitmap);
        Matrix matrix = new Matrix();
        // The width ratio is used on both axes, which keeps the icon's aspect ratio inside the
        // 72x72 box.
        matrix.postScale(72.0F / iconTemp.getWidth(), 72.0F / iconTemp.getWidth());
        canvas.drawBitmap(iconTemp, matrix, bitmapPaint);
        iconTemp.recycle();
    }

    public final void loadImages() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size without allocating pixels; a zero size returns early and leaves
        // frameBitmap null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageHeight = options.outHeight, imageWidth = options.outWidth;
        if (imageWidth == 0 || imageHeight == 0) return;

        float aspectRatio = (float) imageWidth / (float) imageHeight;
        float scaledHeight, scaledWidth, x, y, screenRatio = (float) viewWidth / (float) viewHeight;
        // A wider image fills 90% of the width. The leftover height is divided by 2.5, so the
        // image sits above center: a 1000x2000 view and a 2000x1000 image give 900x450 at x=50,
        // y=620. Otherwise it fills 90% of the height.
        if (aspectRatio > screenRatio) {
            x = viewWidth * 0.05F;
            scaledWidth = viewWidth * 0.9F;
            scaledHeight = scaledWidth / aspectRatio;
            y = (viewHeight - scaledHeight) / 2.5F;
        } else {
            scaledHeight = viewHeight * 0.9F;
            scaledWidth = viewHeight * 0.9F * aspectRatio;
            x = (viewWidth - scaledWidth) / 2.5F;
            y = viewHeight * 0.05F;
        }

        imageRect.top = 0.0F;
        imageRect.left = 0.0F;
        imageRect.right = scaledWidth;
        imageRect.bottom = scaledHeight;

        imageBitmap = ImageUtils.getBitmap(imagePath, (int) scaledWidth, (int) scaledHeight);
        maskBitmap = ImageUtils.getBitmap(maskPath, (int) scaledWidth, (int) scaledHeight);

        // If either decode fails, nothing is built and the view keeps drawing nothing.
        if (imageBitmap != null && maskBitmap != null) {
            buildBackground(aspectRatio, scaledWidth, scaledHeight);
            imageMatrix.reset();
            imageMatrix.postScale(scaledWidth / imageBitmap.getWidth(), scaledHeight / imageBitmap.getHeight());
            displayMatrix.reset();
            displayMatrix.postTranslate(x, y);
            displayMatrix.mapRect(mappedRect, imageRect);

            // Both layers use the fitted size in image coordinates, and displayMatrix places them.
            paintedLayer = Bitmap.createBitmap((int) scaledWidth, (int) scaledHeight, Bitmap.Config.ARGB_8888);
            paintedCanvas = new Canvas(paintedLayer);
            frameBitmap = Bitmap.createBitmap((int) scaledWidth, (int) scaledHeight, Bitmap.Config.ARGB_8888);
            frameCanvas = new Canvas(frameBitmap);
            frameCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            redraw(true);
        }
    }

    /**
     * Copies a 210x210 patch of the view's rendered cache around (cx,cy), kept inside the view,
     * for onDraw to show at the top left. For a width of 1080, cx=1000 gives x=870 and cx=50 gives
     * x=0.
     */
    public final void updateMagnifier(float cx, float cy) {
        setDrawingCacheEnabled(true);
        Bitmap bitmap = getDrawingCache();
        float x, y;
        if (cx + 210.0F > bitmap.getWidth()) {
            if (cx + 105.0F > bitmap.getWidth()) x = bitmap.getWidth() - 210;
            else x = cx - 105.0F;
        } else {
            x = cx - 105.0F;
            if (x <= 0.0F) x = 0.0F;
        }

        if (cy + 210.0F > bitmap.getHeight()) {
            if (cy + 105.0F > bitmap.getHeight()) y = bitmap.getHeight() - 210;
            else y = cy - 105.0F;
        } else {
            y = cy - 105.0F;
            if (y <= 0.0F) y = 0.0F;
        }
        // A view smaller than 210 in either direction gets no new patch.
        if (y + 210.0F > bitmap.getHeight() || 210.0F + x > bitmap.getWidth()) return;

        magnifierBitmap = Bitmap.createBitmap(bitmap, (int) x, (int) y, 210, 210);
        bitmap.recycle();
        setDrawingCacheEnabled(false);
    }

    /**
     * Crops the trans_bg drawable around its center to the image's aspect ratio, scales it over
     * the fitted size, and clips it to a rounded rectangle.
     */
    public final void buildBackground(float aspectRatio, float width, float height) {
        Bitmap background = ImageUtils.getBitmap(R.drawable.trans_bg);
        float bgRatio = (float) background.getWidth() / (float) background.getHeight();
        backgroundMatrix.reset();
        Bitmap scaledBackground;
        if (bgRatio > aspectRatio) {
            float half = (float) background.getHeight() * aspectRatio;
            // A wider drawable keeps its full height and a centered width of height*aspectRatio.
            // The factor (height+10)/height slightly overshoots the fitted height.
            scaledBackground = Bitmap.createBitmap(background, (int) (((float) background.getWidth() - half) / 2.0F), 0, (int) half, background.getHeight());
            backgroundMatrix.postScale((height + 10.0F) / (float) background.getHeight(), (height + 10.0F) / (float) background.getHeight());
        } else {
            // A narrower drawable keeps its full width and a centered height of width/aspectRatio,
            // scaled by width/cropWidth plus 1.
            Bitmap bitmap2 = Bitmap.createBitmap(background, 0, (int) (((float) background.getHeight() - (float) background.getWidth() / aspectRatio) / 2.0F), background.getWidth(), (int) ((float) background.getWidth()/aspectRatio));
            backgroundMatrix.postScale(width / (float) bitmap2.getWidth() + 1.0F, width / (float) bitmap2.getWidth() + 1.0F);
            scaledBackground = bitmap2;
        }

        backgroundBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(backgroundBitmap);
        backgroundCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The opaque rounded rectangle (radius 20) makes SRC_IN on the next line keep the
        // background only inside the rounded corners.
        backgroundCanvas.drawRoundRect(0.0F, 0.0F, width, height, 20.0F, 20.0F, bitmapPaint);
        backgroundCanvas.drawBitmap(scaledBackground, backgroundMatrix, maskPaint);
        scaledBackground.recycle();
    }

    /** Moves the top of redoStack back to undoStack: re-applies a stroke. */
    public void redo() {
        if (canRedo()) {
            Stroke stroke = redoStack.get(redoStack.size() - 1);
            undoStack.add(stroke);
            redoStack.remove(redoStack.size() - 1);
            if (eraseStateListener != null) eraseStateListener.onChanged();
            // A full redraw is needed so the returned stroke is replayed in order among the
            // others.
            redraw(true);
            invalidate();
        }
    }

    /**
     * Decodes the source at full size and scales paintedLayer up to it, e.g. 900x600 onto
     * 3000x2000 by 3.33 on both axes. It then cuts the image with SRC_IN and returns the mask
     * first, then the cutout. Needs images loaded, since it reads paintedLayer.
     */
    public List<Bitmap> getResultBitmaps() {
        List<Bitmap> resultList = new ArrayList<>();
        Bitmap tempBitmap = ImageUtils.getBitmap(imagePath);
        Bitmap maskBitmap = Bitmap.createBitmap(tempBitmap.getWidth(), tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        Bitmap resultBitmap = Bitmap.createBitmap(tempBitmap.getWidth(), tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);
        Matrix matrix = new Matrix();
        matrix.postScale((float) tempBitmap.getWidth() / (float) paintedLayer.getWidth(), (float) tempBitmap.getHeight() / (float) paintedLayer.getHeight());
        canvas.drawBitmap(paintedLayer, matrix, bitmapPaint);
        resultCanvas.drawBitmap(maskBitmap, 0.0F, 0.0F, bitmapPaint);
        resultCanvas.drawBitmap(tempBitmap, 0.0F, 0.0F, maskPaint);
        resultList.add(maskBitmap);
        resultList.add(resultBitmap);
        return resultList;
    }

    public void setImagePaths(String imagePath, String maskPath) {
        this.imagePath = imagePath;
        this.maskPath = maskPath;
        // With no size yet, the load is deferred to onSizeChanged via pendingLoad.
        if (viewWidth != 0 && viewHeight != 0) {
            loadImages();
            invalidate();
            return;
        }

        pendingLoad = true;
    }

    /**
     * Returns the new mode; redraw(false) adds or drops the faint restore-mode overlay right away.
     */
    public int toggleBrushMode() {
        brushMode = brushMode == 0 ? 1 : 0;
        if (frameCanvas != null) redraw(false);
        invalidate();
        return brushMode;
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameBitmap == null) return;

        // Recomputed each frame because pinch zoom changes displayMatrix.
        displayMatrix.mapRect(mappedRect, imageRect);
        canvas.drawRoundRect(mappedRect, 20.0F, 20.0F, shadowPaint);
        canvas.drawBitmap(backgroundBitmap, displayMatrix, bitmapPaint);
        canvas.drawBitmap(frameBitmap, displayMatrix, bitmapPaint);
        if (touchMode == 1) {
            canvas.drawCircle(touchX, touchY, brushSize, circlePaint);
            // Skipped while the drawing cache is on, so the patch updateMagnifier captures does
            // not contain the magnifier or the icon.
            if (magnifierBitmap != null && !magnifierBitmap.isRecycled() && !isDrawingCacheEnabled()) {
                // A 4-pixel frame around the 210x210 patch drawn at (70,4).
                canvas.drawRect(66.0F, 0.0F, 284.0F, 218.0F, circlePaint);
                canvas.drawBitmap(magnifierBitmap, 70.0F, 4.0F, bitmapPaint);
            }
        } else if (touchMode == 0 && !isDrawingCacheEnabled() && iconBitmap != null)
            canvas.drawBitmap(iconBitmap, mappedRect.right - 10.0F - 72.0F, mappedRect.bottom - 10.0F - 72.0F, bitmapPaint);

        if (showBrushCursor == 1)
            canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, brushSize, circlePaint);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Performs a load deferred by setImagePaths.
        if (imagePath != null && maskPath != null && pendingLoad) {
            pendingLoad = false;
            loadImages();
            invalidate();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Masked action codes: 0 down, 1 up, 2 move, 3 cancel, 5 second pointer down, 6 pointer
        // up.
        switch (event.getAction() & 255) {
            case 0:
                if (showBrushCursor == 1) showBrushCursor = 0;
                touchX = event.getX();
                touchY = event.getY();
                // A press inside the icon box shows the original image until release instead of
                // starting a stroke.
                if (touchX >= mappedRect.right - 10.0F - 72.0F && touchY >= mappedRect.bottom - 10.0F - 72.0F && touchX <= mappedRect.right - 10.0F && touchY <= mappedRect.bottom - 10.0F) {
                    touchMode = 4;
                    redraw(false);
                } else {
                    touchMode = 1;
                    currentPath.reset();

                    touchPoints[0] = touchX;
                    touchPoints[1] = touchY;
                    Matrix inverseMatrix = new Matrix();
                    displayMatrix.invert(inverseMatrix);
                    inverseMatrix.mapPoints(touchPoints);

                    currentPath.moveTo(touchPoints[0], touchPoints[1]);
                }
                invalidate();
                return true;

            case 1:
            case 3:
                touchX = event.getX();
                touchY = event.getY();
                if (touchMode == 4) {
                    touchMode = 0;
                    redraw(false);
                } else {
                    touchMode = 0;
                    if (getPathLength() > 10.0F) {
                        // Stores the path with the current width, then swaps in a new Path so the
                        // stored stroke is not reset by later touches. Any new stroke empties
                        // redoStack.
                        undoStack.add(new Stroke(currentPath, brushMode, erasePaint.getStrokeWidth()));
                        redoStack.clear();
                        currentPath = new Path();
                        if (eraseStateListener != null) eraseStateListener.onChanged();
                    }

                    if (magnifierBitmap != null) {
                        magnifierBitmap.recycle();
                        magnifierBitmap = null;
                    }
                }
                invalidate();
                return true;

            case 2:
                touchX = event.getX();
                touchY = event.getY();
                handleMove(event);
                // Updated after handleMove so the next move measures its change from this event.
                lastDistance = ColorUtils2.getDistance(event);
                ColorUtils2.getMidpoint(event, lastCenter);
                invalidate();
                return true;

            case 5:
                // A second finger while drawing drops the stroke in progress and starts a pinch;
                // redraw(true) rebuilds the layer without the partial stroke.
                if (touchMode == 1) {
                    lastDistance = ColorUtils2.getDistance(event);
                    ColorUtils2.getMidpoint(event, lastCenter);
                    currentPath.reset();
                    if (frameCanvas != null) redraw(true);
                    invalidate();

                    touchMode = 2;
                    if (magnifierBitmap != null) {
                        magnifierBitmap.recycle();
                        magnifierBitmap = null;
                    }
                }
                return true;

            case 6:
                if (touchMode == 2) {
                    touchX = event.getX();
                    touchY = event.getY();
                    currentPath.reset();
                    // Mode 3 keeps the remaining finger from drawing or zooming until the next
                    // touch-down.
                    touchMode = 3;
                    if (magnifierBitmap != null) {
                        magnifierBitmap.recycle();
                        magnifierBitmap = null;
                    }
                    invalidate();
                }
                return true;
        }
        return true;
    }

    /** Removes the last committed stroke. */
    public void undo() {
        if (canUndo()) {
            Stroke stroke = undoStack.get(undoStack.size() - 1);
            redoStack.add(stroke);
            undoStack.remove(undoStack.size() - 1);
            if (eraseStateListener != null) eraseStateListener.onChanged();
            // Erased pixels cannot be restored step by step, so the layer is rebuilt from the mask
            // with the remaining strokes.
            redraw(true);
            invalidate();
        }
    }

    public void setEraseStateListener(EraseStateListener listener) {
        eraseStateListener = listener;
    }

    public interface EraseStateListener {
        void onChanged();
    }

    /**
     * Committed stroke: the path in image coordinates, the brush mode, and the stroke width at
     * commit time.
     */
    public static class Stroke {
        public final Path path;
        public final int mode;
        public final float width;

        public Stroke(Path path, int mode, float width) {
            this.path = path;
            this.mode = mode;
            this.width = width;
        }

        public static int getMode(Stroke stroke) {
            return stroke.mode;
        }

        public static float getWidth(Stroke stroke) {
            return stroke.width;
        }

        public static Path getPath(Stroke stroke) {
            return stroke.path;
        }
    }
}
