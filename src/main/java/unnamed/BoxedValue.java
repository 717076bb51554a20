/*
 * Holds one immutable reference. Subclasses decide how a RequestContext yields a ResponseBody.
 */
package unnamed;

public abstract class BoxedValue<T> {
    public final T value;

    public BoxedValue(T value) {
        this.value = value;
    }

    public abstract ResponseBody resolveResponseBody(RequestContext requestContext);
}
