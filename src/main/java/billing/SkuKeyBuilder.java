package billing;

import android.text.TextUtils;

import util.StringDecoder;

public final class SkuKeyBuilder {
    public String sku;

    public SkuKeyBuilder() {
    }

    public final SkuKeyBuilder setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public final SkuKey build() {
        if (!TextUtils.isEmpty(this.sku)) {
            return new SkuKey(this.sku, null);
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }
}
