/*
 * Immutable theme value with a name, a label int and four colour longs, foreground and background
 * for light and dark modes; ReaderSettingsContent picks a pair by ReaderSettings.isDark, converts
 * each through r0.K_2.d, and marks a theme selected from its name and ReaderSettings.themeName.
 */
package app.reader3;

public final class ReaderTheme {
    public final long darkBg;
    public final long darkFg;
    public final long lightBg;
    public final long lightFg;
    public final int label;
    public final String name;

    public ReaderTheme(String name, int label, long lightFg, long lightBg, long darkFg, long darkBg) {
        this.name = name;
        this.label = label;
        this.lightFg = lightFg;
        this.lightBg = lightBg;
        this.darkFg = darkFg;
        this.darkBg = darkBg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderTheme)) {
            return false;
        }
        ReaderTheme other = (ReaderTheme) obj;
        // Equality needs all six fields to match, so two themes with the same name but different
        // colours are unequal.
        return this.name.equals(other.name) && this.label == other.label && this.lightFg == other.lightFg && this.lightBg == other.lightBg && this.darkFg == other.darkFg && this.darkBg == other.darkBg;
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode() * 31, folds in label and then lightFg, lightBg and darkFg
        // through helpers each given 31, and adds Long.hashCode(darkBg) last.
        int hash = w.i.a(this.label, this.name.hashCode() * 31, 31);
        return Long.hashCode(this.darkBg) + android.support.v4.media.c_2.e(android.support.v4.media.c_2.e(android.support.v4.media.c_2.e(hash, 31, this.lightFg), 31, this.lightBg), 31, this.darkFg);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderTheme(name=");
        sb.append(this.name);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", lightFg=");
        sb.append(this.lightFg);
        sb.append(", lightBg=");
        sb.append(this.lightBg);
        sb.append(", darkFg=");
        sb.append(this.darkFg);
        sb.append(", darkBg=");
        return android.support.v4.media.c_2.k(this.darkBg, ")", sb);
    }
}
