/*
 * Composes an outlined text field bound to a MutableState string, labelled with RatingStarsContent
 * in mode 0. Edits go through a ValueSetterLambda of kind 0, which keeps only digits, so only the
 * digits of what is typed are stored.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import material.TextFields;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

public final class SearchFieldContent implements Function2 {
    public final MutableState query;
    public final int label;

    public SearchFieldContent(MutableState mutableState, int i) {
        this.query = mutableState;
        this.label = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) intObj).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState mutableState = this.query;
            String query = (String) mutableState.getValue();
            composer.startGroup(-2090398459);
            // The setter is created once for this slot and reused. It captures the same
            // MutableState each time, so remembering it without keys is enough.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ValueSetterLambda(mutableState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            composer.endGroup(false);
            // label is an int that RatingStarsContent mode 0 shows as "1 – label".
            RatingStarsContent label = new RatingStarsContent(this.label, 0);
            Function2 composeLambda = ComposableLambdas.rememberComposableLambda(-456924116, label, composer);
            TextFields.outlinedTextField(query, onValueChange, null, false, false, null, composeLambda, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
        }
        return Unit.INSTANCE;
    }
}
