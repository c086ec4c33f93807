/*
 * Draws one piece of player button content, chosen by the variant fixed when the instance is
 * built. Variants 0 through 8 show an icon with a localized content description, and any other
 * variant, including 9, shows the end-of-chapter text instead. The ten shared instances are static
 * constants that composable wrappers such as ControlLambdas and TimerLambdas hand to the UI. Each
 * invoke first checks whether the composer may skip, and otherwise renders. Six of the icons are
 * built from vector path data on first need and stored in static fields of other classes for later
 * renders to reuse; the delete, close and chapters icons come from helper calls.
 */
package player;

import async.CoroutineUtils;
import cache.IconCache;
import common.CloseableUtils;
import core.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;
import graphics.SolidBrush;
import icons.DeleteIcons;
import material.AppText;
import material.IconComponent;
import menu.MenuIcons;
import app.network.PathData;
import resources.StringResources;
import runtime.Composer;
import app.cache.UiHelpers;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

/** Composable content of the player's icon buttons; the variant picks the icon and its label. */
public final class PlayerControlContent implements Function2 {
    /**
     * Each constant's number is the switch case it selects in invoke. The same instance is meant
     * to be reused rather than built per render.
     */
    public static final player.PlayerControlContent deleteBookmarkAction = new player.PlayerControlContent(0);
    public static final player.PlayerControlContent closeAction = new player.PlayerControlContent(1);
    public static final player.PlayerControlContent chaptersAction = new player.PlayerControlContent(2);
    public static final player.PlayerControlContent bookmarksAction = new player.PlayerControlContent(3);
    public static final player.PlayerControlContent skipPreviousAction = new player.PlayerControlContent(4);
    public static final player.PlayerControlContent replay10Action = new player.PlayerControlContent(5);
    public static final player.PlayerControlContent forward30Action = new player.PlayerControlContent(6);
    public static final player.PlayerControlContent skipNextAction = new player.PlayerControlContent(7);
    public static final player.PlayerControlContent tuneAction = new player.PlayerControlContent(8);
    public static final player.PlayerControlContent endOfChapterAction = new player.PlayerControlContent(9);
    /**
     * Fixed for the instance's lifetime; it selects the branch taken on every invoke.
     */
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 8 fall through to the default branch and show the
     * end-of-chapter text.
     */
    public PlayerControlContent(int i) {
        this.variant = i;
    }

