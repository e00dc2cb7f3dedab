package app.oblanex;

import android.content.Context;
import androidx.annotation.Nullable;
import app.util.ObjectFactory;

/** Provides the metadata value read from the context, which may be null. */
public final class NullableServiceProvider implements ObjectFactory {
  public final ObjectFactory<Context> contextProvider;

  public NullableServiceProvider(
      ObjectFactory<Context> provider) {
    this.contextProvider = provider;
  }

  @Nullable
  @Override
  public Object get() {
    return AppContextHolder.readMetadataString(((ContextProvider)contextProvider).get());
  }
}
