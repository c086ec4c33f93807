/*
 * Supplies composable content for a single string: an instance holds a label and a branch number,
 * and the composer invokes it with a Composer and an integer of change flags. The branch picks
 * plain text, uppercase text, a padded or colored label, an update notice, annotated text parsed
 * from HTML, or an arrow, delete or add icon whose text is a localized string built around the
 * label. Every branch first tests whether the composer may skip the call, otherwise emits its
 * content, and always returns Unit. The two arrow vectors are built lazily into shared static
 * fields and reused, while the HTML branch keeps its parsed result in the composer's remembered
 * slot, keyed on the label.
 */
package app.ui.home;

import material.AppText;
import material.ColorLocal;
import material.ColorTokens;
import material.IconComponent;
import material.LocalTypography;
import material.Typography;
import runtime.Composer;
import runtime.ComposerEmpty;
import kotlin.jvm.functions.Function2;
import internal.ArrayIterator;
import internal.Intrinsics;
import app.cache.UiHelpers;
import cache.IconCache;
import resources.StringResources;
import text.AnnotatedBuilder;
import text.AnnotatedText;
import text.SpanStyleValue;
import text.TextStyleValue;
import font.FontStyleValue;
import font.FontWeights;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;
import paths.PathBuilder;
import graphics.ColorValues;
import graphics.SolidBrush;
import kotlin.Unit;
import icons.DeleteIcons;
import dedupe.ModifierCompanion;
import style.TextDecorations;

import android.support.v4.media.session.IconStore;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.galrovel.R;

import java.util.Locale;

/**
 * Composable content (text labels, icons and HTML text) for a single label, chosen by {@code caseIndex}.
 */
