/*
 * Results of ByteRangeUtil.decideWriteMode: APPEND for a matching 206, OVERWRITE for 200, and
 * RESTART for other 206 or 416 responses.
 */
package app.download;

public enum WriteMode {
    APPEND,
    OVERWRITE,
    RESTART
}
