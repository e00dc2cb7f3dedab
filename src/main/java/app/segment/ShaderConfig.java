package app.segment;

import android.content.Context;
import android.content.res.AssetManager;

/** What the segmentation library loads its shaders from: the app's assets. */
public class ShaderConfig {

    public final AssetManager assets;

    public ShaderConfig(Context context) {
        this.assets = context.getAssets();
    }
}
