/*
 * Holds one shared a built around SettingsContent.INSTANCE.
 */
package app.ui.screens;

import g0.a;

public abstract class ContentLambdas {
    public static final a sharedLambda = new a(-57956407, SettingsContent.INSTANCE, false);
}
