/*
 * Packs twelve small composable bodies into one Function2: classId picks the body that invoke
 * runs, and state supplies the value that body reads. Every body takes the composer and a changed
 * bitmask, and calls composer.Q() instead of drawing when the low two bits equal 2 and
 * composer.D() returns true. The bodies cover list and grid toggle icons, a cancel button, a
 * password visibility toggle, a book title, play and speed controls, a text field and a
 * reading-direction icon. Vector icons are built on first use and stored in static fields, and
 * click callbacks are stored through composer.g0 so that later passes can reuse them.
 */
package app.browse;

import app.reader.ValueSetterLambda;
import app.reader.FlagSetter;

import U.C1_2;
import U.D0_2;
import U.F4_2;
import U.H2_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;
import U.g0_2;
import U.g1;

import Y.P;
import Y.W_2;
import Y.p_2;

import com.galrovel.R;
import com.galrovel.core.model.BookDetail;

import app.storage.ViewMode;

import dedupe.q_2;

import app.book.sync.BookDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.S;
import r0.u_2;

import x0.G_2;

import player.UiState;
import app.playback.AudioSettingsKt;

import app.auth.PendingOidcState;

import app.reader3.ReaderSettingKeys;

import app.cache.UiHelpers;
import app.ui.home.SettingsComposables;

import app.icons.MaterialIcons;

/**
 * Implements Function2 so an instance can be passed wherever a two-argument composable lambda is
 * expected, and case 4 does this itself by wrapping a new instance with classId 3.
 */
