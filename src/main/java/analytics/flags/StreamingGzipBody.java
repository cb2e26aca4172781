/*
 * Writes its delegate through a wrapper around the sink and keeps the delegate's content type.
 */
package analytics.flags;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StreamingGzipBody extends RequestBody {

    public final RequestBody delegate;

    public StreamingGzipBody(RequestBody delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        // -1 is OkHttp's value for an unknown length.
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(ps.j_2 sink) {
        ps.b0_2 gzipSink = ps.b_2.b(new ps.s_2(sink));
        this.delegate.writeTo(gzipSink);
        // The wrapper is closed only after the delegate finishes; a throw from writeTo skips the
        // close.
        gzipSink.close();
    }
}
