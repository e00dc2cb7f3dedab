package app.oblanex;

public final class ProgressTrackerModule {
  public static final ProgressTrackerProvider provider = new ProgressTrackerProvider();

  /** Returns a factory that creates instances of {@code ProgressTracker}. */

  public static ProgressTrackerProvider getProvider() {
    return provider;
  }
}
