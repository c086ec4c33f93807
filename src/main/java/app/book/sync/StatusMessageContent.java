/*
 * Supplies two composable bodies that share a W_2 message and an E5.a action, with the
 * constructor's argument order choosing the variant. Variant 0 calls U.u_2.b with two
 * g0.f_2.b-wrapped bodies: LibraryContent over the message with code 5, and IconComposable over
 * the action. Variant 1 shows a C1_2.g button only while the message text is non-empty. Its
 * callback is a ViewModelActions built from the action and the message holder.
 */
package app.book.sync;

import U.C1_2;

import Y.O0_2;
import Y.W_2;

import app.browse.LibraryContent;
import app.reader.IconComposable;
import app.reader.ViewModelActions;
import app.reader3.GestureKeys;

public final class StatusMessageContent implements E5.e_2 {
    public final int variant;
    public final E5.a onDismiss;
    public final W_2 message;

    /**
     * Argument order alone selects the variant: action first gives 1, and message first gives 0.
     */
    public StatusMessageContent(E5.a onDismiss, W_2 message) {
        this.variant = 1;
        this.onDismiss = onDismiss;
        this.message = message;
    }

    public StatusMessageContent(W_2 message, E5.a onDismiss) {
        this.variant = 0;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Y.p_2 composer = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    U.u_2.b(g0.f_2.b(1094293057, new LibraryContent(this.message, 5), composer), null,
                            g0.f_2.b(-841628801, new IconComposable(1, this.onDismiss), composer), null, 0.0F, null, null, composer, 390);
                }
                return q5.z_2.a;
            }
            default: {
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    O0_2 message = this.message;
                    // The action button is only shown while there is a message.
                    if (((String) message.getValue()).length() > 0) {
                        composer2.W(-58839756);
                        E5.a action = this.onDismiss;
                        // The callback is rebuilt when the action changes or nothing is stored
                        // yet. The message holder is captured but not checked, so a new text alone
                        // reuses the existing callback.
                        boolean changed = composer2.g(action);
                        Object rememberedValue = composer2.M();
                        if (changed || rememberedValue == Y.l_2.a) {
                            rememberedValue = new ViewModelActions(action, 19, message);
                            composer2.g0(rememberedValue);
                        }
                        E5.a function0 = (E5.a) rememberedValue;
                        composer2.q(false);
                        C1_2.g(function0, null, false, null, GestureKeys.zoomKey, composer2, 196608, 30);
                    }
                }
                return q5.z_2.a;
            }
        }
    }
}
