/*
 * Calls the stored callback with an address when invoked. Mode 0 builds the book page address from
 * the stored string, and any other mode passes the string through unchanged.
 */
package app.book.sync;

public final class OpenLinkAction implements E5.a {
    public final int mode;
    public final E5.c_2 callback;
    public final String url;

    public OpenLinkAction(int i, String str, E5.c_2 function1) {
        this.mode = i;
        this.callback = function1;
        this.url = str;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // In this mode the value is a Goodreads book id.
                this.callback.b("https://www.goodreads.com/book/show/" + this.url);
                return q5.z_2.a;
            default:
                // Here the string is sent as is, so the caller must supply a complete address.
                this.callback.b(this.url);
                return q5.z_2.a;
        }
    }
}
