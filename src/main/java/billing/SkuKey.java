package billing;

public class SkuKey {
    public final String sku;

    public SkuKey(String sku, String skuType) {
        this.sku = sku;
    }

    public final String getSku() {
        return this.sku;
    }
}
