package app.download;

import app.mediabrowser.V_2;

import N5.h_2;
import N5.g_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ByteRangeUtil {

    /**
     * Groups are start, end and total, as in "bytes 500-999/1000"; an unknown total "*" does not
     * match.
     */
    public static final h_2 contentRangePattern = new h_2("bytes (\\d+)-(\\d+)/(\\d+)");

    /**
     * Pick how to proceed given any previously-persisted offset and total.
     *
     * Returns [NoResume] when there is no usable prior progress (null or non-positive offset or total)
     * or when the offset is larger than the total; the complete state when both are equal;
     * otherwise a resume from the existing offset.
     */
    public static DashboardState chooseResume(Long existingLength, Long totalLength) {
        NoResume noResume = NoResume.INSTANCE;
        if (existingLength == null || existingLength <= 0L) {
            return noResume;
        }
        if (totalLength == null || totalLength <= 0L) {
            return noResume;
        }
        // Uses equals because == on boxed Longs compares references once values leave the
        // small-value cache.
        if (existingLength.equals(totalLength)) {
            return AlreadyComplete.INSTANCE;
        }
        // Existing 400 with total 1000 resumes at 400; existing 1200 with total 1000 falls through
        // to NoResume.
        if (existingLength < totalLength) {
            return new ResumeOffset(existingLength);
        }
        return noResume;
    }

    /**
     * Decide how to write the stream given the HTTP status and whether the Content-Range matched our existing
     * length (for the 206 case).
     *
     * Contract:
     *  - 200 → OVERWRITE (server ignored Range, sent full body)
     *  - 206 with Content-Range matching [existingLength, totalLength) → APPEND
     *  - 206 without a matching Content-Range, or 416 → RESTART
     *  - Anything else → throws IllegalArgumentException
     */
    public static WriteMode decideWriteMode(int statusCode, long existingLength, String contentRange) {
        if (statusCode == 200) {
            return WriteMode.OVERWRITE;
        }

        // A non-positive existing length never appends, even with a valid 206 response.
        if (existingLength > 0 && statusCode == 206 && contentRange != null) {
            h_2 headerPattern = contentRangePattern;
            headerPattern.getClass();
            Matcher headerMatcher = ((Pattern) headerPattern.j).matcher(contentRange);
            V_2 matchResult;
            if (!headerMatcher.matches()) {
                matchResult = null;
            } else {
                matchResult = new V_2(headerMatcher, contentRange);
            }
            if (matchResult != null) {
                // If any group fails to parse, APPEND is skipped and a 206 falls through to
                // RESTART.
                Long offset = N5.q_2.b0((String) ((g_2) matchResult.h()).get(1));
                if (offset != null) {
                    long rangeStart = offset;
                    Long rangeEndLong = N5.q_2.b0((String) ((g_2) matchResult.h()).get(2));
                    if (rangeEndLong != null) {
                        long rangeEnd = rangeEndLong;
                        Long totalLong = N5.q_2.b0((String) ((g_2) matchResult.h()).get(3));
                        if (totalLong != null) {
                            long total = totalLong;
                            // With existing 500 only "bytes 500-999/1000" appends; 500-799/1000 or
                            // 400-999/1000 restarts.
                            if (rangeStart == existingLength && total > existingLength && rangeEnd == total - 1) {
                                return WriteMode.APPEND;
                            }
                        }
                    }
                }
            }
        }

        // A 416 restarts whatever offset was sent.
        if (statusCode == 206 || statusCode == 416) {
            return WriteMode.RESTART;
        }
        // Other statuses, such as 304 or 500, throw IllegalArgumentException.
        throw new IllegalArgumentException(android.support.v4.media.c_2.n("Unexpected HTTP status ", statusCode));
    }
}
