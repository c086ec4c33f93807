/*
 * Draws one book card as a clickable column made of a cover area, an optional upper-case format
 * badge over the cover, an optional progress bar, and a details column with the title and authors.
 * The badge format comes from the book's files, preferring the primary file. Its colour comes from
 * formatColors. The function follows the Compose restart-group protocol. The change flags decide
 * whether the body is emitted or skipped, and a non-null recompose scope gets a BookCardComposable
 * that calls this function again with the same arguments.
 */
package app.ui.bookcard;

import androidx.compose.foundation.layout.FillElement;

import app.audiobook.ApiUrls;

import checks.Intrinsics;

import com.galrovel.R;
import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.BookFileRef;

import composition.Composer;
import composition.ComposerUpdater;
import composition.CompositionRef;
import composition.RecomposeScope;

import corners.Dimens;

import font.ColorConstants;

import app.bookformat.BookFileFilters;

import kotlin.jvm.functions.Function0;

import graphics.ColorValues;
import graphics.ShapeColors;

import images.TextComponents;

import layout.ArrangementDefaults;
import layout.BoxInlineScope;
import layout.ColumnMeasurePolicies;
import layout.RowColumnMeasurePolicy;
import layout.VerticalArrangement;

import locals.CompositionLocals;

import measure.MeasurePolicy;
import measure.ScaleMode;
import measure.ScaleModes;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeHelpers;
import node.ComposeNodeSetter;

import numbers.IconCache;

import palette.ReaderColors;

import app.reader2.ReaderHelpers;

import resources.StringResources;

import app.viewmodel.CompositeHelper;

import stdlib.DatedMinutes;

import text.TextStyleValue;

import theme.AppText;
import theme.AppTheme;

import ui.Alignment;
import dedupe.Alignments;
import ui.HorizontalAlignment;
import dedupe.Modifier;
import dedupe.ModifierCompanion;
import dedupe.ModifierComposer;

