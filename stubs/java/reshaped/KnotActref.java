/*
 * Stand-ins for library members R8 reshaped in the merged classes ActionReference, ViewModelActions and
 * SelectorLambda: the content-capture session getter of Compose UI's core shims (private Api29Impl),
 * kotlinx-serialization's EnumSerializer values (private), ClassSerialDescriptorBuilder.element with its
 * defaults, and the Json names map's naming-strategy lookup (parameters in R8's order).
 */
package reshaped;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import java.lang.reflect.Field;
import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class KnotActref {
    private KnotActref() {
    }

    /** ViewCompatShims.Api29Impl.getContentCaptureSession: the view's own session (API 29). */
    public static ContentCaptureSession contentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /** EnumSerializer's private values, which R8 exposed. */
    public static Enum[] enumValues(EnumSerializer serializer) {
        try {
            Field values = EnumSerializer.class.getDeclaredField("values");
            values.setAccessible(true);
            return (Enum[]) values.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** element(name, descriptor) with no annotations, not optional. */
    public static void element(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }

    /** namingStrategy(descriptor, json), whose parameters R8 gave in the other order. */
    public static void namingStrategy(Json json, SerialDescriptor descriptor) {
        JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
