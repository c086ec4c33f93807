/*
 * Empty abstract Drawable subclass; subclasses must still implement all of Drawable's abstract
 * drawing methods.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableBase extends Drawable {}
