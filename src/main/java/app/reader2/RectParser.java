/*
 * Holds the Json instance shared by the reader code and turns a JSON rectangle into Bounds. It
 * answers null for any input it cannot read instead of throwing.
 */
package app.reader2;

import app.downloads.ValueSelector;
import core.Failure;
import core.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import json.Json;
import json.JsonElement;
import json.JsonElementKt;
import json.JsonObject;
import serialization.SerializerFactory;
import strings.NumberParsers;

public abstract class RectParser {
    /**
     * Configured through ValueSelector(17). ReaderBridge also encodes its commands with this
     * instance, so changing its settings affects command text too.
     */
    public static final Json json = SerializerFactory.create(new ValueSelector(17));

    public static Bounds parseRect(JsonElement jsonElement) {
        Object createFailure;
        // A missing element is a normal case and gives null without entering the try.
        if (jsonElement == null) {
            return null;
        }
        try {
            // Each of left, top, right and bottom must be present and must be a primitive whose
            // text parses as a double. A missing key, a non-object element, a nested value or text
            // like "abc" throws, and the catch turns that into null. A quoted number such as
            // "12.5" is accepted, because only the primitive's content is parsed.
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonElement);
            Object jsonElement2 = jsonObject.get("left");
            Intrinsics.checkNotNull(jsonElement2);
            Double parseDouble = NumberParsers.parseDouble(JsonElementKt.getJsonPrimitive((JsonElement) jsonElement2).getContent());
            Intrinsics.checkNotNull(parseDouble);
            double doubleValue = parseDouble.doubleValue();
            Object jsonElement3 = jsonObject.get("top");
            Intrinsics.checkNotNull(jsonElement3);
            Double parseDouble2 = NumberParsers.parseDouble(JsonElementKt.getJsonPrimitive((JsonElement) jsonElement3).getContent());
            Intrinsics.checkNotNull(parseDouble2);
            double doubleValue2 = parseDouble2.doubleValue();
            Object jsonElement4 = jsonObject.get("right");
            Intrinsics.checkNotNull(jsonElement4);
            Double parseDouble3 = NumberParsers.parseDouble(JsonElementKt.getJsonPrimitive((JsonElement) jsonElement4).getContent());
            Intrinsics.checkNotNull(parseDouble3);
            double doubleValue3 = parseDouble3.doubleValue();
            Object jsonElement5 = jsonObject.get("bottom");
            Intrinsics.checkNotNull(jsonElement5);
            Double parseDouble4 = NumberParsers.parseDouble(JsonElementKt.getJsonPrimitive((JsonElement) jsonElement5).getContent());
            Intrinsics.checkNotNull(parseDouble4);
            // Arguments go in left, top, right, bottom order:
            // {"left":1,"top":2,"right":30,"bottom":40} gives Bounds(1, 2, 30, 40).
            createFailure = new Bounds(doubleValue, doubleValue2, doubleValue3, parseDouble4.doubleValue());
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        // Every failure collapses to null, so callers cannot tell a missing rect from a malformed
        // one.
        return (Bounds) (createFailure instanceof Failure ? null : createFailure);
    }
}
