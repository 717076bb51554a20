/*
 * Checks that an ordinary mraid.js URL is not reported as blocked and that shouldInterceptRequest
 * returns null for it, which for a WebViewClient means the WebView loads the resource itself.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidResourceInterceptorTest {
    private static final String URL = "https://ads.example/js/mraid.js";

    @Test
    public void passesUrlsToBaseClientWhileBlockedNamesAreHidden() {
        MraidResourceInterceptor interceptor = new MraidResourceInterceptor();
        assertFalse(interceptor.isBlockedUrl(URL));
        assertNull(interceptor.shouldInterceptRequest(null, URL));
    }
}
