package com.dordarex.util.strategy;

import androidx.annotation.Keep;

/**
 * The answer of the IP lookup: the caller's country.
 */
@Keep
public class BaseApiBean {
    private String countryCode = "";

    public String getCountryCode() {
        return countryCode;
    }
}
