// Stand-in for Appnext's NativeAdRequest. A request carries nothing here, because no ad server is
// asked.
package com.appnext.nativeads;

public class NativeAdRequest {
}
