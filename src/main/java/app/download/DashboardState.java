/*
 * The resume decision ByteRangeUtil.chooseResume makes for a partly stored file: NoResume,
 * AlreadyComplete or ResumeOffset.
 */
package app.download;

public interface DashboardState {
}
