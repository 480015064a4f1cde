// Stand-in for the youth banner 1.4 BannerConfig: indicator style constants.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
}
