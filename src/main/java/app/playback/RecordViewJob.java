/*
 * Sends a b3.B0_2 built from the item count, params and parentId to a browser through the
 * session's implementation. r rejects an empty parentId before anything is sent.
 */
package app.playback;

import G5.e_2;
import S5.A_2;
import Z1.a_2;
import android.text.TextUtils;
import s5.z_2;
import w5.d_2;

import java.util.List;

public final class RecordViewJob extends y5.i implements e_2 {
    public final b3.s0_2 session;
    public final b3.M0_2 browser;
    public final String parentId;
    public final List items;
    public final b3.r0_2 params;

    public RecordViewJob(b3.s0_2 session, b3.M0_2 browser, String parentId, List items, b3.r0_2 params, d_2 completion) {
        super(2, completion);
        this.session = session;
        this.browser = browser;
        this.parentId = parentId;
        this.items = items;
        this.params = params;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // A fresh job is built with p and run once; whatever r returns is dropped and unit is
        // returned instead.
        RecordViewJob job = (RecordViewJob) p((A_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final d_2 p(Object obj, d_2 completion) {
        return new RecordViewJob(this.session, this.browser, this.parentId, this.items, this.params, completion);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        int size = this.items.size();
        b3.s0_2 session = this.session;
        session.getClass();
        // size() is never negative, so the argument here is always true; an empty list sends a
        // count of 0.
        a_2.c(size >= 0);
        b3.M0_2 browser = this.browser;
        String parentId = this.parentId;
        // TextUtils.isEmpty is true for null as well as an empty string, so both throw before
        // anything is sent.
        if (TextUtils.isEmpty(parentId)) {
            throw new IllegalArgumentException();
        }
        b3.D0_2 impl = session.a;
        // Sending is skipped only when impl.A is set, impl.k(browser) is true and impl.g() returns
        // null; when g() returns a browser, that browser replaces the given one as the recipient.
        if (!impl.A || !impl.k(browser) || (browser = impl.g()) != null) {
            impl.c(browser, new b3.B0_2(size, this.params, parentId));
        }
        return z_2.a;
    }

}
