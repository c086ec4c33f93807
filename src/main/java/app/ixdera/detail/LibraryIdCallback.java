/*
 * Wraps a callback that takes an id so that it can accept a whole Library (id 0) or a
 * LibraryFolder (any other id). Only the object's id field is passed on.
 */
package app.ixdera.detail;

import com.galrovel.core.model.Library;
import com.galrovel.core.model.LibraryFolder;

public final class LibraryIdCallback implements E5.c_2 {
    public final int $id;
    public final E5.c_2 callback;

    public LibraryIdCallback(E5.c_2 function1, int id) {
        this.$id = id;
        this.callback = function1;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.$id) {
            case 0:
                Library library = (Library) obj;
                F5.k_2.f(library, "it");
                // The int id is boxed when passed to b, because the callback takes an Object.
                this.callback.b(library.id);
                break;
            // Any $id other than 0 casts the input to LibraryFolder, so passing a Library here
            // throws ClassCastException.
            default:
                LibraryFolder folder = (LibraryFolder) obj;
                F5.k_2.f(folder, "it");
                this.callback.b(folder.id);
                break;
        }
        return q5.z_2.a;
    }
}
