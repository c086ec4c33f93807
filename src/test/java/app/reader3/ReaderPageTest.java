/*
 * Builds a standalone HTML page from the reader's index.html and loads it in headless Chromium
 * with --dump-dom. The page gets a base href and a script defining window.AndroidReaderBridge
 * ahead of its own scripts. The bridge records every posted message into a pre element. On ready
 * it feeds the EPUB through __readerBegin, __readerChunk and __readerCommit; on the first relocate
 * it records the visible chapter text and sends next; on the second it sends a search. The test
 * parses the dumped log back into JSON and picks messages by type and order with find.
 */
package app.reader3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/**
 * The reader page (assets/reader/index.html) in headless Chromium, with a bridge of the test's own
 * that records what the page posts: the book goes in as BookStreamJob sends it, the commands as
 * ReaderBridge.sendCommand sends them.
 */
public class ReaderPageTest {
    /**
     * The path is made absolute and normalized so that toUri yields a file URI the base href can
     * use.
     */
    private static final Path ASSETS = Path.of("../../src/main/assets/reader").toAbsolutePath().normalize();

    /**
     * The guard calls the function only if the page defines it, and the trailing true makes the
     * snippet end in a value; for example call("__readerCommit", "") gives window.__readerCommit
     * && window.__readerCommit();true;.
     */
    private static String call(String function, String argument) {
        return "window." + function + " && window." + function + "(" + argument + ");true;";
    }

    private static String command(String json) {
        // Wrapping the JSON in a JSON string literal passes it as one string argument, so
        // {"type":"next"} arrives as "{\"type\":\"next\"}".
        return call("__readerCommand", JsonElementKt.JsonPrimitive(json).toString());
    }

    @Test
    public void theFedBookShowsItsFirstChapterTurnsOnAndIsSearched() throws Exception {
        byte[] epub = Files.readAllBytes(Path.of("../../stubs/server/data/library/books/lantern-keeper.epub"));
        String header = RectParser.jsonParser.encodeToString(OpenMetaSerializer.INSTANCE, new OpenMeta("epub", null, null, new ReaderSettings()));
        StringBuilder feed = new StringBuilder(call("__readerBegin", JsonElementKt.JsonPrimitive(header).toString()));
        // The book is sent as base64 in 600-byte chunks, and only the last chunk can be shorter; a
        // 1,300-byte file goes as 600, 600 and 100 bytes.
        for (int at = 0; at < epub.length; at += 600) {
            byte[] chunk = java.util.Arrays.copyOfRange(epub, at, Math.min(epub.length, at + 600));
            feed.append(call("__readerChunk", "\"" + Base64.getEncoder().encodeToString(chunk) + "\""));
        }
        feed.append(call("__readerCommit", ""));
        // The feed runs inside setTimeout, so it starts after the ready handler has returned.
        // moves counts relocate messages, so the next command goes out once and the search follows
        // only the second move. record creates the pre on first use and rewrites the whole log
        // each time, one message per line.
        String bridge = "<script>var log = [], moves = 0;\n"
                + "function record(m) { log.push(m); var pre = document.getElementById('log') || document.documentElement.appendChild(document.createElement('pre'));"
                + " pre.id = 'log'; pre.textContent = log.join('\\n'); }\n"
                + "window.AndroidReaderBridge = { postMessage: function (m) { record(m); var type = JSON.parse(m).type;\n"
                + "  if (type === 'ready') setTimeout(function () { " + feed + " });\n"
                + "  if (type === 'relocate' && ++moves === 1) { record(JSON.stringify({ type: 'shown', text: document.getElementById('chapter').innerText }));"
                + " " + command("{\"type\":\"next\"}") + " }\n"
                + "  if (type === 'relocate' && moves === 2) " + command("{\"type\":\"search\",\"query\":\"lamp\"}") + "\n} };</script>";
        // The base tag goes in first so the page's relative asset paths resolve to the assets
        // folder even though the page is loaded from a temporary file.
        String page = Files.readString(ASSETS.resolve("index.html"))
                .replace("<head>", "<head><base href=\"" + ASSETS.toUri() + "\">" + bridge);
        Path harness = Files.createTempFile("reader-page", ".html");
        Files.writeString(harness, page);

        // The virtual-time budget lets the page's timers run for up to ten seconds of virtual time
        // before the DOM is dumped; stderr is discarded.
        Process chromium = new ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--virtual-time-budget=10000",
                "--dump-dom", harness.toUri().toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Standard output is read to the end before waitFor, so Chromium cannot block on a full
        // pipe.
        String dom = new String(chromium.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(chromium.waitFor(60, TimeUnit.SECONDS));
        Files.delete(harness);
        List<JsonObject> posted = new ArrayList<>();
        // 14 is the length of <pre id="log">, and the log runs from there to the first closing pre
        // tag.
        String log = dom.substring(dom.indexOf("<pre id=\"log\">") + 14, dom.indexOf("</pre>"));
        // The dump HTML-escapes the pre's text, so these three entities are turned back into
        // characters before each line is parsed as JSON.
        for (String line : log.replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").split("\n")) {
            posted.add((JsonObject) RectParser.jsonParser.parseToJsonElement(line));
        }

        assertEquals("ready", text(posted.get(0), "type"));
        assertEquals("The Lantern Keeper", text(find(posted, "loaded", 0), "title"));
        assertTrue(text(find(posted, "shown", 0), "text").contains("The lamp at the end of the pier burned every night of the year."));
        JsonObject first = find(posted, "relocate", 0), next = find(posted, "relocate", 1);
        assertEquals("Chapter One: The Pier", text(first, "chapterTitle"));
        assertEquals("Chapter Two: The Storm", text(next, "chapterTitle"));
        // In an EPUB CFI, /6 is the spine and /4 its second item, so the move went to the second
        // spine item.
        assertTrue(text(next, "cfi").startsWith("epubcfi(/6/4!"));
        assertTrue(Double.parseDouble(text(next, "fraction")) > Double.parseDouble(text(first, "fraction")));
        // The hit is taken from the second searchResults message, and its match must be the query.
        assertEquals("lamp", text((JsonObject) ((kotlinx.serialization.json.JsonArray) find(posted, "searchResults", 1).get("hits")).get(0), "match"));
        assertEquals("2", text(find(posted, "searchDone", 0), "total"));
    }

    /**
     * Returns the nth message (counting from 0) of the given type; if there is none, the error
     * message lists everything that was posted.
     */
    private static JsonObject find(List<JsonObject> posted, String type, int nth) {
        return posted.stream().filter(m -> type.equals(text(m, "type"))).skip(nth).findFirst().orElseThrow(() -> new AssertionError(type + " " + nth + " in " + posted));
    }

    private static String text(JsonObject message, String key) {
        JsonElement value = message.get(key);
        // Returns null for a missing key; a value that is not a primitive makes getJsonPrimitive
        // throw. Numbers come back as their text, so a total of 2 reads as "2".
        return value == null ? null : JsonElementKt.getJsonPrimitive(value).getContent();
    }
}
