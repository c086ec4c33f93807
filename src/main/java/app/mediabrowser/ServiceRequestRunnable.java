/*
 * Carries one client request onto the media browser service and executes it in run(), choosing the
 * branch by action: 0 runs a search, 1 a custom action, and any other value an addSubscription.
 * Each branch first resolves the caller's ConnectionRecord from the service's m map through the
 * client Messenger's binder. If no record is registered, the request is logged and dropped. Around
 * the dispatch, the service's n field points at that record and is reset to null afterwards. The
 * work itself is passed, with the legacy stub's handler, to Z1.x_2.F.
 */
package app.mediabrowser;

import a3.I0_2;
import a3.w0_2;
import a3.x0_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ServiceRequestRunnable implements Runnable {
    public final int action;
    /**
     * Holds a d.ResultCallback for searches and custom actions, or an IBinder for subscriptions.
     * run() casts it according to action, so the constructor used must match the branch taken.
     */
    public final Object callback;
    public final Bundle options;
    /**
     * Holds the search query, custom action name or subscription id, depending on action, and is
     * also quoted in warnings and exception messages.
     */
    public final String key;
    public final Y5.ClientHolder serviceRef;
    public final Y5.ClientHolder clientRef;

    /**
     * Used with action 0 or 1. The subscription branch casts callback to IBinder, so a
     * ResultCallback must not be paired with any other action.
     */
    public ServiceRequestRunnable(Y5.ClientHolder service, Y5.ClientHolder client, String key, Bundle options, d.ResultCallback callback, int action) {
        super();
        this.action = action;
        this.serviceRef = service;
        this.clientRef = client;
        this.key = key;
        this.options = options;
        this.callback = callback;
    }

    /**
     * Subscription constructor: action is fixed at 2, which run() handles in its default branch.
     * The IBinder callback is what identifies the subscriber across repeated subscribe calls.
     */
    public ServiceRequestRunnable(Y5.ClientHolder service, Y5.ClientHolder client, String key, IBinder callback, Bundle options)
    {
        super();
        this.action = 2;
        this.serviceRef = service;
        this.clientRef = client;
        this.key = key;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void run()
    {
        // Each case ends in return or throw, so no case falls through into the next.
        switch (this.action) {
            case 1:
                IBinder b3 = ((Messenger) this.clientRef.i).getBinder();
                Y5.ClientHolder service2 = this.serviceRef;
                ConnectionRecord rec3 = (ConnectionRecord) ((MediaBrowserServiceImpl) service2.i).m.get(b3);
                // A binder that has no entry in m is logged and the request is ignored, rather
                // than an error being raised.
                if (rec3 == null) {
                    StringBuilder builder = new StringBuilder(66);
                    builder.append("sendCustomAction for callback that isn\'t registered action=");
                    builder.append(this.key);
                    builder.append(", extras=");
                    builder.append(this.options);
                    Log.w("MBServiceCompat", builder.toString());
                    return;
                } else {
                    MediaBrowserServiceImpl serviceCompat2 = (MediaBrowserServiceImpl) service2.i;
                    d.ResultCallback resultCallback2 = (d.ResultCallback) this.callback;
                    Bundle data2 = this.options;
                    ServiceResultHolder holder1 = new ServiceResultHolder(this.key, resultCallback2, 2);
                    // n names the calling connection only while g() runs and the work is handed
                    // on, and it is cleared right after.
                    serviceCompat2.n = rec3;
                    // Null extras become Bundle.EMPTY for the dispatched work. The exception
                    // message below still uses the original value, so it may read extras=null.
                    Bundle bundle4 = data2 == null ? Bundle.EMPTY : data2;
                    x0_2 legacy2 = (x0_2) serviceCompat2;
                    I0_2 root = legacy2.g();
                    // With no root from g(), the holder's e() is called and nothing is handed to
                    // the handler.
                    if (root == null) {
                        holder1.e();
                    } else {
                        holder1.a();
                        Handler handler2 = legacy2.v.l;
                        Z1.x_2.F(handler2, new a3.f_2(legacy2, this.key, root, holder1, bundle4));
                    }
                    serviceCompat2.n = null;

                    // After dispatch, holder.b() must return true; otherwise an
                    // IllegalStateException naming the action and its extras is thrown.
                    if (holder1.b()) {
                        return;
                    }
                    StringBuilder builder3 = new StringBuilder("onCustomAction must call detach() or sendResult() or sendError() before returning for action=")
                            .append(this.key)
                            .append(" extras=")
                            .append(data2);
                    String s = builder3.toString();
                    throw new IllegalStateException(s);
                }

            case 0:
                IBinder b = ((Messenger) this.clientRef.i).getBinder();
                Y5.ClientHolder service3 = this.serviceRef;
                ConnectionRecord rec5 = (ConnectionRecord) ((MediaBrowserServiceImpl) service3.i).m.get(b);
                // Same registration check as the custom action branch, with the query quoted in
                // the warning.
                if (rec5 == null) {
                    StringBuilder builder5 = new StringBuilder(49);
                    builder5.append("search for callback that isn\'t registered query=");
                    builder5.append(this.key);
                    Log.w("MBServiceCompat", builder5.toString());
                    return;
                } else {
                    MediaBrowserServiceImpl serviceCompat3 = (MediaBrowserServiceImpl) service3.i;
                    d.ResultCallback resultCallback = (d.ResultCallback) this.callback;
                    String result = this.key;
                    ServiceResultHolder holder = new ServiceResultHolder(result, resultCallback, 1);
                    serviceCompat3.n = rec5;
                    x0_2 legacy = (x0_2) serviceCompat3;
                    I0_2 root2 = legacy.g();
                    // There are three outcomes. No root gives f(null), and a null or empty query
                    // is logged and also gives f(null). Otherwise the work is handed on only when
                    // root2.d is a w0_2; if none of these applies, the holder is left untouched
                    // before the b() check.
                    if (root2 == null) {
                        holder.f(null);
                    } else if (TextUtils.isEmpty(result)) {
                        Z1.a.w("MLSLegacyStub", "Ignoring empty query from " + root2);
                        holder.f(null);
                    } else if (root2.d instanceof w0_2) {
                        holder.a();
                        Handler handler = legacy.v.l;
                        Bundle searchOptions = this.options;
                        Z1.x_2.F(handler, new a3.f_2(legacy, root2, holder, result, searchOptions));
                    }
                    serviceCompat3.n = null;
                    // A false result throws IllegalStateException quoting the query.
                    boolean finished = holder.b();
                    if (finished) {
                        return;
                    }
                    String s = B0.a.h("onSearch must call detach() or sendResult() before returning for query=", result);
                    throw new IllegalStateException(s);
                }

            default:
                IBinder b2 = ((Messenger) this.clientRef.i).getBinder();
                Y5.ClientHolder service4 = this.serviceRef;

                ConnectionRecord rec6 = (ConnectionRecord) ((MediaBrowserServiceImpl) service4.i).m.get(b2);
                String key2 = this.key;

                if (rec6 == null) {
                    StringBuilder builder4 = new StringBuilder(65);
                    builder4.append("addSubscription for callback that isn\'t registered id=");
                    builder4.append(key2);
                    Log.w("MBServiceCompat", builder4.toString());
                    return;
                } else {
                    MediaBrowserServiceImpl serviceCompat4 = (MediaBrowserServiceImpl) service4.i;
                    // rec6.f maps a subscription id to its list of subscriptions. A missing id
                    // starts a fresh list, which is put into the map below.
                    HashMap subscriptionsById = rec6.f;
                    List subscriptions = (List) subscriptionsById.get(key2);

                    if (subscriptions == null) {
                        subscriptions = new ArrayList();
                    }

                    // Looks for an earlier subscription from the same callback binder, compared by
                    // reference. A match with equivalent paging makes the whole request a no-op.
                    Iterator iter2 = subscriptions.iterator();
                    while (iter2.hasNext()) {
                        u1.b_2 subscription = (u1.b_2) iter2.next();
                        IBinder callbackBinder = (IBinder) this.callback;
                        if (callbackBinder == subscription.a) {
                            Bundle requested = this.options;
                            Bundle existing = (Bundle) subscription.b;
                            // The same Bundle object, including both being null, counts as an
                            // existing subscription.
                            if (requested == existing) {
                                return;
                            }

                            // Paging is compared by PAGE and PAGE_SIZE, with -1 standing for a
                            // missing key, so a null bundle matches one that lacks both keys and
                            // all other keys are ignored. For example, existing {PAGE=2,
                            // PAGE_SIZE=20} against requested {PAGE=2, PAGE_SIZE=20} returns,
                            // while requested {PAGE=3, PAGE_SIZE=20} falls through and is added.
                            if (requested == null) {
                                Z1.a.i(existing);
                                if (existing.getInt("android.media.browse.extra.PAGE", -1) == -1
                                        && existing.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1) {
                                    return;
                                }
                            } else if (existing == null
                                    ? requested.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && requested.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : requested.getInt("android.media.browse.extra.PAGE", -1)
                                    == existing.getInt("android.media.browse.extra.PAGE", -1)
                                    && requested.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                                    == existing.getInt("android.media.browse.extra.PAGE_SIZE", -1)) {
                                return;
                            }
                        }
                    }

                    // The new entry is appended even when this binder already holds one with
                    // different paging, so one binder can hold several pages for the same id.
                    Bundle bbb = this.options;
                    u1.b_2 sub = new u1.b_2((IBinder) this.callback, bbb);
                    subscriptions.add(sub);
                    // Putting the list back matters only when it was freshly created, since an
                    // existing list is already in the map.
                    subscriptionsById.put(key2, subscriptions);
                    // serviceCompat4.e receives the id, the connection and the new options before
                    // the legacy stub is consulted.
                    serviceCompat4.e(key2, rec6, bbb, null);

                    // As in the other branches, n identifies the subscribing connection only while
                    // g() runs and the work is handed on.
                    serviceCompat4.n = rec6;
                    x0_2 legacy3 = (x0_2) serviceCompat4;
                    I0_2 root3 = legacy3.g();

                    if (root3 != null) {
                        // An empty id is logged and skipped, but the subscription added above
                        // remains in rec6.f.
                        if (TextUtils.isEmpty(key2)) {
                            Z1.a.w("MLSLegacyStub", "onSubscribe(): Ignoring empty id from " + root3);
                        } else {
                            Z1.x_2.F(legacy3.v.l, new a3.f_2(legacy3, root3, bbb, key2, 1));
                        }
                    }

                    serviceCompat4.n = null;
                    return;
                }
        }
    }
}
