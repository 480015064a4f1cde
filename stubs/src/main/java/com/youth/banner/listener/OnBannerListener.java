// Stand-in for the youth banner 1.4 OnBannerListener: told which page (0-based) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
