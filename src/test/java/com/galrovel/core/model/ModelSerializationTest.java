package com.galrovel.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's JSON documents through the models' generated serializers, as the app's Json decodes them. */
@RunWith(RobolectricTestRunner.class)
public class ModelSerializationTest {
    private final Json json = Json.Default;

    @Test
    public void decodesAUserAndEncodesItBack() {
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

        String encoded = json.encodeToString(AuthUser.Companion.serializer(), user);
        assertEquals(body, encoded);
        assertEquals(user, json.decodeFromString(AuthUser.Companion.serializer(), encoded));
    }

    @Test
    public void refusesADocumentWithoutARequiredField() {
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> json.decodeFromString(AuthUser.Companion.serializer(), "{\"id\":7}"));
        assertEquals(List.of("username"), e.getMissingFields());
    }
}
