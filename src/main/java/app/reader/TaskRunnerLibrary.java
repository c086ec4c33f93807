/*
 * Library code that R8 merged into TaskRunner, moved aside here unchanged and left out of the build
 * (as IxdeRaDialogsLibrary.java is): kind 2 reads Coil's painter state, kind 3 is Coil's
 * BitmapFactory decode (bounds, EXIF orientation, sampling, density scaling), kinds 4 to 6 are
 * kotlinx-serialization's lazy descriptors (Polymorphic, the descriptor hash, kotlin.Unit), kind 9
 * is WorkManager's enqueue of a continuation (cycle check, then scheduling) and kind 10 its
 * cancel-all of the system jobs. Nothing in the tree builds these kinds, they name library
 * internals under obfuscated names, and the real libraries are built.
 */
package app.reader;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.ui.home.CallbackLambdas;

/**
 * Runs one of several unrelated routines chosen by kind, each casting target to the type its
 * branch expects, so kind and target must be set together before invoke is called. A target of the
 * wrong type fails with ClassCastException at the branch's first cast. Any kind other than 2, 3,
 * 4, 5, 6, 9 or 10 skips the switch and returns null.
 */
abstract class TaskRunnerLibrary {
    public int kind;
    public Object target;

    public final Object invoke() throws Throwable {
        {
            // Only the kind 9 loop sets this, to 1, when it finds one of the continuation's own
            // ids in the set built from it; every other branch leaves it at 0 and never reads it.
            int cycleFlag = 0;
            switch (kind) {
                case 2:
                    // Does no work of its own: it returns whatever target's y field currently
                    // holds, cast on the way out.
                    return (V3.i) ((L3.n_2) this.target).y.getValue();
                case 3:
                    {
                        // The same options object serves a bounds-only pass and then the real
                        // decode, so the outWidth, outHeight, outMimeType and outConfig filled in
                        // by the first pass steer the sampling, scaling and config choices for the
                        // second.
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        M3.d_2 data = (M3.d_2) this.target;
                        M3.m source = data.a_2;
                        A6.k_2 sourceBodySource = source.d();
                        D6.z_2 capturingSource = new D6.z_2(sourceBodySource);
                        A6.E_2 bufferedSource = C6.a.p(capturingSource);
                        // With this flag set, BitmapFactory returns no bitmap and only fills the
                        // out fields; the pass reads through its own wrapper built over
                        // bufferedSource rather than through bufferedSource directly.
                        decodeOptions.inJustDecodeBounds = true;
                        A6.E_2 boundsSource = C6.a.p(new A6.B_2(bufferedSource));
                        BitmapFactory.decodeStream(new A6.h_2(boundsSource, 1), null, decodeOptions);
                        // After each of the three passes (bounds, orientation, full decode) the k
                        // field of capturingSource is checked, and any exception stored there is
                        // rethrown before going on.
                        Exception boundsException = (Exception) capturingSource.k;
                        if (boundsException != null) {
                            throw boundsException;
                        }
                        // This must be cleared before the final decode; left true, that decode
                        // would also return null and end in the null-bitmap exception below.
                        decodeOptions.inJustDecodeBounds = false;
                        Paint paint = M3.j_2.a;
                        String outMimeType = decodeOptions.outMimeType;
                        Set supportedMimeTypes = M3.k_2.a;
                        // Policy ordinal 0 never reads EXIF; ordinal 1 reads it only when the
                        // bounds pass found a MIME type in the set M3.k_2.a, otherwise it takes
                        // M3.g_2.c; ordinal 2 always reads it; any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int policyOrdinal = data.d.ordinal();
                        M3.g_2 exifData;
                        resolveExif: {
                            if (policyOrdinal != 0) {
                                if (policyOrdinal != 1) {
                                    if (policyOrdinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else if (outMimeType == null || !M3.k_2.a.contains(outMimeType)) {
                                    exifData = M3.g_2.c;
                                    break resolveExif;
                                }
                                boolean exifDebug = L1.g_2.l;
                                A6.E_2 exifSource = C6.a.p(new A6.B_2(bufferedSource));
                                A6.h_2 exifStream = new A6.h_2(exifSource, 1);
                                M3.h_2 exifInputStream = new M3.h_2(exifStream);
                                L1.g_2 exif = new L1.g_2(exifInputStream);
                                // A missing Orientation tag, or a value that throws
                                // NumberFormatException, is treated as orientation 1.
                                L1.c_2 attribute = exif.c("Orientation");
                                int orientation;
                                if (attribute != null) {
                                    try {
                                        orientation = attribute.e(exif.f);
                                    } catch (NumberFormatException ignored) {
                                        orientation = 1;
                                    }
                                } else {
                                    orientation = 1;
                                }
                                // Among the EXIF orientation values 1 to 8, these four carry a
                                // mirror; each is handled as a horizontal flip followed by the
                                // rotation chosen below, so 4 becomes a flip plus 180 degrees and
                                // 7 a flip plus 90.
                                boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                                // The tag is looked up a second time with the same defaulting, so
                                // rotationOrientation always equals orientation.
                                L1.c_2 rotationAttribute = exif.c("Orientation");
                                int rotationOrientation;
                                if (rotationAttribute != null) {
                                    try {
                                        rotationOrientation = rotationAttribute.e(exif.f);
                                    } catch (NumberFormatException ignored) {
                                        rotationOrientation = 1;
                                    }
                                } else {
                                    rotationOrientation = 1;
                                }
                                int rotationDegrees;
                                // 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90; 1, 2 and any
                                // unknown value map to 0, so 2 ends up as a flip with no rotation.
                                switch (rotationOrientation) {
                                    case 3:
                                    case 4:
                                        rotationDegrees = 180;
                                        break;
                                    case 5:
                                    case 8:
                                        rotationDegrees = 270;
                                        break;
                                    case 6:
                                    case 7:
                                        rotationDegrees = 90;
                                        break;
                                    default:
                                        rotationDegrees = 0;
                                        break;
                                }
                                exifData = new M3.g_2(rotationDegrees, isFlipped);
                            } else {
                                exifData = M3.g_2.c;
                            }
                        }
                        Exception exifException = (Exception) capturingSource.k;
                        if (exifException != null) {
                            throw exifException;
                        }
                        decodeOptions.inMutable = false;
                        V3.m options = data.b;
                        ColorSpace colorSpace = options.c;
                        if (colorSpace != null) {
                            decodeOptions.inPreferredColorSpace = colorSpace;
                        }
                        decodeOptions.inPremultiplied = options.h;
                        int degrees = exifData.b;
                        Bitmap.Config config = options.b;
                        boolean flipped = exifData.a;
                        // When a flip or rotation is due, a null or HARDWARE config becomes
                        // ARGB_8888, because the transformed bitmap below is created with the
                        // decoded bitmap's config and drawn into through a Canvas, which
                        // Bitmap.createBitmap does not allow for HARDWARE.
                        if ((flipped || degrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // JPEG has no alpha channel, so when options.g is set an ARGB_8888 request
                        // for a JPEG drops to RGB_565, which uses two bytes per pixel instead of
                        // four.
                        if (options.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(decodeOptions.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        Bitmap.Config outConfig = decodeOptions.outConfig;
                        Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
                        // If the bounds pass reported RGBA_F16 and the wanted config is not
                        // HARDWARE, the decode keeps F16; otherwise it uses the config chosen
                        // above.
                        decodeOptions.inPreferredConfig = outConfig == f16Config && config != Bitmap.Config.HARDWARE ? f16Config : config;
                        H5.a metadata = source.b();
                        boolean isResource = metadata instanceof M3.n_2;
                        Context context = options.a;
                        W3.g_2 size = options.d;
                        boolean sampled;
                        // For a resource source at original size, sampling is off and
                        // BitmapFactory scales from the resource density g to the display's
                        // densityDpi itself; for example, 160 to 480 gives three times the pixel
                        // size.
                        if (isResource && Intrinsics.areEqual(size, W3.g_2.c)) {
                            decodeOptions.inSampleSize = 1;
                            decodeOptions.inScaled = true;
                            decodeOptions.inDensity = ((M3.n_2) metadata).g;
                            decodeOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                            sampled = false;
                        } else {
                            int outWidth = decodeOptions.outWidth;
                            int outHeight;
                            // If the bounds pass produced no positive width and height, the decode
                            // runs at native size with no sampling and no density scaling.
                            if (outWidth > 0 && (outHeight = decodeOptions.outHeight) > 0) {
                                int srcWidth;
                                // For 90 and 270 degrees, width and height swap so they describe
                                // the image as shown after rotation; a 4000x3000 source rotated 90
                                // gives srcWidth 3000 and a height of 4000.
                                if (degrees != 90 && degrees != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                // From here on outWidth holds the source height after rotation.
                                if (degrees != 90 && degrees != 270) {
                                    outWidth = outHeight;
                                }
                                W3.g_2 originalSize = W3.g_2.c;
                                boolean isOriginal = Intrinsics.areEqual(size, originalSize);
                                W3.f_2 scale = options.e;
                                int dstWidth;
                                if (isOriginal) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = Y3.e_2.d(size.a, scale);
                                }
                                int dstHeight;
                                if (Intrinsics.areEqual(size, originalSize)) {
                                    dstHeight = outWidth;
                                } else {
                                    dstHeight = Y3.e_2.d(size.b, scale);
                                }
                                // highestOneBit rounds each ratio down to a power of two. For
                                // 4000x3000 into 1000x1000, the ratios 4 and 3 become 4 and 2;
                                // scale ordinal 0 takes the minimum (2) and ordinal 1 the maximum
                                // (4). A target larger than the source gives a ratio of 0, and 0
                                // is raised to 1 below.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                decodeOptions.inSampleSize = sampleSize;
                                double sampleSizeValue = sampleSize;
                                // Each percent is the target dimension over the sampled dimension.
                                // Continuing the example, with sample 2 the sizes are 2000x1500,
                                // giving 0.5 and about 0.667, and ordinal 0 keeps the max, 0.667.
                                // With sample 4 the sizes are 1000x750, giving 1.0 and about
                                // 1.333, and ordinal 1 keeps the min, 1.0.
                                double widthPercent = dstWidth / (srcWidth / sampleSizeValue);
                                double heightPercent = dstHeight / (outWidth / sampleSizeValue);
                                int scaleOrdinal2 = scale.ordinal();
                                double multiplier;
                                if (scaleOrdinal2 != 0) {
                                    if (scaleOrdinal2 != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    multiplier = Math.min(widthPercent, heightPercent);
                                } else {
                                    multiplier = Math.max(widthPercent, heightPercent);
                                }
                                // When options.f is set, upscaling is capped so the decode never
                                // exceeds the sampled size.
                                if (options.f && multiplier > 1.0) {
                                    multiplier = 1.0;
                                }
                                boolean unscaled;
                                // This is an exact comparison: only a multiplier of exactly 1.0
                                // leaves inScaled false, and any other value turns density scaling
                                // on.
                                if (multiplier == 1.0) {
                                    unscaled = true;
                                } else {
                                    unscaled = false;
                                }
                                decodeOptions.inScaled = !unscaled;
                                if (!unscaled) {
                                    if (multiplier > 1.0) {
                                        // BitmapFactory scales by inTargetDensity divided by
                                        // inDensity, so the multiplier is encoded as a ratio with
                                        // Integer.MAX_VALUE on one side to keep precision. For
                                        // 0.667, inDensity is MAX_VALUE and inTargetDensity is the
                                        // product passed through H5.a.K.
                                        decodeOptions.inDensity = H5.a.K(Integer.MAX_VALUE / multiplier);
                                        decodeOptions.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        decodeOptions.inDensity = Integer.MAX_VALUE;
                                        decodeOptions.inTargetDensity = H5.a.K(Integer.MAX_VALUE * multiplier);
                                    }
                                }
                                // sampled is false on every path, so the flag returned at the end
                                // depends only on inSampleSize and inScaled.
                                sampled = false;
                            } else {
                                decodeOptions.inSampleSize = 1;
                                sampled = false;
                                decodeOptions.inScaled = false;
                            }
                        }
                        Bitmap bitmap;
                        // If the decode throws, the same Throwable is rethrown, with x3.D_2.S
                        // called on the source and the error in the finally; on success the source
                        // is closed directly afterwards.
                        try {
                            bitmap = BitmapFactory.decodeStream(new A6.h_2(bufferedSource, 1), null, decodeOptions);
                        } catch (Throwable decodeError) {
                            try {
                                throw decodeError;
                            } finally {
                                x3.D_2.S(bufferedSource, decodeError);
                            }
                        }
                        bufferedSource.close();
                        Exception decodeException = (Exception) capturingSource.k;
                        if (decodeException != null) {
                            throw decodeException;
                        }
                        // BitmapFactory returns null instead of throwing when it cannot decode the
                        // data.
                        if (bitmap == null) {
                            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        }
                        // Setting the bitmap's density to the display's makes the BitmapDrawable
                        // built below report an intrinsic size equal to the bitmap's pixel size.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || degrees > 0) {
                            Matrix matrix = new Matrix();
                            // The flip and the rotation both pivot on the center, so the result
                            // can extend past the origin. For a 200x100 bitmap rotated 90 degrees,
                            // mapRect gives left 50 and top -50, and the translate by (-50, 50)
                            // moves it back to 0,0.
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (degrees > 0) {
                                matrix.postRotate(degrees, centerX, centerY);
                            }
                            float bitmapWidth = bitmap.getWidth();
                            float bitmapHeight = bitmap.getHeight();
                            RectF rect = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                            matrix.mapRect(rect);
                            float left = rect.left;
                            if (left != 0.0F || rect.top != 0.0F) {
                                matrix.postTranslate(-left, -rect.top);
                            }
                            Bitmap transformed;
                            // Only 90 and 270 degrees swap the output dimensions, so the 200x100
                            // example becomes 100x200. A null bitmap config falls back to
                            // ARGB_8888.
                            if (degrees != 90 && degrees != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            // Once the decoded bitmap has been drawn into the new one it is
                            // recycled, and from here on only the transformed bitmap is
                            // referenced.
                            new Canvas(transformed).drawBitmap(bitmap, matrix, M3.j_2.a);
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // The flag is true when sampling was applied or inScaled was set; this
                        // includes the resource-density path even when the two densities are
                        // equal.
                        boolean isSampled = decodeOptions.inSampleSize > 1 || decodeOptions.inScaled ? true : sampled;
                        return new M3.f_2(drawable, isSampled);
                    }
                case 4:
                    {
                        // Builds a descriptor named kotlinx.serialization.Polymorphic with no
                        // type-parameter descriptors and a CallbackLambdas of kind 3 over the
                        // serializer, then pairs it with the serializer's a_2 base class.
                        c6.c_2 polymorphicKind = c6.c_2.i;
                        SerialDescriptor[] descriptors = new SerialDescriptor[0];
                        a6.c_2 serializer = (a6.c_2) this.target;
                        c6.g_2 descriptor = android.support.v4.media.session.b_2.m("kotlinx.serialization.Polymorphic", polymorphicKind,
                                descriptors, new CallbackLambdas(3, serializer));
                        F5.f_2 baseClass = serializer.a_2;
                        return new c6.b_2(descriptor, baseClass);
                    }
                case 5:
                    {
                        c6.g_2 descriptor = (c6.g_2) this.target;
                        // Passes the descriptor together with its own j field to app.codec.T_2.e
                        // and returns that result unchanged.
                        return app.codec.T_2.e(descriptor, descriptor.j);
                    }
                case 6:
                    {
                        c6.i objectKind = c6.i.l;
                        SerialDescriptor[] descriptors = new SerialDescriptor[0];
                        app.codec.S objectSerializer = (app.codec.S) this.target;
                        // Builds the descriptor named kotlin.Unit with kind c6.i.l, no element
                        // descriptors, and a CallbackLambdas of kind 5 over the object serializer.
                        return android.support.v4.media.session.b_2.m("kotlin.Unit", objectKind, descriptors, new CallbackLambdas(5, objectSerializer));
                    }
                case 9:
                    {
                        y3.n_2 continuation = (y3.n_2) this.target;
                        String tag = H3.a.a_2;
                        // The continuation's own ids in f are copied and tested against the set
                        // that y3.n_2.q builds for it; if any id appears there, the loop stops and
                        // the enqueue fails with the cycle message. The removeAll runs only when
                        // no id matched.
                        HashSet idSet = new HashSet<>();
                        idSet.addAll(continuation.f);
                        HashSet idAndPrerequisiteIdSet = y3.n_2.q(continuation);
                        Iterator iterator = idSet.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                idSet.removeAll(continuation.f);
                                break;
                            }
                            if (idAndPrerequisiteIdSet.contains((String) iterator.next())) {
                                cycleFlag = 1;
                                break;
                            }
                        }
                        if (cycleFlag != 0) {
                            String message = "WorkContinuation has cycles (" + continuation + ")";
                            throw new IllegalStateException(message);
                        }
                        y3.q_2 workManager = continuation.c;
                        WorkDatabase workDatabase = workManager.l;
                        x3.b_2 configuration = workManager.k;
                        // c is called before the two calls and j runs in finally on every path,
                        // but o is reached only after both succeed; an exception from B0.d_2.e or
                        // H3.a.a therefore skips o and also the scheduling step below.
                        workDatabase.c();
                        boolean needsScheduling;
                        try {
                            B0.d_2.e(workDatabase, configuration, continuation);
                            needsScheduling = H3.a.a(continuation);
                            workDatabase.o();
                        } finally {
                            workDatabase.j();
                        }
                        // Scheduling runs only when H3.a.a returned true for this continuation;
                        // Unit is returned either way.
                        if (needsScheduling) {
                            y3.i.b(configuration, workManager.l, workManager.n);
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        y3.q_2 workManager = (y3.q_2) this.target;
                        int sdkInt = Build.VERSION.SDK_INT;
                        String tag = B3.f_2.n;
                        Context context = workManager.j;
                        // On API 34 and up, the object from B3.b_2.b is told to cancelAll before
                        // the per-job loop runs.
                        if (sdkInt >= 34) {
                            B3.b_2.b(context).cancelAll();
                        }
                        // Every job that B3.f_2.c lists for this scheduler is handed by id to
                        // B3.f_2.b; a null or empty list skips the loop.
                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        ArrayList jobs = B3.f_2.c(context, jobScheduler);
                        if (jobs != null && !jobs.isEmpty()) {
                            for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                                B3.f_2.b(jobScheduler, info.getId());
                            }
                        }
                        WorkDatabase workDatabase = workManager.l;
                        G3.s_2 workSpecDao = workDatabase.v();
                        j3.s_2 roomDatabase = (WorkDatabase_Impl) workSpecDao.a_2;
                        // b is called on the database before the statement is taken from the DAO's
                        // m field. The statement is executed inside the same c, o, j bracket as
                        // kind 9, and the outer finally hands it back through i even when
                        // execution or the transaction fails.
                        roomDatabase.b();
                        a5.e_2 statement = (G3.h_2) workSpecDao.m;
                        p3.i sqliteStatement = statement.a();
                        try {
                            roomDatabase.c();
                            try {
                                sqliteStatement.d();
                                roomDatabase.o();
                            } finally {
                                roomDatabase.j();
                            }
                        } finally {
                            statement.i(sqliteStatement);
                        }
                        // This is the same scheduling call that kind 9 makes, but here it always
                        // runs once the statement's transaction has finished without throwing.
                        y3.i.b(workManager.k, workDatabase, workManager.n);
                        return Unit.INSTANCE;
                    }
            }
        }
        // Reached only for a kind the switch does not handle, since every handled case returns or
        // throws inside its own block.
        return null;
    }
}
