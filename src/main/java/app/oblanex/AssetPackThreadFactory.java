package app.oblanex;

import java.util.concurrent.ThreadFactory;

import util.StringDecoder;

public final class AssetPackThreadFactory implements ThreadFactory {

  public static final ThreadFactory INSTANCE = new AssetPackThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    String threadName = StringDecoder.decode("");
    return new Thread(r, threadName);
  }
}
