/*
 * Draws one of four Compose UI bodies, chosen by the `kind` field each time `f` is called with a
 * composer in `p1` and an int in `p2`. Kind 0 shows playback speed chips and progress-bar mode
 * chips. Kind 1 shows a book grid from a flow object, plus an extra panel when that flow holds no
 * items. Kind 2 shows one book card with cover, title, author and progress. Any other kind,
 * including the 3 set by the three-argument constructor, lists library menu items. The three
 * untyped slots are cast differently in each branch, so the constructor arguments must match the
 * chosen kind.
 */
package app.ui.home;

import C.p0_2;
import C.u0_2;
import C.w0_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.R2_2;
import U.c0_2;
import U.e0_2;

import Y.W_2;
import Y.g0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.audiobook.ApiUrls;
import app.browse.ActionCallback;
import app.browse.LazyGridContent;
import app.filter.FilterViewModel;
import app.home.ProgressFraction;
import app.reader.ViewModelActions;
import app.ui.bookcard.ChipFooterSlots;
import app.work.tasks.ProgressLambda;

import com.galrovel.R;
import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.Library;

import java.util.List;

import app.playback.AudioSettingsKt;
import app.playback.ProgressBarMode;
import app.settings.SettingsViewModel;

/**
 * Field meaning depends on `kind`. Kind 0: primary is a speed state, secondary a
 * SettingsViewModel, tertiary a mode state. Kind 1: primary an E5.c_2, secondary an f3.c_2,
 * tertiary a String. Kind 2: primary a BookCard, secondary a String, tertiary an ApiUrls. A slot
 * holding the wrong type makes the cast in `f` throw ClassCastException.
 */
