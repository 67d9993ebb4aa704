// Stand-in for Appnext's BannerAdRequest. A request carries nothing here, because no ad server is
// asked.
package com.appnext.banners;

public class BannerAdRequest {
}
