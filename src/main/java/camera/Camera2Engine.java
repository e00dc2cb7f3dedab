package camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraDevice.StateCallback;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.Image.Plane;
import android.media.ImageReader;
import android.os.Build.VERSION_CODES;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.camera.CameraCharacteristicsHelper;
import app.camera.CameraLookup;
import app.camera.CaptureSessionHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import kotlin.Unit;

import engine.CameraConfig;
import engine.CameraController;
import engine.CameraEngine;
import engine.HandlerExecutor;

import app.camera.model.FlashMode;
import app.camera.model.LensFacing;
import app.camera.model.PreviewSize;

import util.StringDecoder;

@RequiresApi(VERSION_CODES.LOLLIPOP)
public final class Camera2Engine implements CameraEngine, CameraController {
	public final CameraController callbacks;
	public final HandlerExecutor scheduler;
	public final CameraManager cameraManager;

	public FlashMode flashMode;
	public LensFacing lensFacing;

	public CameraDevice camera;
	public CameraCaptureSession captureSession;
	public ImageReader imageReader;
	public Function1<? super byte[],Unit> imageCallback;
	public CaptureRequest.Builder requestBuilder;
	public CameraConfig properties;

	public boolean captureDone;
	// 0: preview, 1: waiting for focus lock, 2: waiting for precapture, 3: waiting for exposure, 4: picture requested
	public int captureStage;
	public int retryCount;

	public static final class CameraProperties implements CameraConfig {
		public final PreviewSize[] previewSizes;
		public final PreviewSize[] hiResSizes;
		public final int sensorOrientation;

		public CameraProperties(CameraCharacteristics characteristics,LensFacing lensFacing) {
			Intrinsics.checkNotNullParameter(characteristics,StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(lensFacing,StringDecoder.decode(""));

			this.sensorOrientation = CameraCharacteristicsHelper.getSensorOrientation(characteristics);
			this.previewSizes = CameraCharacteristicsHelper.getSurfaceSizes(characteristics);
			this.hiResSizes = CameraCharacteristicsHelper.getJpegSizes(characteristics);
			CameraCharacteristicsHelper.getFlashModes(characteristics);
		}

		@NonNull
		@Override
		public PreviewSize[] getPreviewSizes() {
			return previewSizes;
		}

		@Override
		public int getSensorOrientation() {
			return sensorOrientation;
		}

		@NonNull
		@Override
		public PreviewSize[] getCaptureSizes() {
			return hiResSizes;
		}

	}

