package billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import util.StringDecoder;

public class BillingFlowParams {
    // Decoded at class load; the results are not kept.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public String accountId;
    public boolean isSubscription;
    public int prorationMode = 0;
    public String sku;
    public String oldSku;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;

    public static class BillingFlowParamsBuilder {
        public String accountId;
        public String oldSku;
        public int prorationMode = 0;
        public String sku;
        public ArrayList<SkuDetails> skuDetailsList;
        public boolean vrPurchaseFlow;

        private BillingFlowParamsBuilder() {
        }

        @NonNull
        public BillingFlowParamsBuilder setSkuDetails(@NonNull SkuDetails skuDetailsParams) {
            ArrayList<SkuDetails> detailsParamsList = new ArrayList<>();
            detailsParamsList.add(skuDetailsParams);
            this.skuDetailsList = detailsParamsList;
            return this;
        }

        @NonNull
        public BillingFlowParams build() {
            if (this.skuDetailsList == null || this.skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            for (SkuDetails skuDetails : this.skuDetailsList) {
                if (skuDetails == null) {
                    throw new IllegalArgumentException(StringDecoder.decode(""));
                }
            }
            if (this.skuDetailsList.size() > 1) {
                SkuDetails originalDetails = this.skuDetailsList.get(0);
                String productId = originalDetails.g();
                for (SkuDetails skuDetails : this.skuDetailsList) {
                    if (!productId.equals(StringDecoder.decode("")) && !skuDetails.g().equals(StringDecoder.decode("")) && !productId.equals(skuDetails.g())) {
                        throw new IllegalArgumentException(StringDecoder.decode(""));
                    }
                }
                String expectedType = originalDetails.j();
                for (SkuDetails skuDetails : this.skuDetailsList) {
                    if (!productId.equals(StringDecoder.decode("")) && !skuDetails.g().equals(StringDecoder.decode("")) && !expectedType.equals(skuDetails.j())) {
                        throw new IllegalArgumentException(StringDecoder.decode(""));
                    }
                }
            }
            BillingFlowParams result = new BillingFlowParams();
            result.isSubscription = !this.skuDetailsList.get(0).j().isEmpty();
            result.sku = this.sku;
            result.oldSku = this.oldSku;
            result.accountId = this.accountId;
            result.prorationMode = this.prorationMode;
            result.skuDetailsList = this.skuDetailsList;
            result.vrPurchaseFlow = this.vrPurchaseFlow;
            return result;
        }
    }

    private BillingFlowParams() {
    }

    @NonNull
    public static BillingFlowParamsBuilder newBuilder() {
        return new BillingFlowParamsBuilder();
    }

    @NonNull
    public final ArrayList<SkuDetails> getSkuDetails() {
        ArrayList<SkuDetails> details = new ArrayList<>();
        details.addAll(this.skuDetailsList);
        return details;
    }

    public boolean isVrPurchaseFlow() {
        return this.vrPurchaseFlow;
    }

    public final int getProrationMode() {
        return this.prorationMode;
    }

    @Nullable
    public final String getSku() {
        return this.sku;
    }

    @Nullable
    public final String getOldSku() {
        return this.oldSku;
    }

    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean hasExtraParams() {
        return this.vrPurchaseFlow || this.sku != null || this.oldSku != null || this.prorationMode != 0 || this.isSubscription;
    }
}
