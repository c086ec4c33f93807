/*
 * Registers a client connection with the media service when run. It rekeys the service's
 * binderConnections map by the client messenger's binder, reuses and consumes any pending record
 * for the same uid, and links the stored record to the binder's death. Both collections belong to
 * the service and are changed here.
 */
package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import support.ClientRef;

public final class RegisterConnectionTask implements Runnable {
    public final ClientRef serviceRef, connection;
    public final int uid;
    public final String pkg; public final int pid;
    public RegisterConnectionTask(int uid, int pid, ClientRef service, ClientRef conn, Bundle extras, String pkg) {
        serviceRef = service; connection = conn; this.uid = uid; this.pkg = pkg; this.pid = pid;
    }
    @Override
    public void run() {
        // The binder is the map key, so any earlier entry for it is removed before the put below.
        final IBinder b = ((Messenger) connection.bindingService).getBinder();
        ((MediaServiceImpl) serviceRef.bindingService).binderConnections.remove(b);
        MediaServiceImpl s = (MediaServiceImpl) serviceRef.bindingService;
        ConnectionRecord connection = null;
        for (var it = s.pendingConnections.iterator(); it.hasNext(); ) {
            ConnectionRecord r = (ConnectionRecord) it.next();
            if (r.uid == uid) {
                // Pending package and pid fill in only when the caller gave no package or a
                // non-positive pid; either way the first pending record for this uid is removed.
                if (TextUtils.isEmpty(pkg) || pid <= 0) {
                    connection = new ConnectionRecord((MediaServiceImpl) serviceRef.bindingService, r.pkg, r.pid, r.uid, this.connection);
                }
                it.remove(); break;
            }
        }
        if (connection == null)
            connection = new ConnectionRecord((MediaServiceImpl) serviceRef.bindingService, pkg, pid, uid, this.connection);
        s.binderConnections.put(b, connection);
        try { b.linkToDeath(connection, 0); }
        catch (RemoteException e) { Log.w("MBServiceCompat", "IBinder is already dead."); }
    }
}
