/*
 * Re-registers a media browser client on the service when run. The client Messenger's binder is
 * removed from the service's m map, and a ConnectionRecord is then reused or built. That record is
 * stored back in m under the binder and registered as the binder's death recipient. Records in l
 * are matched by pid only, and at most the first match is removed.
 */
package app.mediabrowser;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

public final class ConnectRunnable implements Runnable {
    public final int pid;
    public final int uid;
    public final String rootId;
    public final Y5.ClientHolder serviceRef;
    public final Y5.ClientHolder clientRef;

    public ConnectRunnable(int pid, int uid, Y5.ClientHolder service, Y5.ClientHolder client, Bundle rootHints, String rootId) {
        super();
        this.serviceRef = service;
        this.clientRef = client;
        this.pid = pid;
        this.rootId = rootId;
        this.uid = uid;
    }

    @Override
    public final void run() {
        IBinder b = ((Messenger) this.clientRef.i).getBinder();
        Y5.ClientHolder service = this.serviceRef;
        ((MediaBrowserServiceImpl) service.i).m.remove(b);
        MediaBrowserServiceImpl serviceCompat = (MediaBrowserServiceImpl) service.i;
        Iterator iter = serviceCompat.l.iterator();
        java.lang.Object connNode = null;
        while (true) {
            boolean hasNext = iter.hasNext();
            Object it;
            if (!hasNext) {
                break;
            }
            it = iter.next();
            // Only pid is compared here, so a listed record's uid and root id play no part in the
            // match.
            if (((ConnectionRecord) it).c != this.pid) {
                continue;
            }
            String rootId = this.rootId;
            boolean isEmpty = TextUtils.isEmpty(rootId);
            // A match is rebuilt, keeping its a, b and c with the new client, only when this
            // request has no root id or a uid of zero or less. Otherwise the match is still
            // removed and a fresh record is built from this runnable's own values. For example,
            // pid 42 matching with rootId "root" and uid 1000 yields a new record for "root",
            // 1000, 42.
            if (isEmpty || this.uid <= 0) {
                ConnectionRecord rec = (ConnectionRecord) it;
                int connUid = rec.b;
                int connPid = rec.c;
                connNode = new ConnectionRecord((MediaBrowserServiceImpl) service.i, rec.a, connUid, connPid, this.clientRef);
            }
            iter.remove();
            break;
        }
        if (connNode == null) {
            int uid = this.uid;
            int pid = this.pid;
            connNode = new ConnectionRecord((MediaBrowserServiceImpl) service.i, this.rootId, uid, pid, this.clientRef);
        }
        serviceCompat.m.put(b, connNode);
        try {
            // If the binder is already dead, the RemoteException is logged and the record put
            // above stays in m.
            b.linkToDeath((IBinder.DeathRecipient) connNode, 0);
        } catch (RemoteException exc) {
            StringBuilder builder = new StringBuilder(26);
            builder.append("IBinder is already dead.");
            Log.w("MBServiceCompat", builder.toString());
            return;
        }
    }
}
