/*
 * Holds a boolean through BoxedValue, yet resolveResponseBody ignores that value and returns the
 * request context's response body, failing fast when the context or the body is null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BooleanValueProvider extends BoxedValue<Boolean> {
   public BooleanValueProvider(boolean value) {
      super(value);
   }

   @Override
   @NotNull
   public ResponseBody resolveResponseBody(@NotNull RequestContext requestContext) {
      NullChecks.checkParameterNotNull(requestContext, StringDecoder.decode(""));
      ResponseBody responseBody = requestContext.getResponse().getBody();
      NullChecks.checkValueNotNull(responseBody, StringDecoder.decode(""));
      return responseBody;
   }
}
