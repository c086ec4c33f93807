/*
 * Builds one changed copy of the viewer settings and hands it to onUpdate, with kind choosing the
 * change. The change is one of: continuous or paginated layout, page parity none, odd or even,
 * fit-width or fit-page zoom, a quarter-turn rotation, or a custom scale step. The state is
 * captured at construction, so repeated calls start from the same settings, not from the last
 * result. The last argument of copy$default is a bit mask: a set bit keeps that parameter's
 * current value, and a clear bit applies the passed argument.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModeAction implements Function0 {

    public final Function1 onUpdate;
    public final int kind;
    public final ViewerSettings state;


    public ViewModeAction(Function1 onUpdate, ViewerSettings state, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.state = state;
    }

    @Override
    public final Object invoke() {
       switch(kind)
       {
           case 0:
           {
               ViewerSettings settings = this.state;
               LayoutMode mode = LayoutMode.CONTINUOUS;
               // Mask 30 is binary 11110, so only bit 0, the layout mode, is applied and the other
               // four values are kept.
               settings = ViewerSettings.copy$default(settings, mode, null, null, 0.0D, 0, 30);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 1:
           {
               ViewerSettings settings = this.state;
               // Steps the custom scale up by 0.25, for example from 1.0 to 1.25, and withZoom
               // builds the result.
               settings = settings.withZoom(settings.customScale + 0.25D);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 2:
           {
               // Rotate clockwise by a quarter turn
               ViewerSettings settings = this.state;
               // Mask 15 is binary 01111, so only the fifth value, rotation, changes. For example,
               // 270 becomes 360 % 360 = 0, which keeps angles from 0 to 270 in that range.
               settings = ViewerSettings.copy$default(settings, null, null, null, 0.0D, (settings.rotation + 90) % 360, 15);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 3:
           {
               ViewerSettings settings = this.state;
               LayoutMode mode = LayoutMode.PAGINATED;
               settings = ViewerSettings.copy$default(settings, mode, null, null, 0.0D, 0, 30);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 4:
           {
               ViewerSettings settings = this.state;
               PageParity parity = PageParity.NONE;
               // Mask 29 is binary 11101, so only the second value, page parity, is applied.
               settings = ViewerSettings.copy$default(settings, null, parity, null, 0.0D, 0, 29);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 5:
           {
               ViewerSettings settings = this.state;
               PageParity parity = PageParity.ODD;
               settings = ViewerSettings.copy$default(settings, null, parity, null, 0.0D, 0, 29);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 6:
           {
               ViewerSettings settings = this.state;
               PageParity parity = PageParity.EVEN;
               settings = ViewerSettings.copy$default(settings, null, parity, null, 0.0D, 0, 29);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 7:
           {
               ViewerSettings settings = this.state;
               ZoomMode zoomMode = ZoomMode.FIT_WIDTH;
               // Mask 27 is binary 11011, so only the third value, zoom mode, is applied.
               settings = ViewerSettings.copy$default(settings, null, null, zoomMode, 0.0D, 0, 27);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 8:
           {
               ViewerSettings settings = this.state;
               ZoomMode zoomMode = ZoomMode.FIT_PAGE;
               settings = ViewerSettings.copy$default(settings, null, null, zoomMode, 0.0D, 0, 27);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           case 9:
           {
               ViewerSettings settings = this.state;
               // Passes the current scale unchanged, so any change comes from withZoom itself.
               settings = settings.withZoom(settings.customScale);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
           default:
           {
               ViewerSettings settings = this.state;
               // Any kind above 9 or below 0 lands here and lowers the scale by 0.25, for example
               // from 1.0 to 0.75.
               settings = settings.withZoom(settings.customScale - 0.25D);
               this.onUpdate.invoke(settings);
               return Unit.INSTANCE;
           }
       }
        }
}
