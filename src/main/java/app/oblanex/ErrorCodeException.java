package app.oblanex;

public final class ErrorCodeException extends RuntimeException {

  public final int errorCode;

  public ErrorCodeException(String message) {
    super(message);
    this.errorCode = -1;
  }

  public ErrorCodeException(String message, Exception cause) {
    super(message, cause);
    this.errorCode = -1;
  }

  public ErrorCodeException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(String message, Exception e, int errorCode) {
    super(message, e);
    this.errorCode = errorCode;
  }
}
