package app.util;

import java.io.IOException;

public final class PatchException extends IOException {
  public PatchException(String message) {
    super(message);
  }
}
