/*
 * General holder with three untyped slots whose meaning is set by the constructor and recorded in
 * kind. Depending on how it was built, it wraps a track output and caches per-id wrappers, checks
 * and builds a key, keeps per-thread values in an atomic snapshot, serializes an object into a
 * request body with a content type, or describes a deep-link request in toString. Methods cast the
 * slots to the types a particular constructor stored, so calling one on an instance built another
 * way can fail with a ClassCastException. buildDrmSessionManager is static and touches no slots.
 */
package app.library.db;

import K.N0_2;

import N4.Q;
import N4.T_2;

import a3.m0_2;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import app.cache.InsertStatement;
import app.cache.ProgressUpdateStatement;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;

import l.F_2;

public final class ComponentHolder implements D6.n_2, r2.o_2 {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Set once by each constructor (the four-argument one takes it from the caller); toString acts
     * only on 6.
     */
    public final int kind;
    public static ComponentHolder instance;

    // Tracks of type 3 are wrapped once per id and the wrapper is cached.
    @Override // r2.o_2
    public final r2.E_2 l(int i, int i2) {
        // Other track types go straight to the wrapped output; type 3 wrappers use the factory in
        // secondary and live in the SparseArray in tertiary, which the output-and-factory
        // constructor sets up.
        r2.o_2 output = (r2.o_2) this.primary;
        if (i2 != 3) {
            return output.l(i, i2);
        }
        SparseArray sparseArray = (SparseArray) this.tertiary;
        O2.o_2 cached = (O2.o_2) sparseArray.get(i);
        if (cached != null) {
            return cached;
        }
        O2.o_2 wrapped = new O2.o_2(output.l(i, i2), (O2.k_2) this.secondary);
        sparseArray.put(i, wrapped);
        return wrapped;
    }