public final class LibraryContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 through 10 have their own cases, and any other value,
     * negatives included, runs the default reading-direction icon.
     */
    public final int classId;
    /**
     * Every branch uses this field but casts it to its own type: ViewMode in 0 and 1, Boolean in
     * 3, 6 and the default, BookDetailUiState in 5, UiState in 7 to 9, and String in 10. Case 2
     * only hands it to a FlagSetter, and case 4 also gives it to a nested classId 3 instance, so
     * it must hold a Boolean there. A classId paired with a state of another type throws
     * ClassCastException when the cast runs.
     */
    public final W_2 state;

    /**
     * Stores both values as given with no checks, so a mismatched classId and state shows up only
     * on the first invoke.
     */
    public LibraryContent(W_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    /**
     * p0 must be the composer and p1 a Number holding the changed bits; both are cast unchecked,
     * and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Object obj;
        // Only the low two bits are tested below: changed 2 (binary 10), or 6 after masking,
        // allows the skip if composer.D() also agrees, while 0, 1 or 3 always draw.
        int changed = ((Number) p1).intValue();

        // Base modifier shared by case 8 and case 10, which derive their own modifiers from it.
        k0.n_2 modifier = k0.n_2.a;
        // Sentinel compared with composer.M() in cases 2, 4 and 10. Only a match, or in case 4 a
        // true composer.g(state), leads to building a new callback.
        P EMPTY = Y.l_2.a;
        Unit unit = Unit.INSTANCE;
        W_2 state = this.state;
        switch (classId) {
            case 0: {
                p_2 composer = (p_2) p0;
                // Recompose unless the group can be skipped.
                if ((changed & 3) != 2 || !composer.D()) {
                    // The list icon comes ready-made from C6.a.y(), unlike the grid icon in case
                    // 1, which is built locally.
                    x0.f_2 icon = (x0.f_2) C6.a.y();
                    String description = N5.k_2.J(R.string.list_view, composer);
                    long tint;
                    // Tint follows the stored mode: field a of the color object read through
                    // composer.l(g0_2.a) when LIST is current, and field s otherwise. Case 1
                    // applies the same rule keyed on GRID, so the two cases swap tints when the
                    // mode changes.
                    if ((ViewMode) state.getValue() == ViewMode.LIST) {
                        // Each side of the if calls W with its own integer key before reading the
                        // tint, and the single q(false) after the if-else runs on both paths, so
                        // one q follows each W.
                        composer.W(2007783692);
                        tint = ((e0_2) composer.l(g0_2.a)).a;
                    } else {
                        composer.W(2007784949);
                        tint = ((e0_2) composer.l(g0_2.a)).s;
                    }
                    composer.q(false);
                    g1.b(icon, description, null, tint, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    // Reads the static cache. While it is null the whole path below runs, and
                    // after the store at the end, later passes use the same object.
                    x0.f_2 icon = android.support.v4.media.session.b_2.c;
                    // Builds the grid icon once and caches it.
                    if (icon == null) {
                        x0.e_2 builder = new x0.e_2("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        S brush = new S(u_2.b);
                        C3.n_2 pathBuilder = new C3.n_2(8);
                        // Eight groups follow. Each one opens with an s call and ends with a k
                        // call, and all coordinates are fixed literals.
                        pathBuilder.s(3.0F, 3.0F);
                        pathBuilder.y(8.0F);
                        pathBuilder.p(8.0F);
                        pathBuilder.q(11.0F, 3.0F);
                        pathBuilder.q(3.0F, 3.0F);
                        pathBuilder.k();
                        pathBuilder.s(9.0F, 9.0F);
                        pathBuilder.q(5.0F, 9.0F);
                        pathBuilder.q(5.0F, 5.0F);
                        pathBuilder.p(4.0F);
                        pathBuilder.y(4.0F);
                        pathBuilder.k();
                        pathBuilder.s(3.0F, 13.0F);
                        pathBuilder.y(8.0F);
                        pathBuilder.p(8.0F);
                        pathBuilder.y(-8.0F);
                        pathBuilder.q(3.0F, 13.0F);
                        pathBuilder.k();
                        pathBuilder.s(9.0F, 19.0F);
                        pathBuilder.q(5.0F, 19.0F);
                        pathBuilder.y(-4.0F);
                        pathBuilder.p(4.0F);
                        pathBuilder.y(4.0F);
                        pathBuilder.k();
                        pathBuilder.s(13.0F, 3.0F);
                        pathBuilder.y(8.0F);
                        pathBuilder.p(8.0F);
                        pathBuilder.q(21.0F, 3.0F);
                        pathBuilder.p(-8.0F);
                        pathBuilder.k();
                        pathBuilder.s(19.0F, 9.0F);
                        pathBuilder.p(-4.0F);
                        pathBuilder.q(15.0F, 5.0F);
                        pathBuilder.p(4.0F);
                        pathBuilder.y(4.0F);
                        pathBuilder.k();
                        pathBuilder.s(13.0F, 13.0F);
                        pathBuilder.y(8.0F);
                        pathBuilder.p(8.0F);
                        pathBuilder.y(-8.0F);
                        pathBuilder.p(-8.0F);
                        pathBuilder.k();
                        pathBuilder.s(19.0F, 19.0F);
                        pathBuilder.p(-4.0F);
                        pathBuilder.y(-4.0F);
                        pathBuilder.p(4.0F);
                        pathBuilder.y(4.0F);
                        pathBuilder.k();
                        // Passes 1 here, where the other cached icons in this class pass 0. It
                        // goes along with the collected path list pathBuilder.i and the brush.
                        x0.e_2.a(builder, pathBuilder.i, 1, brush);
                        icon = builder.b();
                        // The field is static, so every LibraryContent instance and every
                        // composition in the process shares this one cached icon.
                        android.support.v4.media.session.b_2.c = icon;
                    }
                    String description = N5.k_2.J(R.string.grid_view, composer);
                    long tint;
                    // Same tint rule as case 0 keyed on GRID: with GRID stored this icon gets
                    // field a and the list icon gets field s.
                    if ((ViewMode) state.getValue() == ViewMode.GRID) {
                        composer.W(2007796396);
                        tint = ((e0_2) composer.l(g0_2.a)).a;
                    } else {
                        composer.W(2007797653);
                        tint = ((e0_2) composer.l(g0_2.a)).s;
                    }
                    composer.q(false);
                    g1.b(icon, description, null, tint, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    composer.W(-1682025816);
                    // Only when M() yields EMPTY is a FlagSetter with tag 8 built and handed to
                    // g0. Unlike case 4 there is no composer.g(state) check, so the rebuild
                    // depends on the sentinel alone.
                    obj = composer.M();
                    if (obj == EMPTY) {
                        obj = new FlagSetter(state, 8);
                        composer.g0(obj);
                    }
                    Function0 onClick = (Function0) obj;
                    composer.q(false);
                    // The stored FlagSetter becomes the click action, and the content slot gets
                    // the shared SettingsComposables.cancelButtonContent.
                    C1_2.k(onClick, null, false, null, null, null, SettingsComposables.cancelButtonContent, composer, 805306374, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    x0.f_2 icon;
                    // A true state shows the visibility-off icon from the cache below, and false
                    // uses C6.a.C().
                    if ((Boolean) state.getValue()) {
                        icon = (x0.f_2) UiHelpers.visibilityOffIcon;
                        // Builds the "visibility off" icon once and caches it.
                        if (icon == null) {
                            x0.e_2 builder = new x0.e_2("Outlined.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = G_2.a;
                            S brush = new S(u_2.b);
                            C3.n_2 pathBuilder = new C3.n_2(8);
                            // Five groups follow, each opened by s and ended by k.
                            pathBuilder.s(12.0F, 6.0F);
                            pathBuilder.m(3.79F, 0.0F, 7.17F, 2.13F, 8.82F, 5.5F);
                            pathBuilder.m(-0.59F, 1.22F, -1.42F, 2.27F, -2.41F, 3.12F);
                            pathBuilder.r(1.41F, 1.41F);
                            pathBuilder.m(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
                            pathBuilder.l(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            pathBuilder.m(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
                            pathBuilder.r(1.65F, 1.65F);
                            pathBuilder.l(10.66F, 6.09F, 11.32F, 6.0F, 12.0F, 6.0F);
                            pathBuilder.k();
                            pathBuilder.s(10.93F, 7.14F);
                            pathBuilder.q(13.0F, 9.21F);
                            pathBuilder.m(0.57F, 0.25F, 1.03F, 0.71F, 1.28F, 1.28F);
                            pathBuilder.r(2.07F, 2.07F);
                            pathBuilder.m(0.08F, -0.34F, 0.14F, -0.7F, 0.14F, -1.07F);
                            pathBuilder.l(16.5F, 9.01F, 14.48F, 7.0F, 12.0F, 7.0F);
                            pathBuilder.m(-0.37F, 0.0F, -0.72F, 0.05F, -1.07F, 0.14F);
                            pathBuilder.k();
                            pathBuilder.s(2.01F, 3.87F);
                            pathBuilder.r(2.68F, 2.68F);
                            pathBuilder.l(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
                            pathBuilder.l(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            pathBuilder.m(1.52F, 0.0F, 2.98F, -0.29F, 4.32F, -0.82F);
                            pathBuilder.r(3.42F, 3.42F);
                            pathBuilder.r(1.41F, -1.41F);
                            pathBuilder.q(3.42F, 2.45F);
                            pathBuilder.q(2.01F, 3.87F);
                            pathBuilder.k();
                            pathBuilder.s(9.51F, 11.37F);
                            pathBuilder.r(2.61F, 2.61F);
                            pathBuilder.m(-0.04F, 0.01F, -0.08F, 0.02F, -0.12F, 0.02F);
                            pathBuilder.m(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                            pathBuilder.m(0.0F, -0.05F, 0.01F, -0.08F, 0.01F, -0.13F);
                            pathBuilder.k();
                            pathBuilder.s(6.11F, 7.97F);
                            pathBuilder.r(1.75F, 1.75F);
                            pathBuilder.m(-0.23F, 0.55F, -0.36F, 1.15F, -0.36F, 1.78F);
                            pathBuilder.m(0.0F, 2.48F, 2.02F, 4.5F, 4.5F, 4.5F);
                            pathBuilder.m(0.63F, 0.0F, 1.23F, -0.13F, 1.77F, -0.36F);
                            pathBuilder.r(0.98F, 0.98F);
                            pathBuilder.m(-0.88F, 0.24F, -1.8F, 0.38F, -2.75F, 0.38F);
                            pathBuilder.m(-3.79F, 0.0F, -7.17F, -2.13F, -8.82F, -5.5F);
                            pathBuilder.m(0.7F, -1.43F, 1.72F, -2.61F, 2.93F, -3.53F);
                            pathBuilder.k();
                            x0.e_2.a(builder, pathBuilder.i, 0, brush);
                            icon = builder.b();
                            // Stored in a static field of UiHelpers, so the path runs only while
                            // that field is still null.
                            UiHelpers.visibilityOffIcon = icon;
                        }
                    } else {
                        icon = C6.a.C();
                    }
                    // The label reads the same Boolean again: true gives login_hide_password,
                    // which matches the visibility-off icon, and false gives login_show_password.
                    String description = N5.k_2.J(((Boolean) state.getValue()).booleanValue() ? R.string.login_hide_password : R.string.login_show_password, composer);
                    g1.b(icon, description, null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    composer.W(737169855);
                    boolean invalid = composer.g(state);
                    obj = composer.M();
                    // The bitwise | makes composer.g(state) run on every pass even when the
                    // sentinel already matches. If either side is true, the FlagSetter with tag 9
                    // is rebuilt and stored again.
                    if (invalid | (obj == EMPTY)) {
                        obj = new FlagSetter(state, 9);
                        composer.g0(obj);
                    }
                    Function0 onClick = (Function0) obj;
                    composer.q(false);
                    // The button content is a nested LibraryContent with classId 3 over the same
                    // state, so the icon inside the button reads the same Boolean that the
                    // FlagSetter is built on.
                    C1_2.g(onClick, null, false, null, g0.f_2.b(-352138621, new LibraryContent(state, 3), composer), composer, 196608, 30);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    // A null book and a null title both fall back to the detail_book_details
                    // string. For example, a book titled "Night" shows Night, while no book shows
                    // the localized fallback.
                    BookDetail book = ((BookDetailUiState) state.getValue()).book;
                    String title = book != null ? book.title : null;
                    composer.W(-780445308);
                    String text = title == null ? N5.k_2.J(R.string.detail_book_details, composer) : title;
                    composer.q(false);
                    F4_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    // Hands the Boolean straight to D0_2.a.a. This branch returns from inside the
                    // if, and the skip path below reaches an identical return.
                    D0_2.a.a((Boolean) state.getValue(), null, composer, 0);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 7: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    // isPlaying picks both icon and label. A playing state gives the pause icon
                    // with player_pause, and a stopped state gives the play icon with player_play.
                    x0.f_2 icon = !((UiState) state.getValue()).isPlaying() ? MaterialIcons.getPlayIcon() : PendingOidcState.getPauseIcon();
                    String description = N5.k_2.J(((UiState) state.getValue()).isPlaying() ? R.string.player_pause : R.string.player_play, composer);
                    g1.b(icon, description, null, 0L, composer, 0, 12);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    x0.f_2 icon = (!((UiState) state.getValue()).isPlaying() ? MaterialIcons.getPlayIcon() : PendingOidcState.getPauseIcon());
                    String description = N5.k_2.J(((UiState) state.getValue()).isPlaying() ? R.string.player_pause : R.string.player_play, composer);
                    // Unlike case 7, this variant takes its tint from field b of the color object,
                    // passes d_2.m(modifier, 38) as the modifier, and uses 384 as the changed
                    // flags.
                    long tint = ((e0_2) composer.l(g0_2.a)).b;
                    g1.b(icon, description, androidx.compose.foundation.layout.d_2.m(modifier, 38), tint, composer, 384, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    // The speed value from UiState becomes display text through
                    // AudioSettingsKt.formatSpeed before it reaches F4_2.b.
                    String speedText = AudioSettingsKt.formatSpeed(((UiState) state.getValue()).getSpeed());
                    AppTextArgs:
                    {
                        // The style argument is field n of the object read through
                        // composer.l(O4_2.a), and the other literals pass through unchanged.
                        F4_2.b(speedText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((N4_2) composer.l(O4_2.a)).n, composer, 0, 3456, 53246);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    // The field shows the current String and sends edits back through a
                    // ValueSetterLambda with tag 15, built only when M() yields EMPTY.
                    String value = (String) state.getValue();
                    q_2 fillWidthModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    composer.W(433394943);
                    obj = composer.M();
                    if (obj == EMPTY) {
                        obj = new ValueSetterLambda(state, 15);
                        composer.g0(obj);
                    }
                    Function1 onValueChange = (Function1) obj;
                    composer.q(false);
                    // ReaderSettingKeys.pageTurnKey fills one of the otherwise null slots, and the
                    // modifier from d_2.e(modifier, 1.0F) is passed in the third position.
                    H2_2.a(value, onValueChange, fillWidthModifier, false, false, null, null, ReaderSettingKeys.pageTurnKey, null, null, null, null, null, false, 0, 3, null, null, composer, 12583344, 805306368, 7864184);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                p_2 composer = (p_2) p0;
                if ((changed & 3) != 2 || !composer.D()) {
                    x0.f_2 icon;
                    // A true state gives the right-to-left icon and comic_dir_rtl, and false gives
                    // the left-to-right icon and comic_dir_ltr.
                    if ((Boolean) state.getValue()) {
                        icon = MaterialIcons.rtlIcon;
                        // Builds the right-to-left icon once and caches it.
                        if (icon == null) {
                            // This builder gets true where the other icons in this class pass
                            // false, which both direction icons share along with their
                            // AutoMirrored names.
                            x0.e_2 builder = new x0.e_2("AutoMirrored.Filled.FormatTextdirectionRToL", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            int defaultFillType = G_2.a;
                            S brush = new S(u_2.b);
                            C3.n_2 pathBuilder = new C3.n_2(8);
                            // Two groups follow, each opened by s and closed by k, and the
                            // left-to-right icon below has the same shape of calls.
                            pathBuilder.s(10.0F, 10.0F);
                            pathBuilder.y(5.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.q(12.0F, 4.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.y(11.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.q(16.0F, 4.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.q(18.0F, 2.0F);
                            pathBuilder.p(-8.0F);
                            pathBuilder.l(7.79F, 2.0F, 6.0F, 3.79F, 6.0F, 6.0F);
                            pathBuilder.u(1.79F, 4.0F, 4.0F, 4.0F);
                            pathBuilder.k();
                            pathBuilder.s(8.0F, 17.0F);
                            pathBuilder.y(-3.0F);
                            pathBuilder.r(-4.0F, 4.0F);
                            pathBuilder.r(4.0F, 4.0F);
                            pathBuilder.y(-3.0F);
                            pathBuilder.p(12.0F);
                            pathBuilder.y(-2.0F);
                            pathBuilder.q(8.0F, 17.0F);
                            pathBuilder.k();
                            x0.e_2.a(builder, pathBuilder.i, 0, brush);
                            icon = builder.b();
                            MaterialIcons.rtlIcon = icon;
                        }
                    } else {
                        icon = PendingOidcState.ltrIcon;
                        // Builds the left-to-right icon once and caches it.
                        if (icon == null) {
                            x0.e_2 builder = new x0.e_2("AutoMirrored.Filled.FormatTextdirectionLToR", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            int defaultFillType = G_2.a;
                            S brush = new S(u_2.b);
                            C3.n_2 pathBuilder = new C3.n_2(8);
                            pathBuilder.s(9.0F, 10.0F);
                            pathBuilder.y(5.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.q(11.0F, 4.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.y(11.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.q(15.0F, 4.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.q(17.0F, 2.0F);
                            pathBuilder.q(9.0F, 2.0F);
                            pathBuilder.l(6.79F, 2.0F, 5.0F, 3.79F, 5.0F, 6.0F);
                            pathBuilder.u(1.79F, 4.0F, 4.0F, 4.0F);
                            pathBuilder.k();
                            pathBuilder.s(21.0F, 18.0F);
                            pathBuilder.r(-4.0F, -4.0F);
                            pathBuilder.y(3.0F);
                            pathBuilder.q(5.0F, 17.0F);
                            pathBuilder.y(2.0F);
                            pathBuilder.p(12.0F);
                            pathBuilder.y(3.0F);
                            pathBuilder.r(4.0F, -4.0F);
                            pathBuilder.k();
                            x0.e_2.a(builder, pathBuilder.i, 0, brush);
                            // The chained assignment stores the built icon in the static cache and
                            // the local in one step, where the other branches use two separate
                            // statements.
                            icon = PendingOidcState.ltrIcon = builder.b();
                        }
                    }
                    String description = N5.k_2.J(((Boolean) state.getValue()).booleanValue() ? R.string.comic_dir_rtl : R.string.comic_dir_ltr, composer);
                    // The tint is the static field u_2.c rather than a value read from the
                    // composer, and 3072 is passed as the changed flags.
                    g1.b(icon, description, null, u_2.c, composer, 3072, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
