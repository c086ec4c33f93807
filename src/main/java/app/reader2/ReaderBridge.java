/*
 * Sends commands from the app into the reader page in the web view. A command string is wrapped as
 * a JSON string literal, placed in a script that calls window.__readerCommand, and posted to the
 * view for evaluation. Nothing happens while webView is null.
 */
package app.reader2;

import builtins.StringSerializer;
import app.ui.content.ReaderLambda;
import json.Json;
import json.JsonObject;
import scripts.ScriptRunnable;

import android.support.v4.media.MediaHelpers;
import android.view.View;

import java.util.LinkedHashMap;

public final class ReaderBridge {
    public ReaderLambda listener;
    public volatile ActionModeWebView webView;

    public final void sendCommand(String str) {
        Json json = RectParser.json;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String encodeToString = json.encodeToString(stringSerializer, str);
        // The && guard makes the script do nothing if the page has not defined the function, and
        // the trailing true gives the script a simple result.
        runScript("window.__readerCommand && window.__readerCommand(" + encodeToString + ");true;");
    }

    public final void runScript(String str) {
        // webView is volatile and read once into a local, so the null check and the post act on
        // the same view even if another thread clears the field.
        View view = this.webView;
        if (view == null) {
            return;
        }
        view.post(new ScriptRunnable(this, view, str, 23));
    }

    public final void goTo(String target) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        MediaHelpers.putJsonElement("goTo", "element", linkedHashMap, "type");
        MediaHelpers.putJsonElement(target, "element", linkedHashMap, "target");
        // The map is filled with type first and then target, and goes through sendCommand. The
        // page therefore receives the object's JSON text inside a string, not an object.
        sendCommand(new JsonObject(linkedHashMap).toString());
    }
}
