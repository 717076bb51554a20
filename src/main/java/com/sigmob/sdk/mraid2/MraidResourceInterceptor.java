/*
 * Serves a fixed replacement response to the WebView when a requested URL's last path segment
 * matches either of two blocked names, and passes every other request to the base client.
 * isBlockedUrl decides which branch shouldInterceptRequest takes.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecoder;

public class MraidResourceInterceptor extends BaseWebViewClient {

    /**
     * The segment being checked is lower-cased first, so a name here can only match if it is
     * itself lower case.
     */
    private static final String firstBlockedPath = StringDecoder.decode("");
    private static final String secondBlockedPath = StringDecoder.decode("");
    private static final String responseBody = StringDecoder.decode("");

    private WebResourceResponse buildBlockedResponse() {
        // Each call builds a new stream, because a stream already read to its end would give
        // nothing to the next response.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody.getBytes());
        String mimeType = StringDecoder.decode("");
        String encodingText = StringDecoder.decode("");

        return new WebResourceResponse(mimeType, encodingText, inputStream);
    }

    // Compares the last path segment of the lower-cased URL with the two blocked names.
    @Override
    public boolean isBlockedUrl(final String uriStr) {
        final Uri uri = Uri.parse(uriStr.toLowerCase(Locale.US));
        String lastPathSegment = uri.getLastPathSegment();
        return firstBlockedPath.equals(lastPathSegment) || secondBlockedPath.equals(lastPathSegment);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (isBlockedUrl(url)) {
            return buildBlockedResponse();
        }

        return super.shouldInterceptRequest(view, url);
    }
}
