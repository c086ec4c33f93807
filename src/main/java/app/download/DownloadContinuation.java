/*
 * Saves the locals of a suspended DownloadWorker.doWork call between resumptions. These include
 * the download entity, the list of file references with its index, count and iterator, attempt and
 * completion counters, the current file reference and several saved values, speed and ratio, and
 * the resumed result with its label word. Resuming passes this object back into doWork.
 */
package app.download;

import com.galrovel.core.model.BookFileRef;
import com.galrovel.feature.downloads.DownloadWorker;

import app.library.db.DownloadEntity;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class DownloadContinuation extends ContinuationImpl {
    public DownloadContinuation(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    public final DownloadWorker worker;
    public DownloadWorker worker2;
    public DownloadEntity bookState;
    public Serializable first;
    public Serializable second;
    public F5.w_2 first$delegate;
    public int attempt;
    public int completed;
    public List files;
    public int index;
    public int count;
    public BookFileRef fileRef;
    public Object current;
    public Object pending;
    public Object queued;
    public Object cursor;
    public double speed;
    public float ratio;
    public Object item;
    public Iterator iterator;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // OR sets only the sign bit, so the lower label bits survive the resume.
        labelBits |= 0x80000000;
        return worker.doWork(this);
    }
}
