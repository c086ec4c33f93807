/*
 * Saves the state of a suspended DownloadWorker.copyStream call across resumptions: the input and
 * output streams, the byte buffer, written and copied byte counts, content and total lengths,
 * progress, speed and ratio values, the resumed result and a label word. Resuming calls copyStream
 * again with this object.
 */
package app.download;

import com.galrovel.feature.downloads.DownloadWorker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class CopyContinuation extends ContinuationImpl {
    public CopyContinuation(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker2 = worker;
    }

    /**
     * worker2 is the worker that resumption calls back into; worker is a separate saved slot.
     */
    public final DownloadWorker worker2;
    public DownloadWorker worker;
    public InputStream input;
    public OutputStream output;
    public byte[] buffer;
    public long bytesWritten;
    public long bytesCopied;
    public long lastProgress;
    public Long contentLength;
    public Long totalLength;
    public float progress;
    public double speed;
    public double elapsed;
    public double ratio;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // OR sets only the sign bit and keeps the lower label bits.
        this.label |= 0x80000000;
        return DownloadWorker.copyStream(worker2, null, null, 0L, 0L, null, 0.0, 0.0, 0.0, this);
    }
}
