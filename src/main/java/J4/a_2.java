/*
 * Lambdas that R8 merged into one class with a kind. Kinds 3 to 7 are the deferred element
 * descriptors of JsonElement's descriptor (SelectorLambda 22): JsonPrimitive, JsonNull, JsonLiteral,
 * JsonObject and JsonArray, each its serializer's descriptor.
 */
package J4;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class a_2 implements Function0<Object> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 5:
                // JsonLiteralSerializer is not public outside its package: its one instance is read by name.
                try {
                    return ((KSerializer) Class.forName("kotlinx.serialization.json.JsonLiteralSerializer").getField("INSTANCE").get(null)).getDescriptor();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
