/*
 * Forwards stored arguments to one of four composable functions chosen by which. The two untyped
 * fields and action are cast on every call to the types that case expects, so a mismatch throws
 * ClassCastException at the g call rather than in the constructor.
 */
package app.ui.screens;

import E5.a;
import E5.e_2;

import Y.d_2;
import Y.p_2;

import app.ixdera.detail.CollectionSource;
import app.ixdera.ui.IxdeRaDialogsKt;
import app.cache.UiHelpers;
import app.library.db.DownloadEntity;
import app.reader2.AppUtilsKt;

import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.IxdeRaFile;

import q5.z_2;

import x0.f_2;

public final class SwitchLambda implements e_2 {
    // Selects which composable call this instance forwards to.
    public final int which;
    public final Object subject;
    public final q5.e_2 action;
    /**
     * Passed on as d_2.a0(flags | 1), so bit 0 is always set in what the callee receives.
     */
    public final int flags;
    public final Object secondary;

    /**
     * The last parameter picks the case, and the int just before it becomes flags.
     */
    public SwitchLambda(Object obj, Object obj2, q5.e_2 lambda, int i, int i2) {
        this.which = i2;
        this.subject = obj;
        this.secondary = obj2;
        this.action = lambda;
        this.flags = i;
    }

    /**
     * Always selects case 2: the download is the subject, onDownload goes into action and onRead
     * into secondary.
     */
    public SwitchLambda(DownloadEntity download, a onDownload, a onRead, int i) {
        this.which = 2;
        this.subject = download;
        this.action = onDownload;
        this.secondary = onRead;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        switch (this.which) {
            case 0:
                // Case 0 needs a String subject, an f_2 secondary and an a action.
                UiHelpers.SettingsRow((String) this.subject, (f_2) this.secondary, (a) this.action, composer, d_2.a0(this.flags | 1));
                return z_2.a;
            case 1:
                // In the BookHeader call, secondary is the second argument and action the third,
                // which is the reverse of the field order in the constructor.
                e_2 function2 = (e_2) this.secondary;
                BookDetail bookDetail = (BookDetail) this.subject;
                e_2 function22 = (e_2) this.action;
                AppUtilsKt.BookHeader(bookDetail, function2, function22, composer, d_2.a0(this.flags | 1));
                return z_2.a;
            case 2:
                // onDownload is passed before onRead, so swapping the two fields would swap the
                // callbacks.
                AppUtilsKt.DownloadStatus((DownloadEntity) this.subject, (a) this.action, (a) this.secondary, composer, d_2.a0(this.flags | 1));
                return z_2.a;
            default:
                // Any which other than 0, 1 or 2 lands here, and expects an IxdeRaFile subject and
                // a CollectionSource secondary.
                IxdeRaDialogsKt.showFileDialog((IxdeRaFile) this.subject, (CollectionSource) this.secondary, (a) this.action, composer, d_2.a0(this.flags | 1));
                return z_2.a;
        }
    }
}