	public Camera2Engine(CameraController callbacks,Context context) {
		Intrinsics.checkNotNullParameter(callbacks,StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
		this.callbacks = callbacks;
		this.scheduler = HandlerExecutor.Companion.create();
		Object object = context.getSystemService(StringDecoder.decode(""));
		if(object==null) throw new NullPointerException(StringDecoder.decode(""));
		cameraManager = (CameraManager)object;

		flashMode = FlashMode.OFF;
		lensFacing = LensFacing.BACK;
	}

	public final void captureStillPicture() {
		try{
			CameraCaptureSession session = captureSession;
			CameraDevice device = camera;
			ImageReader reader = imageReader;
			if(session == null || device == null || reader == null)
				return;
			CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
			builder.addTarget(reader.getSurface());
			builder.set(CaptureRequest.CONTROL_AF_MODE,CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			builder.set(CaptureRequest.FLASH_MODE,switch(flashMode){
				case ON -> 1;
				default -> 0;
			});

			long delay = switch(flashMode){
				case ON -> 75L;
				default -> 0L;
			};

			getScheduler().postDelayed(()->{
				try{
					session.capture(builder.build(),new CaptureCallback(){
						@Override
						public void onCaptureCompleted(@NonNull CameraCaptureSession session,@NonNull CaptureRequest request,@NonNull TotalCaptureResult result) {
							Intrinsics.checkNotNullParameter(session,StringDecoder.decode(""));
							Intrinsics.checkNotNullParameter(request,StringDecoder.decode(""));
							Intrinsics.checkNotNullParameter(result,StringDecoder.decode(""));
							cancelAutoFocus();
						}
					},getScheduler());
				}catch(Throwable error){
					throw sneakyThrow(error);
				}
			},delay);
		}catch(Throwable error){
			throw sneakyThrow(error);
		}
	}

	public final CaptureCallback captureCallback = new CaptureCallback(){
		@Override
		public void onCaptureProgressed(@NonNull CameraCaptureSession session,@NonNull CaptureRequest request,@NonNull CaptureResult result) {
			Intrinsics.checkNotNullParameter(session,StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(request,StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(result,StringDecoder.decode(""));
			processCaptureResult(result);
		}

		@Override
		public void onCaptureCompleted(@NonNull CameraCaptureSession session,@NonNull CaptureRequest request,@NonNull TotalCaptureResult result) {
			Intrinsics.checkNotNullParameter(session,StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(request,StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(result,StringDecoder.decode(""));
			if(!captureDone){
				notifyPreviewStopped();
				captureDone = true;
			}
			processCaptureResult(result);
		}

		private void processCaptureResult(CaptureResult result) {
			switch(captureStage) {
				case 0 -> {
					ImageReader reader = imageReader;
					Image image = reader!=null?
							reader.acquireLatestImage():null;
					if(image!=null) {
						Plane plane = image.getPlanes()[0];
						Intrinsics.checkNotNullExpressionValue(plane,StringDecoder.decode(""));
						ByteBuffer buffer = plane.getBuffer();

						byte[] data = new byte[buffer.remaining()];
						buffer.get(data);
						Function1<? super byte[],Unit> callback = imageCallback;
						if(callback!=null){
							callback.invoke(data);
						}
						imageCallback = null;
						image.close();
					}
				}
				case 1 -> {
					Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
					if(afState!=null && (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
							|| CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState)) {
						runPrecapture();
					}else if(afState==null || afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {
						captureStage = 4;
						captureStillPicture();
					}else{
						if(retryCount >= 5) {
							retryCount = 0;
							captureStage = 4;
							captureStillPicture();
						}else retryCount++;
					}
				}
				case 2 -> {
					Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
					if(aeState==null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
							|| aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
						captureStage = 3;
					}
				}
				case 3 -> {
					Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
					if(aeState==null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
						captureStage = 4;
						captureStillPicture();
					}
				}
				case 4 -> {
				}
			}
		}
	};

	public final void runPrecapture() {
		try{
			CaptureRequest.Builder builder = requestBuilder;
			CameraCaptureSession session = captureSession;
			if(builder!=null && session!=null) {
				builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
				captureStage = 2;
				session.capture(builder.build(),captureCallback,getScheduler());
				builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,null);

				builder.set(CaptureRequest.FLASH_MODE,switch(flashMode){
					case ON -> 2;
					default -> 0;
				});
				session.setRepeatingRequest(builder.build(),captureCallback,getScheduler());
			}
		}catch(Throwable error){
			throw sneakyThrow(error);
		}
	}

	public final void lockFocus() {
		CaptureRequest.Builder builder = requestBuilder;
		CameraCaptureSession session = captureSession;
		if(builder!=null && session!=null) try{
			builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
			captureStage = 1;
			retryCount = 0;
			session.capture(builder.build(),captureCallback,getScheduler());
			builder.set(CaptureRequest.CONTROL_AF_TRIGGER,null);
		}catch(Exception ignored){}
	}

	public final void cancelAutoFocus() {
		try{
			CaptureRequest.Builder builder = requestBuilder;
			CameraCaptureSession session = captureSession;
			if(builder==null || session==null) return;
			builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
			session.capture(builder.build(),captureCallback,getScheduler());
			captureStage = 0;
			builder.set(CaptureRequest.CONTROL_AF_TRIGGER,null);

			builder.set(CaptureRequest.FLASH_MODE,0);
			session.setRepeatingRequest(builder.build(),captureCallback,getScheduler());
		}catch(Throwable error){
			throw sneakyThrow(error);
		}
	}

	@Override
	public synchronized void setPreviewSize(@NonNull PreviewSize previewSize) {
		Intrinsics.checkNotNullParameter(previewSize,StringDecoder.decode(""));
	}

	@Override
	public synchronized void closeSession() {
		CameraCaptureSession local = captureSession;
		captureSession = null;
		if(local != null) try{
			local.stopRepeating();
			local.abortCaptures();
			local.close();
		}catch(Exception ignored){
		}finally{
			notifyError();
		}
		captureDone = false;
	}

	@SuppressLint("MissingPermission")
	@Override
	public synchronized void openCamera2(@NonNull LensFacing facing) throws CameraAccessException {
		Intrinsics.checkNotNullParameter(facing,StringDecoder.decode(""));
		this.lensFacing = facing;

		String id = CameraLookup.findCameraId(cameraManager, facing);
		if(id==null) throw new RuntimeException();
		CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
		CameraLookup.awaitCameraAvailable(cameraManager, id, getScheduler(), () -> {
			try{
				cameraManager.openCamera(id,new StateCallback() {
					@Override
					public void onOpened(@NonNull CameraDevice newCamera) {
						Intrinsics.checkNotNullParameter(newCamera,StringDecoder.decode(""));
						CameraCharacteristics characteristics = cameraCharacteristics;
						Intrinsics.checkNotNullExpressionValue(characteristics,StringDecoder.decode(""));
						CameraConfig properties = new CameraProperties(characteristics,facing);

						Camera2Engine.this.camera = newCamera;
						Camera2Engine.this.properties = properties;
						notifyConfigured(properties);
					}
					@Override
					public void onDisconnected(@NonNull CameraDevice camera) {
						Intrinsics.checkNotNullParameter(camera,StringDecoder.decode(""));
						camera.close();

						Camera2Engine.this.camera = null;
						Camera2Engine.this.captureSession = null;

						notifyPreviewStarted();
					}
					@Override
					public void onError(@NonNull CameraDevice camera,int error) {
						Intrinsics.checkNotNullParameter(camera,StringDecoder.decode(""));
						camera.close();

						Camera2Engine.this.camera = null;
						Camera2Engine.this.captureSession = null;
					}
				}, getScheduler());
			}catch(Throwable error){
				throw sneakyThrow(error);
			}
			return Unit.INSTANCE;
		});
	}

	@NonNull
	@Override
	public HandlerExecutor getScheduler() {
		return scheduler;
	}

	@Override
	public synchronized void createImageReader(@NonNull PreviewSize previewSize) {
		Intrinsics.checkNotNullParameter(previewSize,StringDecoder.decode(""));
		this.imageReader = ImageReader.newInstance(previewSize.getWidth(),previewSize.getHeight(),ImageFormat.JPEG,2);
	}

	@Override
	public synchronized void startPreview(@NonNull SurfaceTexture surface) throws CameraAccessException {
		Intrinsics.checkNotNullParameter(surface,StringDecoder.decode(""));
		CameraDevice cameraDevice = camera;
		ImageReader imageReader = this.imageReader;
		if(cameraDevice != null && imageReader != null) {
			Surface surface1 = new Surface(surface);
			CaptureSessionHelper.createCaptureSession(cameraDevice, surface1, imageReader, getScheduler(), (CameraCaptureSession session) -> {
				try{
					Camera2Engine.this.captureSession = session;

					if(session != null) {
						CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
						builder.addTarget(surface1);
						builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
						builder.set(CaptureRequest.CONTROL_MODE,CaptureRequest.CONTROL_MODE_AUTO);
						session.setRepeatingRequest(builder.build(),captureCallback,getScheduler());
						requestBuilder = builder;
					}
				}catch(Throwable error){
					throw sneakyThrow(error);
				}
				return Unit.INSTANCE;
			});
		}
	}

	@Override
	public synchronized void setFlashMode(@NonNull FlashMode flashMode) {
		Intrinsics.checkNotNullParameter(flashMode,StringDecoder.decode(""));
		this.flashMode = flashMode;
	}

	@Override
	public synchronized void takePicture(@NonNull Function1<? super byte[],Unit> callback) {
		Intrinsics.checkNotNullParameter(callback,StringDecoder.decode(""));
		this.imageCallback = callback;
		if(lensFacing==LensFacing.BACK) lockFocus();
		else captureStillPicture();
	}

	@Override
	public synchronized void setDisplayRotation(int rotation) {
	}

	@Override
	public synchronized void release() {
		CameraDevice local = camera;
		if(local != null) local.close();
		camera = null;

		CameraCaptureSession session = captureSession;
		if(session != null) session.close();
		captureSession = null;

		ImageReader imgr = imageReader;
		if(imgr != null) imgr.close();
		imageReader = null;

		captureDone = false;
		notifyPreviewStarted();
	}

	@Override
	public void notifyPreviewStarted() {
		callbacks.notifyPreviewStarted();
	}

	@Override
	public void notifyPreviewStopped() {
		callbacks.notifyPreviewStopped();
	}

	@Override
	public void notifyError() {
		callbacks.notifyError();
	}

	@Override
	public void notifyConfigured(@NonNull CameraConfig properties) {
		Intrinsics.checkNotNullParameter(properties,StringDecoder.decode(""));
		callbacks.notifyConfigured(properties);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		new Companion(null);
	}

	public static final class Companion{
		public Companion(){
		}

		public Companion(DefaultConstructorMarker $constructor_marker){
			this();
		}
	}
}
