/*
 * Exposes three shared a values, each built once from a fixed integer, a content object and false.
 */
package app.pages;

import g0.a;

public abstract class ComposableSingletons {
    public static final a retryButtonContent = new a(2029695081, ErrorButtonContent.RETRY_BUTTON, false);
    public static final a backButtonContent = new a(782766290, ErrorButtonContent.BACK_BUTTON, false);
    public static final a backIcon = new a(1239334872, BackButtonContent.INSTANCE, false);
}
