package app.reader3;

import app.ui.bookcard.ChipActionHandler;

/**
 * Work posted for the reader. [kind] selects the action:
 * 0 evaluates [payload] as JS on the WebView [target], 1 hands the event
 * [payload] to the bridge's callbacks; other kinds do nothing here (the
 * library branch R8 merged in stands in DispatchRunnableLibrary).
 */

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object payload;

	public DispatchRunnable(Object target, int kind, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch(kind) {
			// Each cast must match what the poster passed for that kind, or run throws
			// ClassCastException.
			case 0:
				ReaderWebView readerWebView = (ReaderWebView) target;
				// No callback is passed, so the script's result is discarded.
				readerWebView.evaluateJavascript((String) payload, null);
			break;
			case 1:
				ReaderBridge readerBridge = (ReaderBridge) target;
				ChipActionHandler chipActionHandler = readerBridge.callbacks;
				// With no callbacks attached, the event is dropped, not kept for later.
				if (chipActionHandler != null) {
					chipActionHandler.invoke((ReaderEvent) payload);
				}
			break;
			default:
			break;
		}
	}
}
