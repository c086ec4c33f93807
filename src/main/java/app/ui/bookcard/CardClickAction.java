/*
 * A no-argument click handler that passes the captured card's id to a one-argument callback.
 */
package app.ui.bookcard;

import com.galrovel.core.model.BookCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import stdlib.Unit;

public final class CardClickAction implements Function0 {
    public final int variant;
    public final BookCard $card;
    public final Function1 callback;

    public CardClickAction(Function1 callback, BookCard bookCard, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.$card = bookCard;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every variant value ends in the callback receiving
        // the card id.
        switch (this.variant) {
            case 0:
                {
                    Integer id = this.$card.id;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer id = this.$card.id;
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
