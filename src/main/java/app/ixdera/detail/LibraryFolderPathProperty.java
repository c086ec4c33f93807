/*
 * Property object whose get returns a LibraryFolder's path field; the shared pathProperty instance
 * gives F5.p_2 the class, name and getter signature.
 */
package app.ixdera.detail;

import com.galrovel.core.model.LibraryFolder;

public final class LibraryFolderPathProperty extends F5.p_2 {
    public static final LibraryFolderPathProperty pathProperty = new LibraryFolderPathProperty(LibraryFolder.class, "path", "getPath()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Any argument other than a LibraryFolder makes the cast throw ClassCastException.
        return ((LibraryFolder) obj).path;
    }

    public LibraryFolderPathProperty(Class cls, String str, String str2, int i7) {
        super(cls, str, str2, i7);
    }
}
