package app.reader3;

import F5.Intrinsics;
import app.ui.bookcard.ChipActionHandler;
import app.codec.g0_2;
import f6.r_2;
import f6.y_2;

import java.util.LinkedHashMap;

/**
 * The seam between the app and the reader WebView:
 *
 *   - [goTo] / [sendCommand] → JS → window.__readerCommand(command).
 *   - [evaluateScript]       → raw JS posted to the WebView.
 *
 * [sendCommand] encodes its payload as a JSON string, which yields a
 * complete JS string literal including the surrounding quotes.
 */

public final class ReaderBridge {
	public ChipActionHandler callbacks;

	public ReaderWebView webView;

	public final void evaluateScript(String script) {
		ReaderWebView readerWebView = webView;
		// With no WebView attached, the script is silently dropped and never queued for later.
		if (readerWebView == null) {
			return;
		}
		// Evaluation is posted to the view's queue instead of running on the caller's thread.
		readerWebView.post(new DispatchRunnable(readerWebView, 0, script));
	}

	public final void goTo(String target) {
		Intrinsics.f(target, "target");
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		android.support.v4.media.c_2.j("goTo", "element", linkedHashMap, "type");
		android.support.v4.media.c_2.j(target, "element", linkedHashMap, "target");
		y_2 jsonObject = new y_2(linkedHashMap);
		sendCommand(jsonObject.toString());
	}

	public final void sendCommand(String command) {
		// The && guard makes the call a no-op while the page has not defined __readerCommand.
		StringBuilder sb = new StringBuilder("window.__readerCommand && window.__readerCommand(");
		r_2 jsonParser = RectParser.jsonParser;
		g0_2 serializer = g0_2.a;
		// For example, command {"type":"goTo"} is appended as "{\"type\":\"goTo\"}", so the page
		// receives a string, not an object.
		sb.append(jsonParser.c(serializer, command));
		sb.append(");true;");
		evaluateScript(sb.toString());
	}
}
