/*
 * Builds the reader WebView for a Context and wires it to shared state holders. The new view is
 * stored in webViewRef first. JavaScript and DOM storage are then turned on and file and content
 * access turned off, a ReaderWebViewClient is installed, and readerUrl is loaded.
 */
package app.reader2;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Set;

public final class WebViewFactory implements G5.c_2 {
    public final PageContent config;
    public final Y.W_2 webViewRef;
    public final Set visitedViews;
    public final Y.W_2 isLoading;
    public final Y.W_2 errorState;
    public final ReaderViewModel session;
    public final Y.W_2 loadingState;

    public WebViewFactory(PageContent config, Y.W_2 webViewRef, Set visitedViews, Y.W_2 isLoading, Y.W_2 errorState, ReaderViewModel session, Y.W_2 loadingState) {
        this.config = config;
        this.webViewRef = webViewRef;
        this.visitedViews = visitedViews;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.session = session;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b(Object obj) {
        return invoke((Context) obj);
    }

    public final WebView invoke(Context context) {
        H5.k_2.f(context, "context");
        WebView webView = new WebView(context);
        Y.W_2 mutableState = this.webViewRef;
        PageContent pageContent = this.config;
        ReaderViewModel readerViewModel = this.session;
        Y.W_2 mutableState2 = this.loadingState;
        Set set = this.visitedViews;
        Y.W_2 mutableState3 = this.errorState;
        // The view is stored before the client is installed, so the client's renderer-gone handler
        // can compare the dying view against this exact instance.
        mutableState.setValue(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        Y.W_2 mutableState4 = this.isLoading;
        PageContent config = pageContent;
        ReaderViewModel session = readerViewModel;
        Y.W_2 loadingState = mutableState2;
        Set visitedViews = set;
        Object errorState = mutableState3;
        // Arguments are passed in the client's parameter order. webViewRef becomes its
        // loadingState, isLoading becomes loginRequired, errorState becomes pageLoading, and this
        // factory's loadingState becomes actionHolder, which the client runs as a G5.a_2.
        webView.setWebViewClient(new ReaderWebViewClient(visitedViews, mutableState, mutableState4, (Y.W_2) errorState, config, session, context, loadingState));
        // Only readerUrl.i is loaded here. Further main-frame navigation is decided by the client.
        webView.loadUrl(pageContent.readerUrl.i);
        return webView;
    }
}
