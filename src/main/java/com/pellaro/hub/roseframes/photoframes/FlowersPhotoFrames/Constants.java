/*
 * Ad settings kept as public static, mutable fields: an on/off switch, the ad network type, and
 * banner and fullscreen unit ids for two networks.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

public class Constants {
    public static boolean ADS_STATUS = true;
    public static String ADS_TYPE = "admob";
    public static String ADS_ADMOB_BANNER_ID = "";
    public static String ADS_ADMOB_FULLSCREEN_ID = "ca-app-pub-0000000000000000/0000000000";
    public static String ADS_FACEBOOK_BANNER_ID = "";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";
}
