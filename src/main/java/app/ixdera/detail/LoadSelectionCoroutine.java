/*
 * A two-argument coroutine body that picks a default selection from a list of libraries. g builds
 * a fresh instance through o, runs its q with q5.z_2.a and returns q5.z_2.a, ignoring what q
 * returned. o copies the captured list and both state holders and attaches the new completion, so
 * each run starts from the same inputs. q changes the two id states only while the selected
 * library id is null.
 */
package app.ixdera.detail;

import com.galrovel.core.model.Library;
import com.galrovel.core.model.LibraryFolder;

import java.util.List;

public final class LoadSelectionCoroutine extends w5.i implements E5.e_2<Object, Object, Object> {
    public final List $libraries;
    public final Y.W_2 $selectedLibraryId;
    public final Y.W_2 $selectedFolderId;

    public LoadSelectionCoroutine(List list, Y.W_2 mutableState, Y.W_2 mutableState2, u5.d_2 completion) {
        super(2, completion);
        this.$libraries = list;
        this.$selectedLibraryId = mutableState;
        this.$selectedFolderId = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument is cast to Q5.A_2 and then ignored by o, which uses only the
        // completion.
        LoadSelectionCoroutine coroutine = (LoadSelectionCoroutine) (Object) o((Q5.A_2) obj, (u5.d_2) obj2);
        q5.z_2 unit = q5.z_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 completion) {
        return (u5.d_2) (Object) new LoadSelectionCoroutine(this.$libraries, this.$selectedLibraryId, this.$selectedFolderId, completion);
    }

    // Preselects the first library and its first folder when nothing is selected yet.
    @Override
    public final Object q(Object obj) {
        Integer num;
        // q5.a.e is applied to the incoming result before any state is read.
        q5.a.e(obj);
        Y.W_2 mutableState = this.$selectedLibraryId;
        // If a library id is already selected, nothing is written, and the folder id stays as it
        // was, even if it is null.
        if (((Integer) mutableState.getValue()) == null) {
            // Example: libraries whose first entry has id 3 and folders starting with id 7 set the
            // library id to 3 and the folder id to 7.
            Library library = (Library) r5.l_2.R(this.$libraries);
            mutableState.setValue(library != null ? new Integer(library.id) : null);
            // When R returns null, the library id becomes null and, through this null list, the
            // folder id also becomes null.
            List list = library != null ? library.folders : null;
            if (list != null) {
                LibraryFolder folder = (LibraryFolder) r5.l_2.R(list);
                if (folder != null) {
                    num = new Integer(folder.id);
                    this.$selectedFolderId.setValue(num);
                    return q5.z_2.a;
                }
            }
            // This is reached when the folders list is null or R finds no folder, so the folder id
            // is cleared to null.
            num = null;
            this.$selectedFolderId.setValue(num);
        }
        return q5.z_2.a;
    }
}
