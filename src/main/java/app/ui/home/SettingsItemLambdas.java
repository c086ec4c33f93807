/*
 * Draws the pieces of a settings list and its button labels: section headers, dividers, a
 * storage-folder warning, a version row, a formatted description and button texts, all chosen by
 * kind inside one three-argument body. SettingsComposables wraps each shared instance below once,
 * and list or button code then calls f with its receiver scope, the composer and an int of change
 * flags. Every case passes its receiver to F5.k_2.f with the scope's name, reads its text from a
 * string resource through the composer and returns q5.z_2.a. The cases differ only in the receiver
 * type they cast to and in what they draw.
 */
package app.ui.home;

import C.x0_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;
import U.g0_2;

import com.galrovel.R;

import components.ItemComposables;

/** Composable content of the settings list items and button labels; {@code kind} selects the content. */
public final class SettingsItemLambdas implements E5.f_2 {
    /**
     * Kinds 0, 4, 7, 9, 14 and 18 draw headers through ItemComposables.sectionHeader. Kinds 3, 6,
     * 8, 10 and 17 make the same C1_2.f call, so those instances differ only in where the list
     * places them.
     */
    public static final SettingsItemLambdas appearanceItem = new SettingsItemLambdas(0);
    /**
     * Kind 1 is the only case besides kind 15 that passes a modifier, a color and a style to the
     * text call.
     */
    public static final SettingsItemLambdas settingsFolderInaccessibleItem = new SettingsItemLambdas(1);
    /** Label of the OutlinedButton "clear all downloads". */
    public static final SettingsItemLambdas clearAllDownloadsButton = new SettingsItemLambdas(2);
    /**
     * Although named as a spacer, kind 3 draws the same divider as kinds 6, 8, 10 and 17.
     */
    public static final SettingsItemLambdas spacerBeforeStorage = new SettingsItemLambdas(3);
    public static final SettingsItemLambdas storageItem = new SettingsItemLambdas(4);
    /** Label of the OutlinedButton "clear image cache". */
    public static final SettingsItemLambdas clearImageCacheButton = new SettingsItemLambdas(5);
    public static final SettingsItemLambdas spacerAfterStorage = new SettingsItemLambdas(6);
    public static final SettingsItemLambdas playbackItem = new SettingsItemLambdas(7);
    public static final SettingsItemLambdas spacerAfterPlayback = new SettingsItemLambdas(8);
    public static final SettingsItemLambdas aboutItem = new SettingsItemLambdas(9);
    public static final SettingsItemLambdas spacerAfterAbout = new SettingsItemLambdas(10);
    /** App version setting row. */
    public static final SettingsItemLambdas appVersionItem = new SettingsItemLambdas(11);

    /** Label of the TextButton "clear". */
    public static final SettingsItemLambdas clearButton = new SettingsItemLambdas(12);

    /** Label of the TextButton "cancel". */
    public static final SettingsItemLambdas cancelButton = new SettingsItemLambdas(13);

    /** Nav bar section header. */
    public static final SettingsItemLambdas navBarItem = new SettingsItemLambdas(14);

    /** Description text of the nav bar section. */
    public static final SettingsItemLambdas navBarDescriptionItem = new SettingsItemLambdas(15);

    /** Label of the OutlinedButton that resets the nav bar. */
    public static final SettingsItemLambdas resetNavBarButton = new SettingsItemLambdas(16);

    /** Divider item. */
    public static final SettingsItemLambdas spacerAfterDownloads = new SettingsItemLambdas(17);

    /** Downloads section header. */
    public static final SettingsItemLambdas downloadsItem = new SettingsItemLambdas(18);

    /** Label of the TextButton "change". */
    public static final SettingsItemLambdas changeButton = new SettingsItemLambdas(19);

    /** Label of the TextButton "use app storage instead". */
    public static final SettingsItemLambdas useAppStorageButton = new SettingsItemLambdas(20);

    /**
     * Kinds 0 to 19 each have their own case; any other value, 20 included, falls to the default
     * label, so new SettingsItemLambdas(25) also draws "use app storage instead".
     */
    public final int kind;
    public SettingsItemLambdas(int kind) { this.kind = kind; }

