/*
 * Exposes the rectangles of a target so taps can be tested against them.
 */
package app.reader;

import android.graphics.RectF;

import java.util.List;

public interface RectsProvider {

    List<RectF> getRects();
}
