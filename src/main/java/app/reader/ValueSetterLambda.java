/*
 * A single Function1 that writes its argument into a MutableState, with kind choosing how. Kind 0
 * filters a string down to digits. Kinds 1–5, 15 and 16 store a string as given, and 6 and 7 store
 * an Integer. Kinds 8–13 replace one field of the current BookFilters through copy$default, 14
 * rounds a playback speed, and any other kind stores a PackedValue. Every path returns Unit.
 */
package app.reader;

import app.playback.AudioSettingsKt;
import library.filters.BookFilters;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import runtime.MutableState;
import strings.IntParser;
import strings.StringUtils;
import unit.PackedValue;

public final class ValueSetterLambda implements Function1 {
    public final int kind;
    public final MutableState valueState;

    public ValueSetterLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.valueState;
        switch (this.kind) {
            case 0:
                String v7 = (String) obj;
                // A null argument fails here with an exception before the state is touched.
                Intrinsics.checkNotNullParameter(v7, "v");
                // Keep only the digits of the input
                StringBuilder sb = new StringBuilder();
                int length = v7.length();
                for (int i = 0; i < length; i++) {
                    char c = v7.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // Example: "12a-34" keeps "1234", which is passed to StringUtils.take with a limit
                // of 7 before being stored.
                String truncated = text.StringUtils.take(string, 7);
                int zero = PdfReaderScreenKt.stable;
                mutableState.setValue(truncated);
                return unit;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                mutableState.setValue(it);
                return unit;
            case 2:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                mutableState.setValue(it2);
                return unit;
            case 3:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                mutableState.setValue(it3);
                return unit;
            case 4:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                mutableState.setValue(it4);
                return unit;
            case 5:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                mutableState.setValue(it5);
                return unit;
            case 6:
                Integer id = (Integer) obj;
                // intValue() dereferences the Integer, so a null argument throws a
                // NullPointerException instead of storing null.
                id.intValue();
                mutableState.setValue(id);
                return unit;
            case 7:
                Integer id2 = (Integer) obj;
                id2.intValue();
                mutableState.setValue(id2);
                return unit;
            case 8:
                List it6 = (List) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // copy$default keeps the current value for every parameter whose bit is set in the
                // mask and uses the passed argument where the bit is clear. 2031 is 2047 minus 16,
                // so only parameter 4, the list given here, is replaced.
                mutableState.setValue(BookFilters.copy$default((BookFilters) mutableState.getValue(), null, null, null, null, it6, null, null, null, null, null, null, 2031));
                return unit;
            case 9:
                List it7 = (List) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // 2015 clears bit 5, so this list replaces parameter 5. Cases 10 and 11 clear bits
                // 6 and 7 (masks 1983 and 1919) in the same way.
                mutableState.setValue(BookFilters.copy$default((BookFilters) mutableState.getValue(), null, null, null, null, null, it7, null, null, null, null, null, 2015));
                return unit;
            case 10:
                List it8 = (List) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                mutableState.setValue(BookFilters.copy$default((BookFilters) mutableState.getValue(), null, null, null, null, null, null, it8, null, null, null, null, 1983));
                return unit;
            case 11:
                List it9 = (List) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                mutableState.setValue(BookFilters.copy$default((BookFilters) mutableState.getValue(), null, null, null, null, null, null, null, it9, null, null, null, 1919));
                return unit;
            case 12:
                String it10 = (String) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                // The string is parsed with IntParser.parse and placed in parameter 9 (mask 1535 =
                // 2047 − 512). Case 13 uses mask 1023 to set parameter 10 instead.
                mutableState.setValue(BookFilters.copy$default((BookFilters) mutableState.getValue(), null, null, null, null, null, null, null, null, null, IntParser.parse(it10), null, 1535));
                return unit;
            case 13:
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                mutableState.setValue(BookFilters.copy$default((BookFilters) mutableState.getValue(), null, null, null, null, null, null, null, null, null, null, IntParser.parse(it11), 1023));
                return unit;
            case 14:
                float newSpeed = (Float) obj;
                KProperty[] properties = AudioSettingsKt.audioDataStoreProperties;
                // Round to steps of 0.05
                mutableState.setValue(AudioSettingsKt.coerceSpeed(Math.round(newSpeed * 20.0f) / 20.0f));
                return unit;
            case 15:
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                mutableState.setValue(it12);
                return unit;
            case 16:
                String it13 = (String) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                mutableState.setValue(it13);
                return unit;
            default:
                long packed = ((PackedValue) obj).value;
                // The packed long is read out and passed to PackedValue.box, so the state holds
                // that result rather than obj itself.
                mutableState.setValue(PackedValue.box(packed));
                return unit;
        }
    }
}
