/*
 * A RequestContext holds a Response, which holds a ResponseBody. Each is fixed at construction and
 * read through a getter.
 */
package unnamed;

public class RequestContext {
    private final Response response;

    public RequestContext(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response {
        private final ResponseBody body;

        public Response(ResponseBody body) {
            this.body = body;
        }

        public ResponseBody getBody() {
            return body;
        }
    }
}
