package app.reader2;

import a3.f0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.List;

/*
 * Library code that R8 merged into AppScreens, moved aside out of the build: a DataStore factory
 * (a suspend-to-future adapter by its body), foundation's Size shrink helper and core's
 * TypefaceCompatBaseImpl members (the font-family and resource-file loaders, the closest-style
 * pick). No app code calls them; the real libraries are built.
 */
abstract class AppScreensLibrary {
    /**
     * Builds a data store from the given context and block, starting with Q5.B_2.DEFAULT.
     */
    public static j1.k_2 createDataStore(u5.i context, E5.e_2 block) {
        Q5.B_2 start = Q5.B_2.DEFAULT;
        F5.k_2.f(context, "context");
        return y3.s_2.W(new f0_2(context, start, block));
    }

    /**
     * Shrinks both dimensions by px, never below 0: 100 x 30 with px 40 gives 60 x 0.
     */
    public static final long insetSize(float px, long size) {
        return ScreensKt.packFloats(Math.max(0.0F, q0.a.b(size) - px), Math.max(0.0F, q0.a.c(size) - px));
    }

    public abstract Typeface createFromFontFamilyXml(Context context, n1.e_2 entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, s1.h_2[] fonts, int style);

    /**
     * Throws unless a subclass overrides it.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the resource to a temp file and loads the typeface from it. Returns null when there
     * is no temp file, the copy fails, or loading throws a RuntimeException.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = CompatUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!CompatUtils.copyToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Once the temp file exists, it is deleted on every path, including after a successful
            // load.
            tmpFile.delete();
        }
    }

    /**
     * Picks the font closest to style. Bit 1 asks for weight 700 (otherwise 400), and bit 2 asks
     * for italic.
     */
    public s1.h_2 findBestFont(s1.h_2[] fonts, int style) {
        new l5.b_2(3);
        int desiredWeight = (style & 1) == 0 ? 400 : 700;
        boolean desiredItalic = (style & 2) != 0;
        s1.h_2 bestFont = null;
        int bestScore = Integer.MAX_VALUE;
        for (s1.h_2 font : fonts) {
            // The weight gap counts double, and an italic mismatch adds only 1, so any weight
            // difference outweighs italic. For style 3, a 700 upright font scores 1, while a 600
            // italic font scores 200.
            int score = (Math.abs(font.c - desiredWeight) * 2) + (font.d == desiredItalic ? 0 : 1);
            // The strict comparison keeps the earlier font on ties, and an empty array returns
            // null.
            if (bestFont == null || bestScore > score) {
                bestScore = score;
                bestFont = font;
            }
        }
        return bestFont;
    }
}