public final class NavItemContent implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 through 16 have their own cases and any other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The string each branch renders or formats; only branch 8 tests it for null, and branch 16
     * calls toUpperCase on it, so a null label there throws NullPointerException.
     */
    public final String label;

    /**
     * Takes the label first and the branch number second, the reverse of the field order.
     */
    public NavItemContent(String str, int i) {
        this.caseIndex = i;
        this.label = str;
    }

    /**
     * Expects obj to be a Composer and obj2 a Number holding change flags; a different obj type
     * fails the cast with ClassCastException.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.label;
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same skip test, so content is emitted only when the flags' low two
        // bits are not 2 or the composer declines to skip.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with every other argument left at its zero or null value;
                    // branches 1, 5, 7, 9, 14 and 15 make the identical call.
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The up arrow is built once and stored in a static field; later calls, from
                    // any instance, reuse the stored image without rebuilding.
                    VectorImage vectorImage = IconCache.upArrowIcon;
                    if (vectorImage == null) {
                        // A 24 by 24 viewport on a 24 by 24 size, matching the coordinates used by
                        // the path below.
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush solidBrush = new SolidBrush(ColorValues.fillColor);
                        PathBuilder pathBuilder = new PathBuilder(8);
                        // Traced outline: start (4,12), step to (5.41,13.41), to (11,7.83), down
                        // to y 20, right to (13,20), up to (13,7.83), step to (18.58,13.42), to
                        // (20,12), up to the tip (12,4), back to (4,12).
                        pathBuilder.moveTo(4.0f, 12.0f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.lineTo(11.0f, 7.83f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(7.83f);
                        pathBuilder.lineToRelative(5.58f, 5.59f);
                        pathBuilder.lineTo(20.0f, 12.0f);
                        pathBuilder.lineToRelative(-8.0f, -8.0f);
                        pathBuilder.lineToRelative(-8.0f, 8.0f);
                        pathBuilder.close();
                        // Attaches the finished nodes with the solid fill brush; build must come
                        // after this or the image has no path.
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, solidBrush);
                        vectorImage = vectorBuilder.build();
                        IconCache.upArrowIcon = vectorImage;
                    }
                    // The label is formatted into the move-up string, so each item's icon carries
                    // text naming that item.
                    IconComponent.icon(vectorImage, StringResources.formattedString(R.string.settings_nav_move_up, new Object[]{str}, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same lazy pattern as the up arrow, but cached in a separate static field.
                    VectorImage vectorImage = IconStore.downArrowIcon;
                    if (vectorImage == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush solidBrush = new SolidBrush(ColorValues.fillColor);
                        PathBuilder pathBuilder = new PathBuilder(8);
                        // Mirror of the up arrow: start (20,12), step to (18.59,10.59), to
                        // (13,16.17), up to y 4, left to (11,4), down 12.17 to (11,16.17), step to
                        // (5.42,10.58), to (4,12), to the tip (12,20), back to (20,12).
                        pathBuilder.moveTo(20.0f, 12.0f);
                        pathBuilder.lineToRelative(-1.41f, -1.41f);
                        pathBuilder.lineTo(13.0f, 16.17f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(12.17f);
                        pathBuilder.lineToRelative(-5.58f, -5.59f);
                        pathBuilder.lineTo(4.0f, 12.0f);
                        pathBuilder.lineToRelative(8.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, -8.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, solidBrush);
                        vectorImage = vectorBuilder.build();
                        IconStore.downArrowIcon = vectorImage;
                    }
                    // Label formatted into the move-down string for the icon's text.
                    IconComponent.icon(vectorImage, StringResources.formattedString(R.string.settings_nav_move_down, new Object[]{str}, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The delete vector comes from DeleteIcons.deleteIcon, with the remove string
                    // built around the label.
                    IconComponent.icon(DeleteIcons.deleteIcon(), StringResources.formattedString(R.string.settings_nav_remove, new Object[]{str}, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Add icon with the label formatted into the add-item string.
                    IconComponent.icon(StringResources.addIcon(), StringResources.formattedString(R.string.settings_nav_add, new Object[]{str}, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title;
                    // Each branch opens a replace group with its own key, so the composer does not
                    // reuse one branch's slot contents for the other when the label switches
                    // between null and non-null.
                    if (str != null) {
                        composer.startReplaceGroup(264831659);
                        title = StringResources.formattedString(R.string.you_update_available_version, new Object[]{str}, composer);
                    } else {
                        composer.startReplaceGroup(264834004);
                        title = StringResources.string(R.string.you_update_available, composer);
                    }
                    // Closes whichever group was opened above; both branches need this single end
                    // call to keep groups balanced.
                    composer.end(false);
                    // The notice is drawn in the theme's primary color, read from ColorLocal
                    // through the composer.
                    AppText.text(title, null, ((ColorTokens) composer.consume(ColorLocal.local)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is formatted into the add string rather than shown as is.
                    AppText.text(StringResources.formattedString(R.string.add, new Object[]{str}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label again, but with a nonzero twelfth argument and different flag
                    // words from the default-argument calls above.
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the labelMedium style from the current typography, so the text follows
                    // the theme.
                    TextStyleValue textStyleValue = ((Typography) composer.consume(LocalTypography.local)).labelMedium;
                    // The label gets a padding modifier built from 10 and 5 along with the
                    // labelMedium style.
                    AppText.text(str, androidx.compose.foundation.layout.Paddings.padding(ModifierCompanion.INSTANCE, 10, 5), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleValue, composer, 48, 0, 65532);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group scopes the remembered slot used below to this branch.
                    composer.startReplaceGroup(-800519282);
                    boolean changed = composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    // Parses only when the label changed since the last composition or no value
                    // has been stored yet (the ComposerEmpty sentinel); otherwise the stored text
                    // is reused.
                    if (changed || remembered == ComposerEmpty.INSTANCE) {
                        // Convert the HTML to an annotated string without trailing whitespace,
                        // keeping its bold, italic and underline spans.
                        Spanned spanned = Html.fromHtml(str, 63);
                        String plain = spanned.toString();
                        // Scans back from the last character for the last non-whitespace one; for
                        // "Hi  " (length 4), indexes 3 and 2 are spaces, index 1 is 'i', so the
                        // kept text is subSequence(0,2), "Hi".
                        int length = plain.length() - 1;
                        CharSequence trimmedSequence = "";
                        if (length >= 0) {
                            while (true) {
                                int nextIndex = length - 1;
                                if (!UiHelpers.isSpaceOrWhitespace(plain.charAt(length))) {
                                    trimmedSequence = plain.subSequence(0, length + 1);
                                    break;
                                }
                                // Reached when every character is whitespace; the text stays "",
                                // and an empty string skips the loop because length starts at -1.
                                if (nextIndex < 0) {
                                    break;
                                }
                                length = nextIndex;
                            }
                        }
                        String trimmed = trimmedSequence.toString();
                        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                        annotatedBuilder.text.append(trimmed);
                        // Spans are read from the full parsed text, not the trimmed copy, so their
                        // offsets still refer to the untrimmed characters.
                        ArrayIterator spans = Intrinsics.iterator(spanned.getSpans(0, spanned.length(), Object.class));
                        while (spans.hasNext()) {
                            Object span = spans.next();
                            int spanStart = spanned.getSpanStart(span);
                            int spanEnd = spanned.getSpanEnd(span);
                            // A span must lie wholly inside the trimmed text; one covering [0,5)
                            // when the trimmed length is 4 is dropped entirely, not clipped.
                            if (spanStart >= 0 && spanEnd <= trimmed.length() && spanStart < spanEnd) {
                                if (span instanceof StyleSpan) {
                                    // Typeface style codes: 1 adds the bold weight, 2 adds
                                    // FontStyleValue(1) alone, 3 adds both; any other code adds
                                    // nothing.
                                    int style = ((StyleSpan) span).getStyle();
                                    if (style != 1) {
                                        if (style != 2) {
                                            if (style == 3) {
                                                annotatedBuilder.addStyle(new SpanStyleValue(0L, 0L, FontWeights.bold, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523), spanStart, spanEnd);
                                            }
                                        } else {
                                            annotatedBuilder.addStyle(new SpanStyleValue(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527), spanStart, spanEnd);
                                        }
                                    } else {
                                        annotatedBuilder.addStyle(new SpanStyleValue(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), spanStart, spanEnd);
                                    }
                                } else if (span instanceof UnderlineSpan) {
                                    // Underline spans become the underline text decoration; span
                                    // types other than StyleSpan and UnderlineSpan are ignored.
                                    annotatedBuilder.addStyle(new SpanStyleValue(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.underline, null, 61439), spanStart, spanEnd);
                                }
                            }
                        }
                        // The built text is stored so later compositions with the same label skip
                        // parsing.
                        remembered = annotatedBuilder.build();
                        composer.updateRememberedValue(remembered);
                    }
                    AnnotatedText annotatedText = (AnnotatedText) remembered;
                    // Closes the replace group opened before the remembered read, whether or not
                    // the value was rebuilt.
                    composer.end(false);
                    // The annotated text is drawn with the theme's bodyMedium style.
                    AppText.annotatedText(annotatedText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(LocalTypography.local)).bodyMedium, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Locale.ROOT keeps the result independent of the device locale; "i" becomes
                    // "I" here, whereas a Turkish locale would give a dotted capital.
                    String upperCase = str.toUpperCase(Locale.ROOT);
                    AppText.text(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Catches every branch number not matched above, so an instance never returns without
            // handling the call.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label with the tenth and twelfth arguments set to 2 and 1 and its own
                    // flag words.
                    AppText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                }
                return unit;
            }
        }
    }
}
