/*
 * Static wrappers that forward to LoudnessCodecController.create, with R4.r_2.INSTANCE as its
 * second argument, and to JobInfo.Builder.setTraceTag.
 */
package app.reader;

import android.app.job.JobInfo;
import android.media.LoudnessCodecController;

public abstract class PlatformApis {
    public static LoudnessCodecController createLoudnessCodec(int i, i2.g_2 loudnessCodecListener) {
        return LoudnessCodecController.create(i, R4.r_2.INSTANCE, loudnessCodecListener);
    }

    public static void applyTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }
}
