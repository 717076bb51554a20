/*
 * Expects resolveResponseBody, on a provider built with true, to hand back the very ResponseBody
 * held in the context's Response, and to throw NullPointerException for a null context or a null
 * body.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BooleanValueProviderTest {
    private final BooleanValueProvider provider = new BooleanValueProvider(true);

    @Test
    public void returnsResponseBodyOfContext() {
        ResponseBody body = new ResponseBody("ok");
        RequestContext context = new RequestContext(new RequestContext.Response(body));
        // assertSame compares identity, so returning a copy of the body would fail.
        assertSame(body, provider.resolveResponseBody(context));
    }

    @Test(expected = NullPointerException.class)
    public void rejectsNullContext() {
        provider.resolveResponseBody(null);
    }

    @Test(expected = NullPointerException.class)
    public void rejectsNullBody() {
        provider.resolveResponseBody(new RequestContext(new RequestContext.Response(null)));
    }
}