    /**
     * obj is the Composer and obj2 is the change flags as a Number; every branch returns Unit, so
     * callers get no value back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Every case has the same shape: a skip check, then either the content is rendered or the
        // group is skipped.
        switch (this.variant) {
            case 0:
                // Content is drawn unless the two low flag bits equal 2 and the composer is
                // skipping. For example, flags 2 with skipping may skip, while flags 3 always
                // draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The trailing arguments are passed through unchanged, as in every icon case
                    // of this switch.
                    IconComponent.icon(CloseableUtils.deleteIcon(), StringResources.stringResource(com.galrovel.R.string.delete_bookmark, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                // Tells the composer to keep this group's earlier output instead of emitting it
                // again.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Close uses a ready-made icon from a helper, so no vector is built here.
                    IconComponent.icon(IconCache.closeIcon(), StringResources.stringResource(com.galrovel.R.string.close, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Chapters also uses a helper icon, paired with the chapters string as its
                    // content description.
                    IconComponent.icon(MenuIcons.chaptersIcon(), StringResources.stringResource(com.galrovel.R.string.chapters, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Built on first use and cached
                    VectorImage bookmarks = UiHelpers.bookmarks;
                    // On first render the field is null, so the vector is built below and stored.
                    if (bookmarks == null) {
                        // All four dimension arguments are 24, so the path coordinates below lie
                        // in a 24-unit square.
                        VectorBuilder builder = new VectorBuilder("Filled.Bookmarks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        // One solid brush in the default colour fills every subpath added with it.
                        SolidBrush fill = new SolidBrush(ColorValues.defaultColor);
                        PathData path = new PathData(8);
                        // Path commands with Relative in their name move from the current point,
                        // and the others go to absolute coordinates. For example, moveTo(19,18)
                        // then lineToRelative(2,1) ends at (21,19).
                        path.moveTo(19.0F, 18.0F);
                        path.lineToRelative(2.0F, 1.0F);
                        path.verticalLineTo(3.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineTo(8.99F);
                        path.curveTo(7.89F, 1.0F, 7.0F, 1.9F, 7.0F, 3.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        path.verticalLineToRelative(13.0F);
                        // Closing returns to the subpath's start at (19,18) before the second
                        // shape begins.
                        path.close();
                        // This starts a second closed subpath; both end up in one path with a
                        // single fill.
                        path.moveTo(15.0F, 5.0F);
                        path.horizontalLineTo(5.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(16.0F);
                        path.lineToRelative(7.0F, -3.0F);
                        path.lineToRelative(7.0F, 3.0F);
                        path.verticalLineTo(7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // The path's accumulated nodes become one filled path on the builder;
                        // build then freezes the image.
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        bookmarks = builder.build();
                        // Storing the built image in the static field lets later renders skip the
                        // whole construction.
                        UiHelpers.bookmarks = bookmarks;
                    }
                    // The image is paired with the bookmarks string as its content description.
                    IconComponent.icon(bookmarks, StringResources.stringResource(com.galrovel.R.string.bookmarks, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 4:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This image is cached in a field on DeleteIcons, so a stored value there is
                    // reused directly.
                    VectorImage skipPrevious = DeleteIcons.skipPrevious;
                    if (skipPrevious == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(ColorValues.defaultColor);
                        PathData path = new PathData(8);
                        // Trace: (6,6), then right 2 to (8,6), down 12 to (8,18), then to (6,18),
                        // and close. The result is a 2-by-12 bar.
                        path.moveTo(6.0F, 6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.lineTo(6.0F, 18.0F);
                        path.close();
                        // Trace: (9.5,12), then relative (8.5,6) to (18,18), then (18,6), and
                        // close. The result is a triangle.
                        path.moveTo(9.5F, 12.0F);
                        path.lineToRelative(8.5F, 6.0F);
                        path.lineTo(18.0F, 6.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        skipPrevious = builder.build();
                        // The image is cast to the field's declared type before it is stored.
                        DeleteIcons.skipPrevious = (x0.f_2) skipPrevious;
                    }
                    // The label comes from the previous chapter string.
                    IconComponent.icon(skipPrevious, StringResources.stringResource(com.galrovel.R.string.previous_chapter, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 5:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This image is cached on CoroutineUtils and built from three separately added
                    // paths.
                    VectorImage replay10 = CoroutineUtils.replay10;
                    if (replay10 == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long color;
                        // The default colour is captured once, so all three brushes in this icon
                        // share it.
                        SolidBrush fill = new SolidBrush(color = ColorValues.defaultColor);
                        PathData path = new PathData(8);
                        // Trace: (11.99,5) up to (11.99,1), relative (-5,5) to (6.99,6), relative
                        // (5,5) to (11.99,11), then back up to (11.99,7).
                        path.moveTo(11.99F, 5.0F);
                        path.verticalLineTo(1.0F);
                        path.lineToRelative(-5.0F, 5.0F);
                        path.lineToRelative(5.0F, 5.0F);
                        path.verticalLineTo(7.0F);
                        // The curve runs from (11.99,7) to (17.99,13). The reflective curves then
                        // reach (11.99,19) and (5.99,13), the line moves to (3.99,13), and the
                        // curves continue to (11.99,21), (19.99,13) and finally (11.99,5).
                        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        // A reflective curve mirrors the previous curve's second control point
                        // about the current point and uses it as its own first control point.
                        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                        path.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        // A separate brush of the same colour is used for the second path.
                        SolidBrush fill1 = new SolidBrush(color);
                        PathData path1 = new PathData(8);
                        // Trace: (10.89,16) left 0.85 to (10.04,16), up 3.26 to (10.04,12.74), to
                        // (9.03,13.05), up to (9.03,12.36), to (10.80,11.73), right to
                        // (10.89,11.73), then down to y 16.
                        path1.moveTo(10.89F, 16.0F);
                        path1.horizontalLineToRelative(-0.85F);
                        path1.verticalLineToRelative(-3.26F);
                        path1.lineToRelative(-1.01F, 0.31F);
                        path1.verticalLineToRelative(-0.69F);
                        path1.lineToRelative(1.77F, -0.63F);
                        path1.horizontalLineToRelative(0.09F);
                        path1.verticalLineTo(16.0F);
                        path1.close();
                        // Each addPath call adds a separate filled path to the same builder; the
                        // order of these calls is the order in which the paths are added.
                        VectorBuilder.addPath(builder, path1.nodes, 0, fill1);
                        SolidBrush fill2 = new SolidBrush(color);
                        // This path holds two closed subpaths that share one brush.
                        PathData path2 = new PathData(8);
                        path2.moveTo(15.17F, 14.24F);
                        path2.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                        path2.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                        path2.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                        path2.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                        path2.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                        path2.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                        path2.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                        path2.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                        path2.verticalLineTo(13.5F);
                        path2.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                        path2.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                        path2.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                        path2.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                        path2.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                        path2.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                        path2.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                        path2.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                        path2.verticalLineTo(14.24F);
                        path2.close();
                        // The second subpath starts at (14.32,13.38), which lies within the bounds
                        // traced by the first.
                        path2.moveTo(14.32F, 13.38F);
                        path2.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                        path2.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                        path2.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                        path2.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                        path2.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                        path2.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                        path2.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                        path2.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                        path2.verticalLineToRelative(0.97F);
                        path2.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                        path2.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                        path2.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                        path2.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                        path2.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                        path2.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                        path2.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                        path2.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                        path2.verticalLineTo(13.38F);
                        path2.close();
                        // The third and last path is added before build, so the cached image has
                        // all three.
                        VectorBuilder.addPath(builder, path2.nodes, 0, fill2);
                        replay10 = builder.build();
                        CoroutineUtils.replay10 = (x0.f_2) replay10;
                    }
                    // The label comes from the skip back string.
                    IconComponent.icon(replay10, StringResources.stringResource(com.galrovel.R.string.skip_back, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 6:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This image is cached in a field on StringResources, the same class that
                    // supplies the labels.
                    VectorImage forward30 = StringResources.forward30;
                    if (forward30 == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Forward30", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long color;
                        // The colour is captured once and reused for all three brushes in this
                        // icon.
                        SolidBrush fill = new SolidBrush(color = ColorValues.defaultColor);
                        PathData path = new PathData(8);
                        // Trace: (18,13), the curve to (12,19), reflective curves to (6,13) and
                        // (12,7), down to (12,11), relative (5,-5) to (17,6), relative (-5,-5) to
                        // (12,1), down to (12,5), curves to (4,13), (12,21) and (20,13), then left
                        // to (18,13).
                        path.moveTo(18.0F, 13.0F);
                        path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.verticalLineToRelative(4.0F);
                        path.lineToRelative(5.0F, -5.0F);
                        path.lineToRelative(-5.0F, -5.0F);
                        path.verticalLineToRelative(4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                        path.horizontalLineTo(18.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        // The second path uses its own brush but the same captured colour.
                        SolidBrush fill1 = new SolidBrush(color);
                        PathData path1 = new PathData(8);
                        path1.moveTo(10.06F, 15.38F);
                        path1.curveToRelative(-0.29F, 0.0F, -0.62F, -0.17F, -0.62F, -0.54F);
                        path1.horizontalLineTo(8.59F);
                        path1.curveToRelative(0.0F, 0.97F, 0.9F, 1.23F, 1.45F, 1.23F);
                        path1.curveToRelative(0.87F, 0.0F, 1.51F, -0.46F, 1.51F, -1.25F);
                        path1.curveToRelative(0.0F, -0.66F, -0.45F, -0.9F, -0.71F, -1.0F);
                        path1.curveToRelative(0.11F, -0.05F, 0.65F, -0.32F, 0.65F, -0.92F);
                        path1.curveToRelative(0.0F, -0.21F, -0.05F, -1.22F, -1.44F, -1.22F);
                        path1.curveToRelative(-0.62F, 0.0F, -1.4F, 0.35F, -1.4F, 1.16F);
                        path1.horizontalLineToRelative(0.85F);
                        path1.curveToRelative(0.0F, -0.34F, 0.31F, -0.48F, 0.57F, -0.48F);
                        path1.curveToRelative(0.59F, 0.0F, 0.58F, 0.5F, 0.58F, 0.54F);
                        path1.curveToRelative(0.0F, 0.52F, -0.41F, 0.59F, -0.63F, 0.59F);
                        path1.horizontalLineTo(9.56F);
                        path1.verticalLineToRelative(0.66F);
                        path1.horizontalLineToRelative(0.45F);
                        path1.curveToRelative(0.65F, 0.0F, 0.7F, 0.42F, 0.7F, 0.64F);
                        path1.curveTo(10.71F, 15.11F, 10.5F, 15.38F, 10.06F, 15.38F);
                        path1.close();
                        VectorBuilder.addPath(builder, path1.nodes, 0, fill1);
                        // The third path also shares the captured colour.
                        SolidBrush fill2 = new SolidBrush(color);
                        PathData path2 = new PathData(8);
                        path2.moveTo(13.85F, 11.68F);
                        path2.curveToRelative(-0.14F, 0.0F, -1.44F, -0.08F, -1.44F, 1.82F);
                        path2.verticalLineToRelative(0.74F);
                        path2.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                        path2.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                        path2.verticalLineTo(13.5F);
                        path2.curveTo(15.3F, 11.59F, 13.99F, 11.68F, 13.85F, 11.68F);
                        path2.close();
                        // The second closed subpath of this path starts at (14.45,14.35).
                        path2.moveTo(14.45F, 14.35F);
                        path2.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                        path2.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                        path2.verticalLineToRelative(-0.97F);
                        path2.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                        path2.curveToRelative(0.38F, 0.0F, 0.6F, 0.26F, 0.6F, 1.01F);
                        path2.verticalLineTo(14.35F);
                        path2.close();
                        VectorBuilder.addPath(builder, path2.nodes, 0, fill2);
                        forward30 = builder.build();
                        // The image is cast to the field's type before it is stored for reuse.
                        StringResources.forward30 = (x0.f_2) forward30;
                    }
                    // The label comes from the skip forward string.
                    IconComponent.icon(forward30, StringResources.stringResource(com.galrovel.R.string.skip_forward, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 7:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This image is cached on IconCache; unlike most of the other stored icons, it
                    // is stored without a cast.
                    VectorImage skipNext = IconCache.skipNext;
                    if (skipNext == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(ColorValues.defaultColor);
                        PathData path = new PathData(8);
                        // Trace: (6,18), relative (8.5,-6) to (14.5,12), then (6,6), down 12 to
                        // (6,18), and close. The result is a triangle.
                        path.moveTo(6.0F, 18.0F);
                        path.lineToRelative(8.5F, -6.0F);
                        path.lineTo(6.0F, 6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        // Trace: (16,6) down to (16,18), right to (18,18), up to (18,6), and left
                        // to (16,6). The result is a 2-by-12 bar.
                        path.moveTo(16.0F, 6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        skipNext = builder.build();
                        // Once stored, later renders take the non-null branch and reuse this
                        // image.
                        IconCache.skipNext = skipNext;
                    }
                    IconComponent.icon(skipNext, StringResources.stringResource(com.galrovel.R.string.next_chapter, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 8:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The tune image is cached on MenuIcons, the same class that supplies the
                    // chapters icon.
                    VectorImage tune = MenuIcons.tune;
                    if (tune == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(ColorValues.defaultColor);
                        PathData path = new PathData(8);
                        // Trace: (3,17) down to (3,19), right 6 to (9,19), up to (9,17), and back
                        // to (3,17). The result is a 6-by-2 bar.
                        path.moveTo(3.0F, 17.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 17.0F);
                        path.close();
                        // Trace: (3,5), (3,7), (13,7), (13,5), then back to (3,5). The result is a
                        // 10-by-2 bar.
                        path.moveTo(3.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineTo(13.0F, 5.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.close();
                        // Trace: (13,21), (13,19), (21,19), (21,17), (13,17), (13,15), (11,15),
                        // (11,21), then back to (13,21).
                        path.moveTo(13.0F, 21.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 9.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(9.0F, 9.0F);
                        path.lineTo(7.0F, 9.0F);
                        path.close();
                        path.moveTo(21.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(11.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.close();
                        path.moveTo(15.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(17.0F, 7.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.lineTo(17.0F, 3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        // All six closed subpaths go into one path with a single brush.
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        tune = builder.build();
                        MenuIcons.tune = (x0.f_2) tune;
                    }
                    // The label comes from the custom speed string.
                    IconComponent.icon(tune, StringResources.stringResource(com.galrovel.R.string.custom_speed, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // This branch handles variant 9 and any value not matched above.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // It shows text rather than an icon, with the trailing arguments passed
                    // through unchanged.
                    AppText.text(StringResources.stringResource(com.galrovel.R.string.end_of_chapter, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
