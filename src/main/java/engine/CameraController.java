package engine;

/** Told by a camera engine how its camera goes. */
public interface CameraController {
    void notifyPreviewStarted();

    void notifyPreviewStopped();

    void notifyError();

    void notifyConfigured(CameraConfig properties);
}
