package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.a_2;

import java.util.List;

import tasks.CompletionSource;

public final class PackNamesCallback extends a_2<List<String>> {

  public final AssetPackManager manager;

  public PackNamesCallback(AssetPackManager manager, CompletionSource<List<String>>
                        completionSource) {
    super(manager, completionSource);
    this.manager = manager;
  }

  @Override
  public final void a(List<Bundle> states) {
    super.a(states);

    List<String> migratedPackNames = AssetPackManager.extractPackStates(manager, states);

    a.setResult(migratedPackNames);
  }

}