    /**
     * Checks, in order, that parameters and key material exist, that the key length equals
     * parameters.b, and that an id is present exactly when the variant is not the no-prefix one;
     * each failure throws GeneralSecurityException with its own message.
     */
    public U4.m buildKey() throws GeneralSecurityException {
        U4.n_2 parameters = (U4.n_2) this.primary;
        if (parameters != null) {
            Y5.c_2 keyMaterial = (Y5.c_2) this.secondary;
            if (keyMaterial != null) {
                if (((h5.a) keyMaterial.i).a.length == parameters.b) {
                    U4.j_2 variant = parameters.e;
                    U4.j_2 noPrefix = U4.j_2.h;
                    if (variant != noPrefix || ((Integer) this.tertiary) == null) {
                        if (variant == noPrefix || ((Integer) this.tertiary) != null) {
                            if (variant == noPrefix) {
                                byte[] arrayOf = new byte[0];
                                h5.a.a(arrayOf);
                            } else if (variant == U4.j_2.g) {
                                // For variant g the five bytes are a 0 marker followed by the id
                                // in big-endian order, so id 7 gives 00 00 00 00 07; variant f
                                // uses a 1 marker instead.
                                byte[] bytesArray = ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array();
                                h5.a.a(bytesArray);
                            } else {
                                if (variant != U4.j_2.f) {
                                    throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((U4.n_2) this.primary).e);
                                }
                                byte[] bytesArray2 = ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array();
                                h5.a.a(bytesArray2);
                            }
                            return new U4.m();
                        }
                        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                throw new GeneralSecurityException("Key size mismatch");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public final void setThreadValue(Object obj) {
        long id = Thread.currentThread().getId();
        // The thread whose id matches Y.b_2.a_2 uses the plain tertiary slot without locking;
        // every other thread goes through the snapshot in primary.
        if (id == Y.b_2.a_2) {
            this.tertiary = obj;
            return;
        }
        // Writers serialize on the lock object in secondary, so two threads adding entries cannot
        // both replace the snapshot from the same old copy and lose one; getThreadValue reads
        // without this lock.
        synchronized (this.secondary) {
            g0.e_2 snapshot = (g0.e_2) ((AtomicReference) this.primary).get();
            int index = snapshot.a(id);
            if (index >= 0) {
                // An existing entry is overwritten in place in the snapshot's c array; a new
                // thread id installs the snapshot returned by b instead.
                snapshot.c[index] = obj;
            } else {
                ((AtomicReference) this.primary).set(snapshot.b(id, obj));
            }
        }
    }

    @Override // r2.o_2
    public final void b() {
        ((r2.o_2) this.primary).b();
    }

    @Override // r2.o_2
    public final void g(r2.y_2 seekMap) {
        ((r2.o_2) this.primary).g(seekMap);
    }

    @Override // D6.n_2
    public final Object j(Object obj) {
        // Slot order here is content type in primary, KSerializer in secondary and the serializer
        // wrapper in tertiary, as passed to the four-argument constructor.
        A.b_2 serializer = (A.b_2) this.tertiary;
        m6.u_2 contentType = (m6.u_2) this.primary;
        KSerializer kSerializer = (KSerializer) this.secondary;
        String str = ((f6.c_2) serializer.j).c(kSerializer, obj);
        Charset charset = N5.a.a;
        Pattern pattern = m6.u_2.d;
        // A charset declared on the content type wins; otherwise the type is rewritten with a
        // utf-8 charset parameter, and a parse failure leaves the content type null.
        Charset declaredCharset = contentType.a(null);
        if (declaredCharset != null) {
            charset = declaredCharset;
        } else {
            String string = contentType + "; charset=utf-8";
            F5.k_2.f(string, "<this>");
            m6.u_2 parsedType = null;
            try {
                parsedType = k4.i.i(string);
            } catch (IllegalArgumentException ignored) {
            }
            contentType = parsedType;
        }
        // In the no-declared-charset branch the bytes are still encoded with the default from
        // N5.a.a, not with a charset read from the rewritten type.
        byte[] bytes = str.getBytes(charset);
        F5.k_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        n6.b_2.c(bytes.length, 0, length);
        return new m6.A_2(contentType, length, bytes);
    }

    /**
     * Returns null when the calling thread never stored a value; the matching thread reads
     * tertiary, which is also null until set.
     */
    public final Object getThreadValue() {
        long id = Thread.currentThread().getId();
        if (id == Y.b_2.a_2) {
            return this.tertiary;
        }
        g0.e_2 snapshot = (g0.e_2) ((AtomicReference) this.primary).get();
        int index = snapshot.a(id);
        if (index >= 0) {
            return snapshot.c[index];
        }
        return null;
    }

    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                // Each part is appended only when non-null; an intent carrying only action VIEW
                // prints NavDeepLinkRequest{ action=VIEW }.
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                String str = (String) this.secondary;
                if (str != null) {
                    sb.append(" action=");
                    sb.append(str);
                }
                String str2 = (String) this.tertiary;
                if (str2 != null) {
                    sb.append(" mimetype=");
                    sb.append(str2);
                }
                sb.append(" }");
                String result = sb.toString();
                F5.k_2.e(result, "sb.toString()");
                return result;
            default:
                return super.toString();
        }
    }

    public ComponentHolder(Context context, LocationManager locationManager) {
        this.kind = 8;
        this.tertiary = new F_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Kind 0: primary is the database, and the two statement objects built from it sit in
     * secondary and tertiary.
     */
    public ComponentHolder(GalroVelDatabase_Impl galroVelDatabase_Impl) {
        this.kind = 0;
        this.primary = galroVelDatabase_Impl;
        this.secondary = new InsertStatement(galroVelDatabase_Impl, 8);
        this.tertiary = new ProgressUpdateStatement(galroVelDatabase_Impl, 20);
    }

    public ComponentHolder(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Kind 4 gets an atomic snapshot starting at g0.f_2.a plus a lock object, both needed by the
     * thread-value methods; kind 7 gets only a plain object in primary; other kinds leave every
     * slot null.
     */
    public ComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.primary = new AtomicReference(g0.f_2.a);
                this.secondary = new Object();
                break;
            case 7:
                this.primary = new Object();
                break;
            default:
                break;
        }
    }

    public ComponentHolder(r2.o_2 output, O2.k_2 factory) {
        this.kind = 2;
        this.primary = output;
        this.secondary = factory;
        this.tertiary = new SparseArray();
    }

    public ComponentHolder(Intent intent) {
        this.kind = 6;
        Uri uri = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.primary = uri;
        this.secondary = action;
        this.tertiary = type;
    }

    /**
     * The component is stored before primary is built, because the b3.g_2 constructor receives
     * this holder while it is still being set up.
     */
    public ComponentHolder(m0_2 component) {
        this.kind = 5;
        this.tertiary = component;
        this.primary = new b3.g_2(this);
    }

    public static g2.f_2 buildDrmSessionManager(W1.z_2 drmConfig) {
        N0_2 factory = new N0_2(4);
        Uri uri = drmConfig.b;
        // A null request URI yields a null URL string; the condition checked below is false only
        // when forceDefault is set and that string is null or empty.
        String string = uri == null ? null : uri.toString();
        boolean forceDefault = drmConfig.f;
        N3.b_2 drmCallback = new N3.b_2();
        int i = 0;
        Z1.a.c((forceDefault && TextUtils.isEmpty(string)) ? false : true);
        drmCallback.b = factory;
        drmCallback.c = string;
        drmCallback.a_2 = forceDefault;
        drmCallback.d = new HashMap();
        Q properties = drmConfig.c;
        // The entry view is built once and cached back on properties.i for later calls.
        T_2 entries = properties.i;
        if (entries == null) {
            entries = properties.b();
            properties.i = entries;
        }
        Iterator it = entries.n_4();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // getClass throws NullPointerException for a null key or value before anything is
            // stored.
            str.getClass();
            str2.getClass();
            HashMap map = (HashMap) drmCallback.d;
            synchronized (map) {
                ((HashMap) drmCallback.d).put(str, str2);
            }
        }
        HashMap extraMap = new HashMap();
        UUID defaultUuid = W1.g_2.a;
        l5.b_2 helper = new l5.b_2(2);
        UUID schemeUuid = drmConfig.a_2;
        schemeUuid.getClass();
        boolean firstOption = drmConfig.d;
        boolean secondOption = drmConfig.e;
        int[] values = G3.f_2.H(drmConfig.g);
        int length = values.length;
        while (i < length) {
            int value = values[i];
            // Each value from G3.f_2.H must be 1 or 2 for this condition to hold.
            Z1.a.c(value == 2 || value == 1);
            i++;
        }
        // The array is cloned and the key bytes are copied, so later changes to the config's
        // arrays do not reach the manager.
        int[] iArr = (int[]) values.clone();
        g2.f_2 manager = new g2.f_2(schemeUuid, drmCallback, extraMap, firstOption, iArr, secondOption, helper);
        byte[] bytes = drmConfig.h;
        manager.v = bytes != null ? Arrays.copyOf(bytes, bytes.length) : null;
        Z1.a.h(manager.m.isEmpty());
        return manager;
    }
}
