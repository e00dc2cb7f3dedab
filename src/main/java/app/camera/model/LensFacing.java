package app.camera.model;

/** The side of the device that a camera faces. */
public enum LensFacing {
    BACK, FRONT
}