import utils.CollectionJoiner;
import utils.MapUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class BookCardComponents {
    /* Badge colour per lower-case file format. */
    public static final Object formatColors = MapUtils.mapOf(new DatedMinutes[]{new DatedMinutes("epub", new ColorValues(ShapeColors.toColorLong(4281310788L))), new DatedMinutes("mobi", new ColorValues(ShapeColors.toColorLong(4279857602L))), new DatedMinutes("azw", new ColorValues(ShapeColors.toColorLong(4293417228L))), new DatedMinutes("azw3", new ColorValues(ShapeColors.toColorLong(4293293824L))), new DatedMinutes("cbz", new ColorValues(ShapeColors.toColorLong(4285548776L))), new DatedMinutes("cbr", new ColorValues(ShapeColors.toColorLong(4285548776L))), new DatedMinutes("fb2", new ColorValues(ShapeColors.toColorLong(4279277741L))), new DatedMinutes("pdf", new ColorValues(ShapeColors.toColorLong(4291373610L))), new DatedMinutes("mp3", new ColorValues(ShapeColors.toColorLong(4279019128L))), new DatedMinutes("m4b", new ColorValues(ShapeColors.toColorLong(4279019128L)))});

    /**
     * changed carries the caller's change bits per parameter, and bit 4 of defaults marks that
     * modifier was omitted and should become the empty companion Modifier.
     */
    public static final void BookCardItem(BookCard book, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1305327546);
        // Each parameter gets a three-bit slot: book uses 4 or 2 (changed or same), onClick 32 or
        // 16, and modifier 256 or 128 below, with 384 when defaulted.
        int dirty = (composer.changedInstance(book) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 masks bit 0 plus the "same" bit of each slot, and 146 means all three are "same"
        // with bit 0 clear; book 2 + onClick 16 + modifier 128 gives 146, and a defaulted
        // modifier's 384 also contributes 128, so either case can skip when the composer allows
        // it.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The default is applied only when the body runs; modifier2 is also what the recompose
            // lambda captures.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // The URL helper comes from a composition local and is used only to build the cover
            // URL.
            ApiUrls apiUrls = (ApiUrls) composer.consume(CompositionLocals.localApiUrls);
            BookFileFilters bookFileFilters = BookFileFilters.INSTANCE;
            Iterable files = book.files;
            Intrinsics.checkNotNullParameter(files, "files");
            // Prefer the primary file's format, else the first file with a known media extension.
            Iterator iterator = files.iterator();
            Object next;
            // Walks the files until one has role "primary"; areEqual tolerates a null role, and
            // next ends as null when no file matches.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((BookFileRef) next).role, "primary"));
            BookFileRef primary = (BookFileRef) next;
            String primaryFormat;
            String format;
            if (primary != null && (primaryFormat = primary.format) != null) {
                // Locale.ROOT keeps lower-casing independent of the device locale, so "EPUB"
                // always becomes "epub" and matches the extension set and the colour keys.
                format = primaryFormat.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(format, "toLowerCase(...)");
            } else {
                format = null;
            }
            Set extensions = BookFileFilters.ALL_MEDIA_EXTENSIONS;
            // Falls back when there is no primary format or it is not a known media extension;
            // with a primary "txt" file and files [txt, EPUB], the search below yields "epub".
            if (format == null || !extensions.contains(format)) {
                Iterator iterator2 = files.iterator();
                Object next2;
                String lowered;
                // Stops at the first file whose lower-cased format is in the extension set; a file
                // with a null format is tested with null, and when nothing matches the format
                // stays null and no badge is drawn.
                do {
                    if (!iterator2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = iterator2.next();
                    String candidate = ((BookFileRef) next2).format;
                    if (candidate != null) {
                        lowered = candidate.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    } else {
                        lowered = null;
                    }
                } while (!CollectionJoiner.contains(extensions, lowered));
                BookFileRef fallback = (BookFileRef) next2;
                String fallbackFormat;
                if (fallback != null && (fallbackFormat = fallback.format) != null) {
                    format = fallbackFormat.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(format, "toLowerCase(...)");
                } else {
                    format = null;
                }
            }
            // The same 8 is used as the card's corner size and as the placeholder padding.
            float spacing = 8;
            Modifier modifierWithBackground = ReaderHelpers.withBackground(modifier2, Dimens.rounded(spacing));
            long cardBackground = AppTheme.colors(composer).cardBackground;
            CompositeHelper rectangle = ShapeColors.rectangle;
            // Applies the card background and then attaches onClick to the result, so a tap
            // anywhere on the card calls onClick.
            Modifier clickableModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(modifierWithBackground, cardBackground, rectangle), false, null, onClick, 7);
            VerticalArrangement top = ArrangementDefaults.top;
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            RowColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, columnAlignment, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionRef localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materializeModifier(composer, clickableModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeHelpers.constructor;
            // Each layout node uses the same sequence: it is created on first composition and
            // reused afterwards, then its measure policy, composition locals, key hash and
            // modifier are set. The cover box, placeholder, progress track and details column
            // repeat this sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeHelpers.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeHelpers.setCompositionLocalMap;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            ComposeNodeSetter setKeyHash = ComposeNodeHelpers.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // unchanged nodes are not updated.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeHelpers.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier coverModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), 0.6666667F);
            Alignment boxAlignment = Alignments.boxAlignment;
            MeasurePolicy coverPolicy = BoxInlineScope.boxMeasurePolicy(boxAlignment, false);
            int coverKeyHash = composer.compoundKeyHash;
            CompositionRef coverLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ModifierComposer.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, coverPolicy);
            ComposerUpdater.set(setLocalMap, composer, coverLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), coverKeyHash)) {
                android.support.v4.media.c_2.t(coverKeyHash, composer, coverKeyHash, setKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, coverMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            boolean hasCover = book.hasCover;
            String title = book.title;
            // Each branch has its own replace group with a distinct key, so the image slots and
            // the placeholder slots are not mixed when hasCover changes between compositions.
            if (hasCover) {
                composer.startReplaceGroup(481589278);
                String coverUrl = apiUrls.coverUrl(book.id);
                ScaleMode cover = ScaleModes.cover;
                FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                TextComponents.CoverImage(coverUrl, book.title, fillMaxSize, cover, composer, 1573248);
                composer.end(false);
            } else {
                composer.startReplaceGroup(481882910);
                Modifier placeholderModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.c, AppTheme.colors(composer).placeholderBackground, rectangle), spacing);
                MeasurePolicy placeholderPolicy = BoxInlineScope.boxMeasurePolicy(Alignments.placeholderAlignment, false);
                int placeholderKeyHash = composer.compoundKeyHash;
                CompositionRef placeholderLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ModifierComposer.materializeModifier(composer, placeholderModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, placeholderPolicy);
                ComposerUpdater.set(setLocalMap, composer, placeholderLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), placeholderKeyHash)) {
                    android.support.v4.media.c_2.t(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash);
                }
                ComposerUpdater.set(setModifier, composer, placeholderMaterialized);
                composer.startReplaceGroup(104621505);
                // A missing title shows the generic unknown-text resource inside the placeholder;
                // the lookup sits in its own group.
                String placeholderText = title == null ? StringResources.stringResource(R.string.card_unknown, composer) : title;
                composer.end(false);
                TextStyleValue placeholderStyle = AppTheme.typography(composer).placeholderStyle;
                AppText.Text(placeholderText, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, placeholderStyle, composer, 0, 3120, 55290);
                // end(true) closes the placeholder node and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            }
            // The badge group is opened even when format is null, so the group structure stays the
            // same with or without a badge.
            composer.startReplaceGroup(-2062642826);
            if (format != null) {
                // Shown upper-case, e.g. "azw3" becomes "AZW3", while the colour lookup below uses
                // the lower-case key.
                String strUpperCase = format.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                TextStyleValue labelStyle = AppTheme.typography(composer).labelStyle;
                long labelColor = ColorValues.contrastColor;
                ColorConstants badgeWeight = ColorConstants.badgeWeight;
                Modifier badgeModifier = ReaderHelpers.withBackground(androidx.compose.foundation.layout.a.k(boxScope.a(companion, Alignments.badgeAlignment), 6), Dimens.rounded(4));
                // A media format with no colour entry gets ReaderColors.accent instead.
                ColorValues formatColor = (ColorValues) ((Map) formatColors).get(format);
                AppText.Text(strUpperCase, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(badgeModifier, formatColor != null ? formatColor.value : ReaderColors.accent, rectangle), 5, 2), labelColor, 0L, null, badgeWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196992, 0, 65496);
            }
            composer.end(false);
            // Closes the cover box node, so the progress bar that follows sits below the cover in
            // the card column.
            composer.end(true);
            composer.startReplaceGroup(-1952524690);
            Double progress = book.progress;
            // Progress is read as a percentage and only a positive value draws the bar; it is
            // divided by 100 and clamped to 0..1 before being passed to the inner box, so 45.0
            // gives 0.45 and 150.0 gives 1.0.
            if (progress != null && progress > 0.0d) {
                Modifier trackModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), AppTheme.colors(composer).progressTrack, rectangle);
                MeasurePolicy trackPolicy = BoxInlineScope.boxMeasurePolicy(boxAlignment, false);
                int trackKeyHash = composer.compoundKeyHash;
                CompositionRef trackLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier trackMaterialized = ModifierComposer.materializeModifier(composer, trackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, trackPolicy);
                ComposerUpdater.set(setLocalMap, composer, trackLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trackKeyHash)) {
                    android.support.v4.media.c_2.t(trackKeyHash, composer, trackKeyHash, setKeyHash);
                }
                ComposerUpdater.set(setModifier, composer, trackMaterialized);
                BoxInlineScope.Box(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.e(companion, (float) IconCache.clamp(progress / 100.0d, 0.0d, 1.0d)), ReaderColors.accent, rectangle), 0.0F, (float) 1.5d, 1), composer, 0);
                composer.end(true);
            }
            composer.end(false);
            Modifier detailsModifier = androidx.compose.foundation.layout.a.k(companion, 6);
            RowColumnMeasurePolicy detailsPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, columnAlignment, composer, 0);
            int detailsKeyHash = composer.compoundKeyHash;
            CompositionRef detailsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ModifierComposer.materializeModifier(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, detailsPolicy);
            ComposerUpdater.set(setLocalMap, composer, detailsLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                android.support.v4.media.c_2.t(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, detailsMaterialized);
            composer.startReplaceGroup(-2062603928);
            // A null title shows the unknown-title resource instead.
            String titleText = title == null ? StringResources.stringResource(R.string.card_unknown_title, composer) : title;
            composer.end(false);
            TextStyleValue titleStyle = AppTheme.typography(composer).titleStyle;
            AppText.Text(titleText, null, 0L, 0L, null, ColorConstants.titleWeight, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 196608, 3120, 55262);
            composer.startReplaceGroup(-2062594757);
            // Authors are joined with ", ", so ["A", "B"] shows "A, B"; an empty list draws no
            // author line.
            if (!book.authors.isEmpty()) {
                String authors = CollectionJoiner.joinToString(book.authors, ", ", null, null, null, 62);
                TextStyleValue textStyleValue = AppTheme.typography(composer).labelStyle;
                AppText.Text(authors, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleValue, composer, 0, 3120, 55290);
            }
            composer.end(false);
            // The two end(true) calls close the details column and then the outer card column, in
            // the reverse order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipped, nothing is emitted again and the content from the previous composition
            // stays.
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda gets modifier2 together with the original changed and defaults values,
            // and re-runs the whole card when the scope is invalidated.
            recomposeScope.block = new BookCardComposable(book, onClick, modifier2, changed, defaults);
        }
    }
}
