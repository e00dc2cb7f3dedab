package app.camera.model;

/** The flash modes that a camera offers. */
public enum FlashMode {
    OFF, ON, AUTO, TORCH
}