public final class HomeComposables implements E5.f_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds the library-menu variant: kind 3 has no case of its own, so it falls to the default
     * branch. There the first state must hold a List of Library and the second state is passed on
     * to each ProgressLambda.
     */
    public HomeComposables(W_2 mutableState, FilterViewModel filterViewModel, W_2 mutableState2) {
        this.kind = 3;
        this.primary = mutableState;
        this.secondary = filterViewModel;
        this.tertiary = mutableState2;
    }

    /**
     * The argument order is secondary first, then primary, which differs from the field order.
     * Kinds 0, 1 and 2 select their own case, and every other value runs the default branch.
     */
    public HomeComposables(Object secondary, Object primary, Object tertiary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Playback settings: default speed chips and progress bar mode chips.
                Y.p_2 mantleThumb = (Y.p_2) p1;
                int intValue = ((Number) p2).intValue();
                // The body is skipped only when the masked bits equal 16 and D() is true. For
                // example, an intValue of 16 gives 16 & 0x11 = 16, so the result depends on D().
                // An intValue of 17 gives 17, so the chips are always drawn.
                if ((intValue & 0x11) != 16 || !mantleThumb.D()) {
                    k0.n_2 accentColor = k0.n_2.a;
                    // 16 feeds the outer horizontal padding and the progress_bar label offset at
                    // 137. 8 feeds the outer vertical padding and the offset of both chip rows.
                    float horizontalPadding = 16;
                    float verticalPadding = 8;
                    k0.q_2 jwkThumbprint = androidx.compose.foundation.layout.a.l(accentColor, horizontalPadding, verticalPadding);
                    C.A_2 placeholderColor = C.y_2.a(C.k_2.c, k0.b_2.u, mantleThumb, 0);
                    // The int read from P_2 is compared with M() through F5.k_2.a. When O is set
                    // or the two differ, it is handed to c_2.t with setter g. The same setter
                    // sequence repeats before every nested group in this file.
                    int challengeAlgorithm = mantleThumb.P_2;
                    g0_2 playerComponent = mantleThumb.n();
                    k0.q_2 lockIndicator = k0.a.c(mantleThumb, jwkThumbprint);
                    J0.i modifier = J0.j_2.b;
                    mantleThumb.a0();
                    if (mantleThumb.O) {
                        mantleThumb.m(modifier);
                    } else {
                        mantleThumb.j0();
                    }
                    J0.h_2 composeNodeSetter = J0.j_2.f;
                    Y.d_2.W(composeNodeSetter, mantleThumb, placeholderColor);
                    J0.h_2 composeNodeSetter2 = J0.j_2.e;
                    Y.d_2.W(composeNodeSetter2, mantleThumb, playerComponent);
                    J0.h_2 composeNodeSetter3 = J0.j_2.g;
                    if (mantleThumb.O || !F5.k_2.a(mantleThumb.M(), challengeAlgorithm)) {
                        android.support.v4.media.c_2.t(challengeAlgorithm, mantleThumb, challengeAlgorithm, composeNodeSetter3);
                    }
                    J0.h_2 composeNodeSetter4 = J0.j_2.d;
                    Y.d_2.W(composeNodeSetter4, mantleThumb, lockIndicator);
                    // The section label uses style k from the N4_2 value and color s from the e0_2
                    // value, both fetched through `l`. The progress_bar label at 134 reads the
                    // same two sources.
                    String sessionId = N5.k_2.J(R.string.default_speed, mantleThumb);
                    S0.I_2 scrim = ((N4_2) mantleThumb.l(O4_2.a)).k;
                    F4_2.b(sessionId, null, ((e0_2) mantleThumb.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scrim, mantleThumb, 0, 0, 65530);
                    k0.q_2 costRendered = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.e(accentColor, 1.0F), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
                    C.e_2 elapsedLine = C.k_2.e;
                    k0.h_2 firstCta = k0.b_2.r;
                    w0_2 syntheticDrawable = u0_2.b(elapsedLine, firstCta, mantleThumb, 6);
                    int bitrateLine = mantleThumb.P_2;
                    g0_2 lastReason = mantleThumb.n();
                    k0.q_2 backoff = k0.a.c(mantleThumb, costRendered);
                    mantleThumb.a0();
                    if (mantleThumb.O) {
                        mantleThumb.m(modifier);
                    } else {
                        mantleThumb.j0();
                    }
                    Y.d_2.W(composeNodeSetter, mantleThumb, syntheticDrawable);
                    Y.d_2.W(composeNodeSetter2, mantleThumb, lastReason);
                    if (mantleThumb.O || !F5.k_2.a(mantleThumb.M(), bitrateLine)) {
                        android.support.v4.media.c_2.t(bitrateLine, mantleThumb, bitrateLine, composeNodeSetter3);
                    }
                    Y.d_2.W(composeNodeSetter4, mantleThumb, backoff);
                    // Groups must stay balanced. Each W(key) here is closed by a later q(false),
                    // and each group opened by a0() is closed by a q(true). In this branch, three
                    // a0 calls match the q(true) calls at 133, 184 and 185.
                    mantleThumb.W(-2051776747);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) secondary;
                    // One chip per entry of AudioSettingsKt.speedOptions, in list order. An empty
                    // list draws the row with no chips.
                    for (Object option : AudioSettingsKt.speedOptions) {
                        float f = ((Number) option).floatValue();
                        // A tolerance compare avoids exact float equality. If the stored speed is
                        // 1.5 and the option is 1.5, the difference is 0 and the chip is selected.
                        // With an option of 1.25, the difference is 0.25 and it is not.
                        boolean albumA = Math.abs(f - ((Number) ((W_2) primary).getValue()).floatValue()) < 0.001F;
                        mantleThumb.W(-557345985);
                        // The single `|` evaluates both i(settingsViewModel) and d(f) on every
                        // pass, so the same calls run whichever one reports true.
                        boolean watermarkLabel = mantleThumb.i(settingsViewModel) | mantleThumb.d(f);
                        Object dayQuota = mantleThumb.M();
                        // The cached ResetAction is reused unless a check above reported true or
                        // M() returned the Y.l_2.a marker. In either of those cases a new one is
                        // built for this speed and stored with g0.
                        if (watermarkLabel || dayQuota == Y.l_2.a) {
                            dayQuota = new ResetAction(settingsViewModel, f);
                            mantleThumb.g0(dayQuota);
                        }
                        E5.a seriesEnvelope = (E5.a) dayQuota;
                        mantleThumb.q(false);
                        // Each chip gets the selected flag, the cached click action, content built
                        // from TextLambda(0, f) under a fixed key, and a modifier with 4 passed to
                        // a.m.
                        c0_2.a(albumA, seriesEnvelope, g0.f_2.b(-1926738458, new TextLambda(0, f), mantleThumb), androidx.compose.foundation.layout.a.m(accentColor, 4, 0.0F, 2), false, null, null, null, null, mantleThumb, 3456, 4080);
                    }
                    mantleThumb.q(false);
                    mantleThumb.q(true);
                    String retryLabel = N5.k_2.J(R.string.progress_bar, mantleThumb);
                    S0.I_2 defaultDrmScheme = ((N4_2) mantleThumb.l(O4_2.a)).k;
                    long appolor = ((e0_2) mantleThumb.l(U.g0_2.a)).s;
                    F4_2.b(retryLabel, androidx.compose.foundation.layout.a.o(accentColor, 0.0F, horizontalPadding, 0.0F, 0.0F, 13), appolor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, defaultDrmScheme, mantleThumb, 48, 0, 65528);
                    k0.q_2 keySpec = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.e(accentColor, 1.0F), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
                    w0_2 keyId = u0_2.b(C.k_2.e, firstCta, mantleThumb, 6);
                    int drmMsg = mantleThumb.P_2;
                    g0_2 drmLicense = mantleThumb.n();
                    k0.q_2 firstError = k0.a.c(mantleThumb, keySpec);
                    J0.i isAtEnd = J0.j_2.b;
                    mantleThumb.a0();
                    if (mantleThumb.O) {
                        mantleThumb.m(isAtEnd);
                    } else {
                        mantleThumb.j0();
                    }
                    J0.h_2 composeNodeSetter7 = J0.j_2.f;
                    Y.d_2.W(composeNodeSetter7, mantleThumb, keyId);
                    J0.h_2 composeNodeSetter8 = J0.j_2.e;
                    Y.d_2.W(composeNodeSetter8, mantleThumb, drmLicense);
                    J0.h_2 composeNodeSetter9 = J0.j_2.g;
                    if (mantleThumb.O || !F5.k_2.a(mantleThumb.M(), drmMsg)) {
                        android.support.v4.media.c_2.t(drmMsg, mantleThumb, drmMsg, composeNodeSetter9);
                    }
                    J0.h_2 composeNodeSetter10 = J0.j_2.d;
                    Y.d_2.W(composeNodeSetter10, mantleThumb, firstError);
                    mantleThumb.W(-2051739660);
                    // The array order fixes the chip order: BOOK first, then CHAPTER, each paired
                    // with its settings string.
                    q5.j_2[] datedMinuteArr = new q5.j_2[2];
                    ProgressBarMode playbackstate2 = ProgressBarMode.BOOK;
                    String str = N5.k_2.J(R.string.settings_progress_book, mantleThumb);
                    datedMinuteArr[0] = new q5.j_2(playbackstate2, str);
                    ProgressBarMode playbackstate3 = ProgressBarMode.CHAPTER;
                    String str2 = N5.k_2.J(R.string.settings_progress_chapter, mantleThumb);
                    datedMinuteArr[1] = new q5.j_2(playbackstate3, str2);
                    for (q5.j_2 datedMinutes : (List<q5.j_2>) r5.m.A(datedMinuteArr)) {
                        // Field i of each pair holds the mode and field j holds the label.
                        ProgressBarMode chapters = (ProgressBarMode) datedMinutes.i;
                        String progressFraction = (String) datedMinutes.j;
                        // Enum constants are compared by identity, so exactly one of the two chips
                        // matches the stored mode. If the state held another ProgressBarMode
                        // value, neither chip would match.
                        boolean letters = (ProgressBarMode) ((W_2) tertiary).getValue() == chapters;
                        mantleThumb.W(-557309024);
                        boolean license = mantleThumb.i(settingsViewModel) | mantleThumb.g(chapters);
                        Object ratingLabel = mantleThumb.M();
                        if (license || ratingLabel == Y.l_2.a) {
                            // The action is rebuilt only when the view model or the mode check
                            // reports true, or nothing is cached. The fixed 2 passed to
                            // ViewModelActions comes with the mode.
                            ratingLabel = new ViewModelActions(settingsViewModel, 2, chapters);
                            mantleThumb.g0(ratingLabel);
                        }
                        E5.a totalBytes = (E5.a) ratingLabel;
                        mantleThumb.q(false);
                        c0_2.a(letters, totalBytes, g0.f_2.b(1875264811, new NavItemContent(progressFraction, 0), mantleThumb), androidx.compose.foundation.layout.a.m(accentColor, 4, 0.0F, 2), false, null, null, null, null, mantleThumb, 3456, 4080);
                    }
                    mantleThumb.q(false);
                    mantleThumb.q(true);
                    mantleThumb.q(true);
                } else {
                    // On the skip path no group is opened, so no q calls are needed here.
                    mantleThumb.Q();
                }
                return q5.z_2.a;
            }
            case 1: {
                // Book grid with error and empty states.
                Y.p_2 gridComposer = (Y.p_2) p1;
                int intValue = ((Number) p2).intValue();
                // Same skip test as kind 0. The grid is drawn unless the masked bits equal 16 and
                // D() is true.
                if ((intValue & 0x11) == 16 && gridComposer.D()) {
                    gridComposer.Q();
                } else {
                    E.a baseAnchor = new E.a(110);
                    // The one value 4 is used for all four content paddings and for both C.k_2.i
                    // spacings.
                    float spacing = 4;
                    p0_2 tap = androidx.compose.foundation.layout.a.c(spacing, spacing, spacing, spacing, 0);
                    C.h_2 dp = C.k_2.i(spacing);
                    C.h_2 dp2 = C.k_2.i(spacing);
                    k0.n_2 fxCostTotal = k0.n_2.a;
                    FillElement futureEvents = androidx.compose.foundation.layout.d_2.c;
                    gridComposer.W(185372156);
                    f3.c_2 downloadedFlow = (f3.c_2) secondary;
                    // LazyGridContent(downloadedFlow, reason, 2) is rebuilt when either input
                    // check reports true or nothing is cached yet. Otherwise the stored instance
                    // is passed to G3.f_2.e.
                    boolean actualResponse = gridComposer.i(downloadedFlow);
                    E5.c_2 reason = (E5.c_2) primary;
                    boolean originalMessage = actualResponse | gridComposer.g(reason);
                    Object bookmarkLivePosition = gridComposer.M();
                    if (originalMessage || bookmarkLivePosition == Y.l_2.a) {
                        bookmarkLivePosition = new LazyGridContent(downloadedFlow, reason, 2);
                        gridComposer.g0(bookmarkLivePosition);
                    }
                    E5.c_2 platformValue = (E5.c_2) bookmarkLivePosition;
                    gridComposer.q(false);
                    G3.f_2.e(baseAnchor, futureEvents, null, tap, dp2, dp, null, false, platformValue, gridComposer, 1772592);
                    // This panel appears only when d().a is an e3.z_2 and c() is 0. With c() equal
                    // to 3, for instance, the grid still has items and this panel is not drawn. It
                    // shows the couldn_t_load_books text and a button built with retryButtonSlot.
                    boolean bannerComposable = downloadedFlow.d().a instanceof e3.z_2 && downloadedFlow.c() == 0;
                    gridComposer.W(185412500);
                    if (bannerComposable) {
                        C.A_2 selectedColor = C.y_2.a(C.k_2.e, k0.b_2.v, gridComposer, 54);
                        int compositeState = gridComposer.P_2;
                        g0_2 transparent = gridComposer.n();
                        k0.q_2 lastSyncedAt = k0.a.c(gridComposer, futureEvents);
                        J0.i bookIds = J0.j_2.b;
                        gridComposer.a0();
                        if (gridComposer.O) {
                            gridComposer.m(bookIds);
                        } else {
                            gridComposer.j0();
                        }
                        J0.h_2 composeNodeSetter11 = J0.j_2.f;
                        Y.d_2.W(composeNodeSetter11, gridComposer, selectedColor);
                        J0.h_2 composeNodeSetter12 = J0.j_2.e;
                        Y.d_2.W(composeNodeSetter12, gridComposer, transparent);
                        J0.h_2 composeNodeSetter13 = J0.j_2.g;
                        if (gridComposer.O || !F5.k_2.a(gridComposer.M(), compositeState)) {
                            android.support.v4.media.c_2.t(compositeState, gridComposer, compositeState, composeNodeSetter13);
                        }
                        J0.h_2 composeNodeSetter14 = J0.j_2.d;
                        Y.d_2.W(composeNodeSetter14, gridComposer, lastSyncedAt);
                        String libraryBookId = N5.k_2.J(R.string.couldn_t_load_books, gridComposer);
                        S0.I_2 itemPadding = ((N4_2) gridComposer.l(O4_2.a)).j;
                        F4_2.b(libraryBookId, null, ((e0_2) gridComposer.l(U.g0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemPadding, gridComposer, 0, 0, 65530);
                        gridComposer.W(-826896298);
                        // The button's ActionCallback(downloadedFlow, 2) is cached and rebuilt
                        // only when the check on downloadedFlow reports true or nothing is stored.
                        boolean accountId = gridComposer.i(downloadedFlow);
                        Object cacheExpiryNow = gridComposer.M();
                        if (accountId || cacheExpiryNow == Y.l_2.a) {
                            cacheExpiryNow = new ActionCallback(downloadedFlow, 2);
                            gridComposer.g0(cacheExpiryNow);
                        }
                        E5.a spaceLabel = (E5.a) cacheExpiryNow;
                        gridComposer.q(false);
                        C1_2.b(spaceLabel, androidx.compose.foundation.layout.a.o(fxCostTotal, 0.0F, 12, 0.0F, 0.0F, 13), false, null, null, null, null, null, ChipFooterSlots.retryButtonSlot, gridComposer, 805306416, 508);
                        gridComposer.q(true);
                    }
                    gridComposer.q(false);
                    // This second check tests for e3.B_2 with c() equal to 0. It then shows the
                    // tertiary String instead of fixed text. Unlike the first panel, it is not
                    // wrapped in its own W/q(false) pair.
                    if (downloadedFlow.d().a instanceof e3.B_2 && downloadedFlow.c() == 0) {
                        H0.I_2 chartFlavor = C.r_2.e(k0.b_2.m, false);
                        int emptySlots = gridComposer.P_2;
                        g0_2 dayStatsEndedAt = gridComposer.n();
                        k0.q_2 sync = k0.a.c(gridComposer, futureEvents);
                        J0.i basedDuration = J0.j_2.b;
                        gridComposer.a0();
                        if (gridComposer.O) {
                            gridComposer.m(basedDuration);
                        } else {
                            gridComposer.j0();
                        }
                        J0.h_2 composeNodeSetter15 = J0.j_2.f;
                        Y.d_2.W(composeNodeSetter15, gridComposer, chartFlavor);
                        J0.h_2 composeNodeSetter16 = J0.j_2.e;
                        Y.d_2.W(composeNodeSetter16, gridComposer, dayStatsEndedAt);
                        J0.h_2 composeNodeSetter17 = J0.j_2.g;
                        if (gridComposer.O || !F5.k_2.a(gridComposer.M(), emptySlots)) {
                            android.support.v4.media.c_2.t(emptySlots, gridComposer, emptySlots, composeNodeSetter17);
                        }
                        J0.h_2 composeNodeSetter18 = J0.j_2.d;
                        Y.d_2.W(composeNodeSetter18, gridComposer, sync);
                        S0.I_2 mantleColor = ((N4_2) gridComposer.l(O4_2.a)).j;
                        long accentRgba = ((e0_2) gridComposer.l(U.g0_2.a)).s;
                        F4_2.b((String) tertiary, null, accentRgba, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mantleColor, gridComposer, 0, 0, 65530);
                        gridComposer.q(true);
                    }
                }
                return q5.z_2.a;
            }
            case 2: {
                // Card with cover, title, first author, progress and open label.
                Y.p_2 composer = (Y.p_2) p1;
                int intValue = ((Number) p2).intValue();
                // Same skip test as the other kinds.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    k0.n_2 companion = k0.n_2.a;
                    float cardPadding = 16;
                    // 16 is used both for the outer card padding and for the start offset of the
                    // text column at 376.
                    k0.q_2 jwtSubject = androidx.compose.foundation.layout.a.k(companion, cardPadding);
                    C.d_2 bitrateKbps = C.k_2.c;
                    k0.g_2 checkSignature = k0.b_2.u;
                    C.A_2 formatted = C.y_2.a(bitrateKbps, checkSignature, composer, 0);
                    int noAccess = composer.P_2;
                    g0_2 mantleKeys = composer.n();
                    k0.q_2 keyLength = k0.a.c(composer, jwtSubject);
                    J0.i aesAlgorithm = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(aesAlgorithm);
                    } else {
                        composer.j0();
                    }
                    J0.h_2 noAccessReason = J0.j_2.f;
                    Y.d_2.W(noAccessReason, composer, formatted);
                    J0.h_2 storage = J0.j_2.e;
                    Y.d_2.W(storage, composer, mantleKeys);
                    J0.h_2 policy = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), noAccess)) {
                        android.support.v4.media.c_2.t(noAccess, composer, noAccess, policy);
                    }
                    J0.h_2 drmScheme = J0.j_2.d;
                    Y.d_2.W(drmScheme, composer, keyLength);
                    S0.I_2 centered = C1_2.r(composer).n;
                    long appolor = C1_2.q(composer).a;
                    // The secondary String is drawn above the card row, styled with n and colored
                    // with a.
                    F4_2.b((String) secondary, null, appolor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, centered, composer, 0, 0, 65530);
                    k0.q_2 footerActions = androidx.compose.foundation.layout.a.o(companion, 0.0F, 10, 0.0F, 0.0F, 13);
                    C.W_2 selectedColor2 = C.k_2.a;
                    k0.h_2 rowAlignment = k0.b_2.r;
                    w0_2 selectedBorderColor = u0_2.b(selectedColor2, rowAlignment, composer, 0);
                    int transparent2 = composer.P_2;
                    g0_2 gestureDetector = composer.n();
                    k0.q_2 lastDayStatsRefresh = k0.a.c(composer, footerActions);
                    composer.a0();
                    if (composer.O) {
                        composer.m(aesAlgorithm);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(noAccessReason, composer, selectedBorderColor);
                    Y.d_2.W(storage, composer, gestureDetector);
                    if (composer.O || !F5.k_2.a(composer.M(), transparent2)) {
                        android.support.v4.media.c_2.t(transparent2, composer, transparent2, policy);
                    }
                    Y.d_2.W(drmScheme, composer, lastDayStatsRefresh);
                    // The cover box is emitted whether or not the book has a cover. Only the image
                    // inside depends on hasCover, so the 84 and 124 sizing keeps the row layout
                    // the same for books without covers.
                    k0.q_2 shimmerColors = k4.q_2.h(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.q(companion, 84), 124), J.e_2.a(8));
                    long noPersonalization = C1_2.q(composer).r;
                    k0.q_2 downloadedEvents = (k0.q_2) androidx.compose.foundation.a.b(shimmerColors, noPersonalization, r0.K_2.a_2);
                    H0.I_2 chartDay6 = C.r_2.e(k0.b_2.i, false);
                    int chartDay5 = composer.P_2;
                    g0_2 ackEvent = composer.n();
                    k0.q_2 noCurrentProfile = k0.a.c(composer, downloadedEvents);
                    composer.a0();
                    if (composer.O) {
                        composer.m(aesAlgorithm);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(noAccessReason, composer, chartDay6);
                    Y.d_2.W(storage, composer, ackEvent);
                    if (composer.O || !F5.k_2.a(composer.M(), chartDay5)) {
                        android.support.v4.media.c_2.t(chartDay5, composer, chartDay5, policy);
                    }
                    Y.d_2.W(drmScheme, composer, noCurrentProfile);
                    composer.W(1555812991);
                    BookCard noBookKeys = (BookCard) primary;
                    if (noBookKeys.hasCover) {
                        // The image address comes from ApiUrls.coverUrl for the card's id, and the
                        // book title is passed alongside it to L3.p_2.b.
                        String bookFlavor = ((ApiUrls) tertiary).coverUrl(noBookKeys.id);
                        H0.N_2 title = H0.i.a;
                        FillElement zoomProgress = androidx.compose.foundation.layout.d_2.c;
                        L3.p_2.b(bookFlavor, noBookKeys.title, zoomProgress, title, composer, 1573248);
                    }
                    composer.q(false);
                    composer.q(true);
                    // The weight is the constant 1.0, so this check passes. The Float.MAX_VALUE
                    // comparison then also yields 1.0 for the LayoutWeightElement.
                    if (!(1.0F > 0.0)) {
                        String s = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(s.toString());
                    }
                    // The text column gets weight 1.0 with fill set to true, plus the 16 offset,
                    // so it sits beside the cover box.
                    k0.q_2 loadingMessage = androidx.compose.foundation.layout.a.o(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), cardPadding, 0.0F, 0.0F, 0.0F, 14);
                    C.A_2 loginBottomMessage = C.y_2.a(bitrateKbps, checkSignature, composer, 0);
                    int container = composer.P_2;
                    g0_2 gradientBackground = composer.n();
                    k0.q_2 tabBar = k0.a.c(composer, loadingMessage);
                    composer.a0();
                    if (composer.O) {
                        composer.m(aesAlgorithm);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(noAccessReason, composer, loginBottomMessage);
                    Y.d_2.W(storage, composer, gradientBackground);
                    if (composer.O || !F5.k_2.a(composer.M(), container)) {
                        android.support.v4.media.c_2.t(container, composer, container, policy);
                    }
                    Y.d_2.W(drmScheme, composer, tabBar);
                    composer.W(1555827571);
                    String currentBookTitle = noBookKeys.title;
                    // A null title falls back to the home_untitled string, so the text call never
                    // receives null.
                    String coverImage = currentBookTitle == null ? N5.k_2.J(R.string.home_untitled, composer) : currentBookTitle;
                    composer.q(false);
                    S0.I_2 playbackProgress = C1_2.r(composer).h;
                    X0.k_2 player = X0.k_2.m_2;
                    F4_2.b(coverImage, null, 0L, 0L, null, player, 0L, null, 0L, 2, false, 2, 0, playbackProgress, composer, 196608, 3120, 55262);
                    // When R yields null for the authors list, no author line is drawn. The
                    // W/q(false) pair around it still runs, so the group structure is the same
                    // either way.
                    String playbackstateStochastic = (String) r5.l_2.R(noBookKeys.authors);
                    composer.W(1555835084);
                    if (playbackstateStochastic != null) {
                        S0.I_2 defaultWpm = C1_2.r(composer).k;
                        F4_2.b(playbackstateStochastic, null, C1_2.q(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, defaultWpm, composer, 0, 3120, 55290);
                    }
                    composer.q(false);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // A weight 1.0 element is placed between the title and author lines and the
                    // progress section.
                    C.c_2.b(composer, new LayoutWeightElement(1.0F, true));
                    Double bitrate = noBookKeys.progressPercent;
                    // A missing progressPercent becomes 0.0 before being passed to N1.r_2.h with
                    // the bounds 0.0 and 100.0.
                    double s = bitrate != null ? bitrate.doubleValue() : 0.0d;
                    double ratingNum = N1.r_2.h(s, 0.0d, 100.0d);
                    composer.W(1555848351);
                    // ProgressFraction(ratingNum) is rebuilt when c(ratingNum) reports true or
                    // nothing is cached. It is then handed to R2_2.b as the progress lambda.
                    boolean sessionUser = composer.c(ratingNum);
                    Object langCode = composer.M();
                    if (sessionUser || langCode == Y.l_2.a) {
                        langCode = new ProgressFraction(ratingNum);
                        composer.g0(langCode);
                    }
                    E5.a lastAuthUser = (E5.a) langCode;
                    composer.q(false);
                    k0.q_2 lockoutSupported = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
                    // 6 is used both for the bar's g sizing and for the offset of the footer row
                    // at 427.
                    float mechanism = 6;
                    k0.q_2 lockoutTtl = k4.q_2.h(androidx.compose.foundation.layout.d_2.g(lockoutSupported, mechanism), J.e_2.a);
                    R2_2.b(lastAuthUser, lockoutTtl, 0L, 0L, 0, 0.0F, null, composer, 0);
                    k0.q_2 lastToken = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), 0.0F, mechanism, 0.0F, 0.0F, 13);
                    w0_2 aesIv = u0_2.b(C.k_2.g, rowAlignment, composer, 6);
                    int parseMantle = composer.P_2;
                    g0_2 cka = composer.n();
                    k0.q_2 serviceHost = k0.a.c(composer, lastToken);
                    composer.a0();
                    if (composer.O) {
                        composer.m(aesAlgorithm);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(noAccessReason, composer, aesIv);
                    Y.d_2.W(storage, composer, cka);
                    if (composer.O || !F5.k_2.a(composer.M(), parseMantle)) {
                        android.support.v4.media.c_2.t(parseMantle, composer, parseMantle, policy);
                    }
                    Y.d_2.W(drmScheme, composer, serviceHost);
                    // The int cast truncates rather than rounds, so 42.7 becomes "42%" and 99.9
                    // becomes "99%".
                    String issuer = (int) ratingNum + "%";
                    S0.I_2 shimmerMessage = C1_2.r(composer).n;
                    F4_2.b(issuer, null, C1_2.q(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, shimmerMessage, composer, 0, 0, 65530);
                    String description = N5.k_2.J(R.string.open, composer);
                    S0.I_2 shimmerShapes = C1_2.r(composer).m;
                    // The open label reuses color a from the header at 322 and the same X0.k_2.m_2
                    // value as the title.
                    F4_2.b(description, null, C1_2.q(composer).a, 0L, null, player, 0L, null, 0L, 0, false, 0, 0, shimmerShapes, composer, 196608, 0, 65498);
                    // These four q(true) calls close the groups opened at 381, 331 and 305 by
                    // a0(), plus the one at 432. Together with 371 they match the five a0 calls in
                    // this branch.
                    composer.q(true);
                    composer.q(true);
                    composer.q(true);
                    composer.q(true);
                }
                return q5.z_2.a;
            }
            default: {
                // Library picker menu items.
                Y.p_2 menuComposer = (Y.p_2) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 0x11) == 16 && menuComposer.D()) {
                    menuComposer.Q();
                } else {
                    // One menu item per library, in list order, read from the state each time. An
                    // empty list emits no items.
                    for (Library library : (List<Library>) ((W_2) primary).getValue()) {
                        // Each item's content is built from ComposeContentLambda(9, library) under
                        // a fixed key.
                        g0.a function0 = g0.f_2.b(-1293866150, new ComposeContentLambda(9, library), menuComposer);
                        menuComposer.W(227222278);
                        FilterViewModel filterViewModel = (FilterViewModel) secondary;
                        // The single `|` runs both i checks every pass. The ProgressLambda is
                        // rebuilt for this library whenever either check reports true or nothing
                        // is cached. It carries the view model, the library and the tertiary
                        // state.
                        boolean platform = menuComposer.i(filterViewModel) | menuComposer.i(library);
                        Object error = menuComposer.M();
                        if (platform || error == Y.l_2.a) {
                            error = new ProgressLambda(filterViewModel, library, (W_2) tertiary, 9);
                            menuComposer.g0(error);
                        }
                        E5.a fetchStartTime = (E5.a) error;
                        menuComposer.q(false);
                        U.n_2.b(function0, fetchStartTime, null, false, null, null, menuComposer, 6);
                    }
                }
                return q5.z_2.a;
            }
        }
    }
}
