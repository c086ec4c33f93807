/*
 * Decodes and re-encodes the server's JSON with the models' kotlinx.serialization serializers. A
 * user document is decoded, checked field by field including its defaults, encoded back and
 * compared with the input character for character. A document that lacks a required field must be
 * rejected. A local LibraryServer is then signed into, and its book page and each book's detail
 * are decoded and cross-checked. Every HTTP request goes through the private call helper, which
 * asserts a 200 before returning the body, so a server error fails the test at the call that
 * caused it.
 */
package com.galrovel.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.LibraryServer;

/** The server's JSON documents through the models' generated serializers, as the app's Json decodes them. */
@RunWith(RobolectricTestRunner.class)
public class ModelSerializationTest {
    /**
     * Json.Default uses the library's default configuration: unknown keys are an error, and
     * properties equal to their defaults are left out when encoding, which is what lets the round
     * trip below reproduce the input.
     */
    private final Json json = Json.Default;

    @Test
    public void decodesAUserAndEncodesItBack() {
        // The body leaves out name, active and provisioningMethod, so the asserts below see the
        // model's defaults for them: null, true and "local".
        String body = "{\"id\":7,\"username\":\"ada\",\"email\":\"ada@example.org\",\"isSuperuser\":true,"
                + "\"permissions\":[\"library.read\",\"upload\"]}";
        AuthUser user = (AuthUser) json.decodeFromString(AuthUser.Companion.serializer(), body);
        assertEquals(7, user.id);
        assertEquals("ada", user.username);
        assertEquals(null, user.name);
        assertTrue(user.active);
        assertTrue(user.isSuperuser);
        assertEquals("local", user.provisioningMethod);
        assertEquals(List.of("library.read", "upload"), user.permissions);

        // The encoded string must equal the input exactly, so the omitted defaults stay omitted
        // and the remaining keys must come out in the order the body lists them; reordering the
        // model's properties or changing a default breaks this equality.
        String encoded = json.encodeToString(AuthUser.Companion.serializer(), user);
        assertEquals(body, encoded);
        // Decoding the encoded form again must give an object equal to the first one under
        // AuthUser's equals.
        assertEquals(user, json.decodeFromString(AuthUser.Companion.serializer(), encoded));
    }

    @Test
    public void refusesADocumentWithoutARequiredField() {
        // Only id is present, yet the exception lists username alone, so among the absent fields
        // username is the only one without a default.
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> json.decodeFromString(AuthUser.Companion.serializer(), "{\"id\":7}"));
        assertEquals(List.of("username"), e.getMissingFields());
    }

    @Test
    public void decodesTheServersBookPageAndEachBookDetail() throws Exception {
        // Port 0 lets the server pick a free port, which baseUrl() reports, and the data directory
        // is resolved against the test's working directory.
        LibraryServer server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        try {
            String login = call(server, null, "auth/login", "{\"username\":\"admin\",\"password\":\"admin-secret\"}");
            // The access token from the login response authorizes every later call through the
            // Bearer header that call adds.
            String token = ((LoginResponse) json.decodeFromString(LoginResponse.Companion.serializer(), login)).accessToken;
            BooksPage page = (BooksPage) json.decodeFromString(BooksPage.Companion.serializer(),
                    call(server, token, "books/query", "{\"pagination\":{\"page\":0,\"size\":50}}"));
            // One page of size 50 whose item count equals total holds only while the data set has
            // at most 50 books; more would truncate the page and fail this assert.
            assertEquals(page.total, page.items.size());
            int audiobooks = 0;
            for (Object item : page.items) {
                BookCard card = (BookCard) item;
                BookDetail detail = (BookDetail) json.decodeFromString(BookDetail.Companion.serializer(),
                        call(server, token, "books/" + card.id, null));
                assertEquals(card.title, detail.title);
                // The card's sortIndex must match the detail's seriesIndex. For audiobooks, the
                // card's first narrator string must match the name of the detail's first
                // NarratorRef.
                assertEquals(detail.seriesIndex, card.sortIndex);
                if (detail.audioMetadata != null) {
                    audiobooks++;
                    assertEquals(card.narrators.get(0), ((NarratorRef) detail.audioMetadata.narrators.get(0)).name);
                }
            }
            // At least one book must have audio metadata, so the narrator comparison cannot be
            // skipped for every item.
            assertTrue(audiobooks > 0);
        } finally {
            server.stop();
        }
    }

    private static String call(LibraryServer server, String token, String path, String body) throws Exception {
        // The URL is baseUrl plus "api/v1/" plus the path, so baseUrl must end with a slash.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/v1/" + path));
        if (token != null) request.header("Authorization", "Bearer " + token);
        // A null body makes a GET. Anything else is POSTed with a JSON content type.
        request = body == null ? request.GET() : request.POST(HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", "application/json");
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        // Any status other than 200 fails inside the helper, before a body that is not the
        // expected model reaches a decoder.
        assertEquals(200, response.statusCode());
        return response.body();
    }
}
