package app.billing;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import util.StringDecoder;

public final class PackageInfo2 {
    public String priceText;
    public SkuDetails skuDetails;
    public String title;
    public double priceValue;

    public double getPriceValue() {
        return priceValue;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getTitle() {
        return title;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public String getSkuId() {
        return skuDetails.getSku();
    }



    public PackageInfo2(SkuDetails sd) {
        Intrinsics.checkNotNullParameter(sd, StringDecoder.decode(""));
        skuDetails = sd;
        priceValue = (1.0 * skuDetails.getPriceAmountMicros()) / 1000000;
        String text = skuDetails.getPrice();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        priceText = text;
        String text1 = skuDetails.getTitle();
        Intrinsics.checkNotNullExpressionValue(text1, StringDecoder.decode(""));
        title = text1;
    }

}
