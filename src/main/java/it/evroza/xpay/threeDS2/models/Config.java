/*
 * Holds four string settings that Gson fills from JSON by matching the upper-case keys named in
 * SerializedName; there are no setters, and a key absent from the input leaves its getter
 * returning null.
 */
package it.evroza.xpay.threeDS2.models;

import com.google.gson.annotations.SerializedName;

public class Config {
    @SerializedName("SDK_APP_ID")
    private String sdkAppId;
    @SerializedName("SDK_REFERENCE_NUMBER")
    private String sdkReferenceNumber;
    @SerializedName("THREEDS_URL")
    private String threeDsUrl;
    @SerializedName("DUMMY_ENV")
    private String dummyEnv;

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getThreeDsUrl() {
        return threeDsUrl;
    }

    public String getDummyEnv() {
        return dummyEnv;
    }
}
