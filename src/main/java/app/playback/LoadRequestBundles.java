/*
 * Turns the arguments of a load command into a LoadRequest. The items come as a list of Bundles
 * behind a binder, and each is converted to an item before the index, position, speed and play
 * flag are read and checked; bad input throws IllegalArgumentException.
 */
package app.playback;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LoadRequestBundles {
    /**
     * The key pairs a command string with Bundle.EMPTY.
     */
    public static final b3.N1_2 loadQueueKey = new b3.N1_2("com.galrovel.LOAD_BOOK_QUEUE", Bundle.EMPTY);

    public static final LoadRequest parseLoadRequest(Bundle bundle) {
        H5.k_2.f(bundle, "args");
        IBinder binder = bundle.getBinder("items");
        if (binder == null) {
            // A missing items binder stops parsing before any other field is read.
            throw new IllegalArgumentException("Required value was null.");
        }
        Iterable iterableA = W1.f_2.a(binder);
        H5.k_2.e(iterableA, "getList(...)");
        ArrayList arrayList = new ArrayList(t5.o_2.H(iterableA, 10));
        Iterator it = iterableA.iterator();
        while (it.hasNext()) {
            arrayList.add(W1.H_2.b((Bundle) it.next()));
        }
        // An absent key reads as 0 for index and position and as 0.0f for speed, so a bundle
        // without speed fails the check below.
        int i = bundle.getInt("index");
        long j = bundle.getLong("position");
        float f = bundle.getFloat("speed");
        // The items must be non-empty, the index within them, the position at least 0 and the
        // speed finite and above 0. With three items, index 3 fails and index 2 passes.
        if (arrayList.isEmpty() || i < 0 || i >= arrayList.size() || j < 0 || Float.isInfinite(f) || Float.isNaN(f) || f <= 0.0f) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // An absent "play" key reads as false.
        return new LoadRequest(arrayList, i, j, f, bundle.getBoolean("play"));
    }
}
