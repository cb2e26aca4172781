/*
 * Interceptor that swaps an eligible request body for a GzipRequestBody and passes
 * Content-Encoding with gzip to the request builder. The StreamingGzipBody is written once, up
 * front, into a ps.i_2 that then feeds both contentLength and writeTo of the new body.
 */
package analytics.flags;

import app.item.LabeledItem;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class GzipInterceptor implements Interceptor {

    public final LabeledItem logger;

    public GzipInterceptor(LabeledItem logger) {
        super();
        this.logger = logger;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request original = chain.request;
        RequestBody originalBody = original.body;
        // Requests with no body, requests already carrying Content-Encoding, and multipart bodies
        // pass through untouched.
        if (originalBody == null || original.headers.get("Content-Encoding") != null || originalBody instanceof MultipartBody) {
            return chain.proceed(original);
        }
        try {
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.b("Content-Encoding", "gzip");
            String method = original.method;
            StreamingGzipBody streamingBody = new StreamingGzipBody(originalBody);
            ps.i_2 size = new ps.i_2();
            streamingBody.writeTo(size);
            ps.i_2 gzipBody = size;
            requestBuilder.method(method, new GzipRequestBody(streamingBody, gzipBody));
            // This is assigned last, so a throw anywhere earlier in the block leaves original as
            // the untouched request that proceeds.
            original = new Request(requestBuilder);
        } catch (Throwable failure) {

            this.logger.logger.log("Failed to gzip the request body: " + failure + '.');
        }
        return chain.proceed(original);
    }
}
