/*
 * Groups four fixed strings with chaptersOf, a one-argument Kotlin function, so label text can be
 * passed around as one value; equals, hashCode and toString cover all five fields.
 */
package player;

import kotlin.jvm.functions.Function1;

/** Text labels: app name, section titles and the chapters-of label. */
public final class Labels {

    public final String appName;

    public final String continueListening;

    public final String downloaded;

    public final String audiobook;

    /**
     * Compared with equals in equals(); unless the function's class overrides equals, two Labels
     * holding different function instances are unequal even when every string matches.
     */
    public final Function1 chaptersOf;

    /**
     * No argument is checked here, yet equals and hashCode call methods on every field, so none
     * may be null.
     */
    public Labels(final String appName, final String continueListening, final String downloaded, final String audiobook, final Function1 chaptersOf) {
        this.appName = appName;
        this.continueListening = continueListening;
        this.downloaded = downloaded;
        this.audiobook = audiobook;
        this.chaptersOf = chaptersOf;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof Labels) {
                final Labels labels = (Labels)o;
                // Any single mismatching field turns b false; an argument that is not a Labels
                // reaches the later b = false instead.
                if (!this.appName.equals(labels.appName) || !this.continueListening.equals(labels.continueListening) || !this.downloaded.equals(labels.downloaded) || !this.audiobook.equals(labels.audiobook) || !this.chaptersOf.equals(labels.chaptersOf)) {
                   b = false;
                }
                return b;
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return B0.a.d(B0.a.d(B0.a.d(this.appName.hashCode() * 31, 31, this.continueListening), 31, this.downloaded), 31, this.audiobook) + this.chaptersOf.hashCode();
    }

    @Override
    public final String toString() {
        return "Labels(appName=" + this.appName + ", continueListening=" + this.continueListening + ", downloaded=" + this.downloaded + ", audiobook=" + this.audiobook + ", chaptersOf=" + this.chaptersOf + ")";
    }
}
