/*
 * Builds one static g0.a at class load, wrapping the shared DetailPreviewContent instance.
 */
package app.bookdetail;

public abstract class DetailComposableCache {
	public static final g0.a detailComposable;

	static {
		DetailPreviewContent content = DetailPreviewContent.INSTANCE;
		detailComposable = new g0.a(1322762394, content, false);
	}
}
