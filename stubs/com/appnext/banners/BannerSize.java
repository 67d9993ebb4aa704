// Stand-in for Appnext's BannerSize: only the standard banner size the app asks for.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
