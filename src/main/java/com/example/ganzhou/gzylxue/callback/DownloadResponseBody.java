/*
 * Passes type and length through to the wrapped body, and counts the bytes as the caller reads
 * them, sending the listener a percentage whenever it changes.
 */
package com.example.ganzhou.gzylxue.callback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download's body and reports, while it is read, how much of it has arrived (0 to 100).
 */
public class DownloadResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final DownloadListener listener;
    private BufferedSource source;

    public DownloadResponseBody(Response response, DownloadListener listener) {
        this.body = response.body();
        this.listener = listener;
        // Called once at construction with the body's length, which OkHttp gives as -1 when it is
        // unknown.
        listener.start(body.contentLength());
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once, so the byte count is kept across calls to source().
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read = 0;
                // Starts at -1 so that the first read always reports.
                private int reported = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    read += count == -1 ? 0 : count;
                    long total = contentLength();
                    // End of stream or an unknown length gives 100; otherwise it is bytes read
                    // over total, e.g. 500 of 2000 bytes gives 25.
                    int progress = count == -1 || total <= 0 ? 100 : (int) (read * 100 / total);
                    // Each step is reported once.
                    if (progress != reported) {
                        reported = progress;
                        listener.loading(progress);
                    }
                    return count;
                }
            });
        }
        return source;
    }
}
