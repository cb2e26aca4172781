/*
 * Request body whose contentLength and writeTo output come from a ps.i_2 filled beforehand, while
 * its content type is that of the original body held by the StreamingGzipBody.
 */
package analytics.flags;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GzipRequestBody extends RequestBody {

    public final StreamingGzipBody gzipBody;

    public final ps.i_2 content;

    public GzipRequestBody(StreamingGzipBody gzipBody, ps.i_2 content) {
        super();
        this.gzipBody = gzipBody;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return this.content.b;
    }

    @Override
    public final MediaType contentType() {
        return this.gzipBody.delegate.contentType();
    }

    @Override
    public final void writeTo(ps.j_2 sink) {
        sink.v0(this.content.J0());
    }
}
