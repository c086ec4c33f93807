/*
 * Runs one media-browser client request against the media service, chosen by kind: 0 is a search,
 * 1 is a custom action, and any other value adds a subscription. Every branch first looks up the
 * caller's ConnectionRecord by messenger binder and only logs when the client is unregistered.
 * While the request is handled, the service's currentConnection points at that record and is reset
 * to null afterwards. Work on the current book is posted as a BookTask or SubscribeTask to the
 * host handler, so it runs later rather than inside run.
 */
package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import support.ClientRef;

import session.BookCollection;
import session.BookEntry;
import session.BookTask;
import session.RenderBitmapWorker;
import session.SubscribeTask;

import receiver.ResultCallback;

import util.Subscription;

import common.AppLog;
import common.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackRequestTask implements Runnable {

    public final ClientRef clientRef, messengerRef;
    public final String mediaId;
    /**
     * Holds a ResultCallback for kinds 0 and 1, or the subscriber's IBinder for a subscription.
     */
    public final Object callback;
    public final Bundle options;
    /**
     * 0 selects search and 1 selects custom action; any other value, including the 2 set by the
     * binder constructor, adds a subscription.
     */
    public final int kind;
    public CallbackRequestTask(ClientRef client, ClientRef connection, String id, Bundle extras, ResultCallback callback, int kind) {
        this.kind = kind;
        clientRef = client; messengerRef = connection; mediaId = id; options = extras;
        this.callback = callback;
    }

    /**
     * Always builds a subscription request, with the binder stored as the callback.
     */
    public CallbackRequestTask(ClientRef client, ClientRef connection, String id, IBinder binder, Bundle extras) {
        kind = 2;
        this.clientRef = client;
        this.messengerRef = connection;
        this.mediaId = id;
        this.callback = binder;
        this.options = extras;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> {
                IBinder b = ((Messenger) messengerRef.bindingService).getBinder();
                ConnectionRecord connection = (ConnectionRecord) ((MediaServiceImpl) clientRef.bindingService).binderConnections.get(b);
                Bundle extras = options;
                if (connection == null) {
                    Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=" + mediaId
                            + ", extras=" + extras);
                } else {
                    MediaServiceImpl s = (MediaServiceImpl) clientRef.bindingService;
                    ResultCallback callback = (ResultCallback) this.callback;
                    String action = mediaId;
                    // Wraps the callback so the handling below must end it by detaching, sending a
                    // result or sending an error.
                    ResultHandle result = new PagerSourceFactory(action, callback, 2);
                    s.currentConnection = connection;
                    // The posted task never gets a null bundle.
                    Bundle bundle = extras == null ? Bundle.EMPTY : extras;
                    var legacy = (BookCollection) s;
                    BookEntry dummy = legacy.getCurrentBook();
                    // Without a current book the action fails at once with an error.
                    if (dummy == null) {
                        result.sendError();
                    } else {
                        // Detaching before posting marks the result as handled now, while the
                        // BookTask answers later from the handler thread.
                        result.detach();
                        ThreadUtil.post(
                                legacy.host.handler,
                                new BookTask(legacy, action, dummy, result, bundle, 3)
                        );
                    }
                    s.currentConnection = null;

                    // The result must be ended on every path before currentConnection is cleared;
                    // an unfinished result throws here.
                    if (!result.isDone()) {
                        throw new IllegalStateException(
                                "onCustomAction must call detach() or sendResult() or sendError() before returning for action=" +
                                        action + " extras=" + extras
                        );
                    }
                }
            }
            default -> {
                IBinder b = ((Messenger) messengerRef.bindingService).getBinder();
                ConnectionRecord connection = (ConnectionRecord) ((MediaServiceImpl) clientRef.bindingService).binderConnections.get(b);
                if (connection != null) {
                    MediaServiceImpl s = (MediaServiceImpl) clientRef.bindingService;
                    HashMap subs = connection.subscriptions;
                    List list = (List) subs.get(mediaId);
                    // A fresh list is used when the id has no subscriptions yet; it is stored
                    // under mediaId below.
                    if (list == null) list = new ArrayList<Subscription>();
                    for (var it = list.iterator(); it.hasNext(); ) {
                        Subscription subscription = (Subscription) it.next();
                        // Binders are compared by identity, so only an earlier subscription from
                        // the same binder can make this request a duplicate.
                        if (callback == subscription.binder) {
                            Bundle previous = (Bundle) subscription.options;
                            // A request is dropped as a duplicate when its paging matches the
                            // earlier one. Missing PAGE or PAGE_SIZE reads as -1, so null options
                            // match earlier options that carry no paging. For example, earlier
                            // PAGE 2 with PAGE_SIZE 10 and new PAGE 2 with PAGE_SIZE 10 return
                            // early, while new PAGE 3 is added.
                            if (options == previous)
                                return;
                            if (options == null) {
                                AppLog.debug(previous);
                                if (previous.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                                        previous.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)
                                    return;
                            } else if (previous == null ? options.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                                            options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1 :
                                    options.getInt("android.media.browse.extra.PAGE", -1) == previous.getInt("android.media.browse.extra.PAGE", -1) &&
                                            options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == previous.getInt("android.media.browse.extra.PAGE_SIZE", -1)) {
                                return;
                            }
                        }
                    }
                    // The subscription is recorded and the service notified before the book is
                    // asked to load, even when that load is skipped below.
                    list.add(new Subscription((IBinder) callback, options));
                    subs.put(mediaId, list);
                    s.notifySubscribe(mediaId, connection, options, null);
                    s.currentConnection = connection;
                    var legacy = (BookCollection) s;
                    BookEntry dummy = legacy.getCurrentBook();
                    if (dummy != null) {
                        // An empty id keeps the recorded subscription but posts no SubscribeTask.
                        if (TextUtils.isEmpty(mediaId)) {
                            AppLog.warn("MLSLegacyStub", "onSubscribe(): Ignoring empty id from " + dummy);
                        } else {
                            ThreadUtil.post(
                                    legacy.host.handler,
                                    new SubscribeTask(legacy, dummy, options, mediaId, 1)
                            );
                        }
                    }
                    s.currentConnection = null;
                } else {
                    Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + mediaId);
                }
            }
            case 0 -> {
                IBinder b = ((Messenger) messengerRef.bindingService).getBinder();
                ConnectionRecord connection = (ConnectionRecord) ((MediaServiceImpl) clientRef.bindingService).binderConnections.get(b);
                var query = mediaId;
                if (connection != null) {
                    var s = (MediaServiceImpl) clientRef.bindingService;
                    var result = new PagerSourceFactory(query, (ResultCallback) callback, 1);
                    s.currentConnection = connection;
                    var legacy = (BookCollection) s;
                    BookEntry dummy = legacy.getCurrentBook();
                    if (dummy == null) {
                        // With no current book the search ends with a null result instead of an
                        // error.
                        result.sendResult(null);
                    } else if (TextUtils.isEmpty(query)) {
                        AppLog.warn("MLSLegacyStub", "Ignoring empty query from " + dummy);
                        result.sendResult(null);
                    } else if (dummy.content instanceof RenderBitmapWorker) {
                        result.detach();
                        ThreadUtil.post(
                                legacy.host.handler,
                                new BookTask(legacy, dummy, result, query, options, 5)
                        );
                    } else {
                        result.sendResult(null);
                    }
                    s.currentConnection = null;

                    // The result must be ended before returning; a result still open here throws.
                    if (!result.isDone()) {
                        throw new IllegalStateException(
                                "onSearch must call detach() or sendResult() before returning for query=" + query
                        );
                    }
                } else {
                    Log.w("MBServiceCompat", "search for callback that isn't registered query=" + query);
                }
            }
        }
    }
}
