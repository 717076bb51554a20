// Stand-in for the ad SDK's base web view client, which is not served.
package com.sigmob.sdk.base;

public abstract class BaseWebViewClient extends android.webkit.WebViewClient {
    public abstract boolean isBlockedUrl(String url);
}