    // Every case skips its content when the composer reports that the group can be skipped.
    @Override public Object f(Object a, Object b, Object cReader) {
        // a is the receiver scope, b the composer and cReader the flags as a Number. A receiver of
        // the wrong type for the chosen kind throws ClassCastException at the cast in its case.
        switch (kind) {
            case 0: { // Appearance section header; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                // Flags 16 give 16 & 0x11 = 16, so if c.D() is true c.Q() runs and the header is
                // skipped. Flags 17 give 17, and flags 0 give 0, so the header is drawn whatever
                // c.D() returns. This mask and test differ from the & 3 == 2 check in
                // DownloadsDialogLambdas.
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    ItemComposables.sectionHeader(N5.k_2.J(R.string.appearance, c), c, 0);
                } else c.Q();
                return q5.z_2.a;
            }
            case 1: { // "storage folder inaccessible" text row.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The text is read first so the style and color reads that follow go through
                    // the same composer c.
                    String text = N5.k_2.J(R.string.settings_folder_inaccessible, c);
                    S0.I_2 style = ((N4_2) c.l(O4_2.a)).l;
                    // Uses field w of the value read through c.l(g0_2.a), while the nav bar
                    // description in kind 15 uses field s, so the two texts can differ in color.
                    long color = ((e0_2) c.l(g0_2.a)).w;
                    // The modifier is k0.n_2.a passed through layout.a.l with 16 and 4. Kind 15
                    // instead uses layout.a.m with 16, 0.0f and 2, so a change to one does not
                    // carry over to the other.
                    F4_2.b(text, androidx.compose.foundation.layout.a.l(k0.n_2.a, 16, 4), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 48, 0, 65528);
                } else c.Q();
                return q5.z_2.a;
            }
            case 2: { // OutlinedButton label; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$OutlinedButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // Label cases pass only the text and the composer; every other argument is
                    // null, zero or false, so the look comes from wherever F4_2.b takes its values
                    // when given these.
                    F4_2.b(N5.k_2.J(R.string.clear_all_downloads, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            case 3: { // Divider; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // Kinds 3, 6, 8, 10 and 17 repeat this exact call, so a change to one divider
                    // has to be copied to the others to keep them alike.
                    C1_2.f(null, 0.0f, 0L, c, 0, 7);
                } else c.Q();
                return q5.z_2.a;
            }
            case 4: { // Storage section header; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // Each header kind passes one resource string and 0 as the last argument, the
                    // same as kinds 0, 7, 9, 14 and 18.
                    ItemComposables.sectionHeader(N5.k_2.J(R.string.storage, c), c, 0);
                } else c.Q();
                return q5.z_2.a;
            }
            case 5: { // OutlinedButton label; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$OutlinedButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // Like kind 2, this casts to x0_2 and gives F5.k_2.f the name
                    // "$this$OutlinedButton", so it must be placed inside an OutlinedButton.
                    F4_2.b(N5.k_2.J(R.string.clear_image_cache, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            case 6: { // Divider; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    C1_2.f(null, 0.0f, 0L, c, 0, 7);
                } else c.Q();
                return q5.z_2.a;
            }
            case 7: { // Playback section header; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The playback header is drawn by the same sectionHeader call as the other
                    // sections, differing only in resource.
                    ItemComposables.sectionHeader(N5.k_2.J(R.string.playback, c), c, 0);
                } else c.Q();
                return q5.z_2.a;
            }
            case 8: { // Divider; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    C1_2.f(null, 0.0f, 0L, c, 0, 7);
                } else c.Q();
                return q5.z_2.a;
            }
            case 9: { // About section header; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The about header is followed in the list by kind 10's divider through the
                    // spacerAfterAbout wrapper.
                    ItemComposables.sectionHeader(N5.k_2.J(R.string.about, c), c, 0);
                } else c.Q();
                return q5.z_2.a;
            }
            case 10: { // Divider; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    C1_2.f(null, 0.0f, 0L, c, 0, 7);
                } else c.Q();
                return q5.z_2.a;
            }
            case 11: { // App version setting row; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The version text is a fixed literal in this code and is not read from the
                    // build at runtime. The trailing argument is downloadsSectionContent, which
                    // draws nothing, and it is cast to Function2, so g0.a must implement that
                    // interface or this line throws ClassCastException.
                    ItemComposables.settingRow(N5.k_2.J(R.string.settings_app_version, c), "0.6.0 (600)", (kotlin.jvm.functions.Function2) SettingsComposables.downloadsSectionContent, c, 384);
                } else c.Q();
                return q5.z_2.a;
            }
            case 12: { // TextButton label; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$TextButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // Kinds 12, 13, 19 and the default all give F5.k_2.f the name
                    // "$this$TextButton" and differ only in their resource string.
                    F4_2.b(N5.k_2.J(R.string.clear, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            case 13: { // TextButton label; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$TextButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The cancel label uses the same plain text call as clear; the dialog's action
                    // handling is not part of this body.
                    F4_2.b(N5.k_2.J(R.string.cancel, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            case 14: { // Nav bar section header; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The nav bar header is wrapped by navBarItemContent and is followed by kind
                    // 15's description and kind 16's reset label.
                    ItemComposables.sectionHeader(N5.k_2.J(R.string.settings_nav_bar, c), c, 0);
                } else c.Q();
                return q5.z_2.a;
            }
            case 15: { // Nav bar section description; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // K formats the resource with one argument, the integer 5 boxed in an Object
                    // array, unlike J, which takes no arguments. The count shown in the text
                    // changes only by editing this literal.
                    String text = N5.k_2.K(R.string.settings_nav_bar_desc, new Object[]{5}, c);
                    S0.I_2 style = ((N4_2) c.l(O4_2.a)).l;
                    // Reads field s here, whereas kind 1 reads field w from the same source.
                    long color = ((e0_2) c.l(g0_2.a)).s;
                    // The modifier adds 16 and 0.0f with a final argument of 2 through layout.a.m,
                    // so this text uses different spacing from kind 1's warning.
                    F4_2.b(text, androidx.compose.foundation.layout.a.m(k0.n_2.a, 16, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 48, 0, 65528);
                } else c.Q();
                return q5.z_2.a;
            }
            case 16: { // OutlinedButton label for resetting the nav bar; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$OutlinedButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The reset label only draws text; any reset action lives in the
                    // OutlinedButton that hosts this body.
                    F4_2.b(N5.k_2.J(R.string.settings_nav_reset, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            case 17: { // Divider; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The divider drawn by spacerAfterDownloads is the same call as the other four
                    // divider kinds.
                    C1_2.f(null, 0.0f, 0L, c, 0, 7);
                } else c.Q();
                return q5.z_2.a;
            }
            case 18: { // Downloads section header; LazyItemScope receiver.
                D.c_2 item = (D.c_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(item, "$this$item");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The downloads header is wrapped by downloadsItemContent, and the change and
                    // app-storage labels of kinds 19 and 20 are wrapped next to it.
                    ItemComposables.sectionHeader(N5.k_2.J(R.string.downloads, c), c, 0);
                } else c.Q();
                return q5.z_2.a;
            }
            case 19: { // TextButton label; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$TextButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // The change label shares the TextButton receiver check with kinds 12, 13 and
                    // the default.
                    F4_2.b(N5.k_2.J(R.string.change, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
            // Any kind not matched above ends here, including 20 from useAppStorageButton and any
            // value outside 0 to 20.
            default: { // TextButton label "use app storage instead"; RowScope receiver.
                x0_2 r = (x0_2) a;
                Y.p_2 c = (Y.p_2) b;
                int cReader1 = ((Number) cReader).intValue();
                F5.k_2.f(r, "$this$TextButton");
                if ((cReader1 & 0x11) != 16 || !c.D()) {
                    // Draws use_app_storage_instead with the same plain text call as the other
                    // labels.
                    F4_2.b(N5.k_2.J(R.string.use_app_storage_instead, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else c.Q();
                return q5.z_2.a;
            }
        }
    }
}
