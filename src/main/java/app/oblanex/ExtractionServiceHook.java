package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public interface ExtractionServiceHook {
    public void attachService(AssetPackExtractionService service);
}
