/*
 * Emits one of three fixed items through U.C1_2, chosen by kind, each bound to the same content
 * callback: kind 0 passes MenuItemLambdas.TOP_BAR_OVERFLOW to C1_2.k, kind 1 passes
 * SyncComposables.icon to C1_2.g, and any other kind passes ReaderSettingKeys.marginKey to C1_2.k.
 */
package app.reader;

import U.C1_2;

import app.reader3.ReaderSettingKeys;
import sync.SyncComposables;

public final class IconComposable implements E5.e_2 {
    public final int kind;
    public final E5.a content;

    public IconComposable(int kind, E5.a content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        var composer = (Y.p_2) obj;
        switch (kind) {
            case 0:
                // In every branch the item is skipped, and composer.Q() called instead, only when
                // the low two bits of the second argument equal 2 and composer.D() returns true;
                // any other bit pattern always emits.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    C1_2.k(this.content, null, false, null, null, null, MenuItemLambdas.TOP_BAR_OVERFLOW, composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    C1_2.g(this.content, null, false, null, SyncComposables.icon, composer, 196608, 30);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    C1_2.k(this.content, null, false, null, null, null, ReaderSettingKeys.marginKey, composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        return q5.z_2.a;
    }
}
