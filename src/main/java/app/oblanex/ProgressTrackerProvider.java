package app.oblanex;

import app.util.ObjectFactory;

public final class ProgressTrackerProvider implements ObjectFactory {

   public static ProgressTracker newProgressTracker() {
    return new ProgressTracker();
  }
  @Override
  public Object create() {
    return newProgressTracker();
  }
}
