/*
 * Renders the content of the player's action controls. Each instance carries a variant number, and
 * invoke receives a Composer and an integer of changed flags, then switches on that number to draw
 * one icon with a description from a string resource, or a text label for the end-of-chapter
 * variant. The eight shared instances are created once as constants and wrapped by the lambda
 * holder classes in this package. Four icons are built from path data on first use and stored in
 * static fields of other classes, so later compositions reuse the same ImageVector. Every branch
 * returns Unit.
 */
package app.playback;

import chapters.ChapterIcons;
import common.DeleteIcons;
import core.Unit;
import dialogs.CloseIcons;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;
import graphics.SolidColor;
import material.Surface;
import material.TextKt;
import navigation.NextChapterIcons;
import paths.PathBuilder;
import resources.StringResources;
import runtime.Composer;
import speed.ComposeUtils;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import com.galrovel.R;

public final class PlayerActionContent implements Function2 {
    /**
     * These constants are the only instances created in this package. Each number is a case label
     * in invoke, so renumbering a constant means changing the matching case.
     */
    public static final PlayerActionContent DELETE_BOOKMARK = new PlayerActionContent(0);
    public static final PlayerActionContent CLOSE = new PlayerActionContent(1);
    public static final PlayerActionContent CHAPTERS = new PlayerActionContent(2);
    public static final PlayerActionContent BOOKMARKS = new PlayerActionContent(3);
    public static final PlayerActionContent PREVIOUS_CHAPTER = new PlayerActionContent(4);
    public static final PlayerActionContent NEXT_CHAPTER = new PlayerActionContent(5);
    public static final PlayerActionContent CUSTOM_SPEED = new PlayerActionContent(6);
    public static final PlayerActionContent END_OF_CHAPTER = new PlayerActionContent(7);
    /**
     * Selects the branch in invoke. Variant 7, and any number outside 0 to 6, reaches the default
     * branch and shows the end-of-chapter text.
     */
    public final int variant;

    public PlayerActionContent(int variant) {
        this.variant = variant;
    }

