package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringDecoder;

public abstract class AssetPackStates {

  // For the current session get the name of all packs of this session with the state of each pack (status, progress, size, error code...)
  public abstract Map<String, AssetPackState> packStates();

  public abstract long sessionId();

  public static AssetPackStates create(
      long sessionId,
      Map<String, AssetPackState> packStates) {
    return new AssetPackStatesImpl(sessionId, packStates);
  }

  public static AssetPackStates fromBundle(
      Bundle bundle,
      ProgressTracker packLocator) {
    return fromBundleWithNames(bundle, packLocator, new ArrayList());
  }

  public static AssetPackStates fromBundleWithNames(
      Bundle bundle,
      ProgressTracker packLocator,
      List<String> list
  ) {
    return fromBundleWithFilter(bundle, packLocator, list, FallbackVersionResolver.instance);
  }

  public static AssetPackStates fromBundleWithFilter(
      Bundle bundle,
      ProgressTracker packLocator,
      List<String> list,
      VersionResolver versionResolver) {
    List<String> stringArrayList = bundle.getStringArrayList(StringDecoder.decode(""));
    HashMap hashMap = new HashMap();
    int size = stringArrayList.size();
    for (int index = 0; index < size; index++) {
      String name = stringArrayList.get(index);
      hashMap.put(
          name,
          AssetPackState.a(
              bundle,
              name,
              packLocator,
              versionResolver
          )
      );
    }
    int extraCount = list.size();
    for (int index = 0; index < extraCount; index++) {
      String extraName = list.get(index);
      hashMap.put(extraName,
          AssetPackState.b(
              extraName,
              4,
              0,
              0L,
              0L,
              0.0d));
    }
    return AssetPackStates.create(
        bundle.getLong(
            StringDecoder.decode("")),
        hashMap);
  }
}