    // Each variant draws the icon or label of one player control; icons are built once and cached.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a Number holding the changed flags, or the casts in
        // every branch throw ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when nothing changed since the last composition.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // When it skips, this group makes no icon lookup and reads no string resource.
                    // The same skip test guards every branch below.
                    composer.skipToGroupEnd();
                } else {
                    // The delete-bookmark vector comes ready-made from DeleteIcons. Its
                    // description is read through the composer on every composition that is not
                    // skipped.
                    Surface.Icon(DeleteIcons.deleteBookmark(), StringResources.stringResource(R.string.delete_bookmark, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This branch follows the same pattern as variant 0, using the close vector
                    // and the close string.
                    Surface.Icon(CloseIcons.close(), StringResources.stringResource(R.string.close, composer2), null, 0L, composer2, 0, 12);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The chapters icon also comes ready-made. Only the bookmarks, previous, next
                    // and custom-speed icons are built inline below.
                    Surface.Icon(ChapterIcons.chapters(), StringResources.stringResource(R.string.chapters, composer3), null, 0L, composer3, 0, 12);
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // This static field is a lazily filled cache. Null means the icon is not built
                    // yet; after the first build, every later composition reuses the stored
                    // vector.
                    ImageVector imageVector = StringResources.bookmarksIcon;
                    if (imageVector == null) {
                        // Every path coordinate below lies inside a 24 by 24 grid, matching the 24
                        // values passed here.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bookmarks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        // Each path in this icon is filled with a solid black brush.
                        SolidColor fill = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(8);
                        // The first subpath is the rear page showing at the top right. From
                        // (19,18) it steps to (21,19), rises to (21,3), rounds the corner to
                        // (19,1), runs left to (8.99,1), curves down to (7,3), returns right to
                        // (17,3), rounds to (19,5) and drops 13 units to close at (19,18).
                        pathBuilder.moveTo(19.0F, 18.0F);
                        pathBuilder.lineToRelative(2.0F, 1.0F);
                        pathBuilder.verticalLineTo(3.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.horizontalLineTo(8.99F);
                        pathBuilder.curveTo(7.89F, 1.0F, 7.0F, 1.9F, 7.0F, 3.0F);
                        pathBuilder.horizontalLineToRelative(10.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(13.0F);
                        pathBuilder.close();
                        // The second subpath is the front bookmark. It runs from (15,5) left to
                        // (5,5), rounds to (3,7), goes down 16 units to (3,23), rises into the
                        // notch at (10,20), drops to (17,23), climbs to (17,7) and rounds back to
                        // (15,5).
                        pathBuilder.moveTo(15.0F, 5.0F);
                        pathBuilder.horizontalLineTo(5.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(16.0F);
                        pathBuilder.lineToRelative(7.0F, -3.0F);
                        pathBuilder.lineToRelative(7.0F, 3.0F);
                        pathBuilder.verticalLineTo(7.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.close();
                        // Both subpaths are added as a single path that shares the black fill.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                        imageVector = builder.build();
                        // The cache is written only after build() returns, so the field is either
                        // null or a complete vector.
                        StringResources.bookmarksIcon = imageVector;
                    }
                    Surface.Icon(imageVector, StringResources.stringResource(R.string.bookmarks, composer4), null, 0L, composer4, 0, 12);
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The same null-means-unbuilt cache, here held in
                    // ChapterIcons.previousChapterIcon.
                    ImageVector imageVector2 = ChapterIcons.previousChapterIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill2 = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder(8);
                        // This is the bar: from (6,6) it goes right 2 units to (8,6), down 12 to
                        // (8,18) and back to (6,18), forming a 2 by 12 bar at the left.
                        pathBuilder2.moveTo(6.0F, 6.0F);
                        pathBuilder2.horizontalLineToRelative(2.0F);
                        pathBuilder2.verticalLineToRelative(12.0F);
                        pathBuilder2.lineTo(6.0F, 18.0F);
                        pathBuilder2.close();
                        // This is a triangle pointing left, with its tip at (9.5,12) and its base
                        // corners at (18,18) and (18,6), so it sits just right of the bar.
                        pathBuilder2.moveTo(9.5F, 12.0F);
                        pathBuilder2.lineToRelative(8.5F, 6.0F);
                        pathBuilder2.lineTo(18.0F, 6.0F);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, fill2);
                        imageVector2 = builder2.build();
                        ChapterIcons.previousChapterIcon = imageVector2;
                    }
                    Surface.Icon(imageVector2, StringResources.stringResource(R.string.previous_chapter, composer5), null, 0L, composer5, 0, 12);
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The next-chapter vector is cached in NextChapterIcons.nextChapterIcon and
                    // filled on first use, like the others.
                    ImageVector imageVector3 = NextChapterIcons.nextChapterIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType3 = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill3 = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder3 = new PathBuilder(8);
                        // This is a triangle pointing right: from (6,18) to the tip at (14.5,12),
                        // up to (6,6), then down 12 units back to (6,18). It mirrors the
                        // previous-chapter triangle.
                        pathBuilder3.moveTo(6.0F, 18.0F);
                        pathBuilder3.lineToRelative(8.5F, -6.0F);
                        pathBuilder3.lineTo(6.0F, 6.0F);
                        pathBuilder3.verticalLineToRelative(12.0F);
                        pathBuilder3.close();
                        // This is a bar from x 16 to 18 and y 6 to 18, traced down, right, up and
                        // back left.
                        pathBuilder3.moveTo(16.0F, 6.0F);
                        pathBuilder3.verticalLineToRelative(12.0F);
                        pathBuilder3.horizontalLineToRelative(2.0F);
                        pathBuilder3.verticalLineTo(6.0F);
                        pathBuilder3.horizontalLineToRelative(-2.0F);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, fill3);
                        imageVector3 = builder3.build();
                        NextChapterIcons.nextChapterIcon = imageVector3;
                    }
                    Surface.Icon(imageVector3, StringResources.stringResource(R.string.next_chapter, composer6), null, 0L, composer6, 0, 12);
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The custom-speed control uses a three-slider vector cached in
                    // ComposeUtils.customSpeedIcon.
                    ImageVector imageVector4 = ComposeUtils.customSpeedIcon;
                    if (imageVector4 == null) {
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType4 = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill4 = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder4 = new PathBuilder(8);
                        // Each subpath below is one closed outline, either a track or a knob
                        // joined to its track, and together they make three slider rows. This
                        // first one is the bottom row's left track, x 3 to 9 and y 17 to 19.
                        pathBuilder4.moveTo(3.0F, 17.0F);
                        pathBuilder4.verticalLineToRelative(2.0F);
                        pathBuilder4.horizontalLineToRelative(6.0F);
                        pathBuilder4.verticalLineToRelative(-2.0F);
                        pathBuilder4.lineTo(3.0F, 17.0F);
                        pathBuilder4.close();
                        // This is the top row's left track, x 3 to 13 and y 5 to 7.
                        pathBuilder4.moveTo(3.0F, 5.0F);
                        pathBuilder4.verticalLineToRelative(2.0F);
                        pathBuilder4.horizontalLineToRelative(10.0F);
                        pathBuilder4.lineTo(13.0F, 5.0F);
                        pathBuilder4.lineTo(3.0F, 5.0F);
                        pathBuilder4.close();
                        // This is the bottom row's knob, x 11 to 13 and y 15 to 21, joined to a
                        // track that runs to x 21 at y 17 to 19.
                        pathBuilder4.moveTo(13.0F, 21.0F);
                        pathBuilder4.verticalLineToRelative(-2.0F);
                        pathBuilder4.horizontalLineToRelative(8.0F);
                        pathBuilder4.verticalLineToRelative(-2.0F);
                        pathBuilder4.horizontalLineToRelative(-8.0F);
                        pathBuilder4.verticalLineToRelative(-2.0F);
                        pathBuilder4.horizontalLineToRelative(-2.0F);
                        pathBuilder4.verticalLineToRelative(6.0F);
                        pathBuilder4.horizontalLineToRelative(2.0F);
                        pathBuilder4.close();
                        // This is the middle row's knob, x 7 to 9 and y 9 to 15, with a track
                        // reaching out to x 3 at y 11 to 13.
                        pathBuilder4.moveTo(7.0F, 9.0F);
                        pathBuilder4.verticalLineToRelative(2.0F);
                        pathBuilder4.lineTo(3.0F, 11.0F);
                        pathBuilder4.verticalLineToRelative(2.0F);
                        pathBuilder4.horizontalLineToRelative(4.0F);
                        pathBuilder4.verticalLineToRelative(2.0F);
                        pathBuilder4.horizontalLineToRelative(2.0F);
                        pathBuilder4.lineTo(9.0F, 9.0F);
                        pathBuilder4.lineTo(7.0F, 9.0F);
                        pathBuilder4.close();
                        // This is the middle row's right track, x 11 to 21 and y 11 to 13.
                        pathBuilder4.moveTo(21.0F, 13.0F);
                        pathBuilder4.verticalLineToRelative(-2.0F);
                        pathBuilder4.lineTo(11.0F, 11.0F);
                        pathBuilder4.verticalLineToRelative(2.0F);
                        pathBuilder4.horizontalLineToRelative(10.0F);
                        pathBuilder4.close();
                        // This is the top row's knob, x 15 to 17 and y 3 to 9, with a track
                        // running right to x 21 at y 5 to 7.
                        pathBuilder4.moveTo(15.0F, 9.0F);
                        pathBuilder4.horizontalLineToRelative(2.0F);
                        pathBuilder4.lineTo(17.0F, 7.0F);
                        pathBuilder4.horizontalLineToRelative(4.0F);
                        pathBuilder4.lineTo(21.0F, 5.0F);
                        pathBuilder4.horizontalLineToRelative(-4.0F);
                        pathBuilder4.lineTo(17.0F, 3.0F);
                        pathBuilder4.horizontalLineToRelative(-2.0F);
                        pathBuilder4.verticalLineToRelative(6.0F);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(builder4, pathBuilder4.nodes, 0, fill4);
                        imageVector4 = builder4.build();
                        // Stored only once all six outlines are in the path, so later compositions
                        // skip the whole construction.
                        ComposeUtils.customSpeedIcon = imageVector4;
                    }
                    Surface.Icon(imageVector4, StringResources.stringResource(R.string.custom_speed, composer7), null, 0L, composer7, 0, 12);
                }
                return unit;
            }
            default: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Unlike every other branch, this one emits text rather than an icon. The
                    // end-of-chapter string is read through the composer.
                    TextKt.Text(StringResources.stringResource(R.string.end_of_chapter, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
