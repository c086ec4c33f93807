/*
 * Suspend block that stores one library's filters in a preferences object. It builds a key from
 * "lib_" and the library id, encodes the FilterSnapshot with FilterStore's json instance, and puts
 * the resulting string under that key with e. Each call to g builds a fresh instance through o
 * that holds the preferences argument, then runs its q with the unit value.
 */
package library.filters;

import q5.z_2;

public final class SaveFiltersAction extends w5.i implements E5.e_2<Object, Object, Object> {
    public final int $libraryId;
    public final FilterSnapshot $filters;
    public Object preferences;
    public final FilterStore this$0;

    public SaveFiltersAction(FilterStore bookRepository, int i, FilterSnapshot preferenceKeys, u5.d_2 continuation) {
        super(2, continuation);
        this.this$0 = bookRepository;
        this.$libraryId = i;
        this.$filters = preferenceKeys;
    }

    /**
     * Copies the captured repository, library id and filters into the new instance and stores obj
     * as its preferences, which q reads.
     */
    @Override
    public final u5.d_2 o(Object obj, u5.d_2 continuation) {
        SaveFiltersAction action = new SaveFiltersAction(this.this$0, this.$libraryId, this.$filters, continuation);
        action.preferences = obj;
        return (u5.d_2) (Object) action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SaveFiltersAction action = (SaveFiltersAction) (Object) o((G1.b_2) obj, (u5.d_2) obj2);
        z_2 unit = z_2.a;
        action.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        G1.b_2 preferences = (G1.b_2) this.preferences;
        FilterStore bookRepository = this.this$0;
        int i = this.$libraryId;
        bookRepository.getClass();
        // Library id 7 gives the key lib_7, so each library id maps to its own key.
        G1.d_2 key = G3.f_2.G("lib_" + i);
        f6.c_2 json = bookRepository.json;
        json.getClass();
        // The filters are encoded to a string with the FilterSnapshot companion serializer before
        // being put under that key.
        String c = json.c(FilterSnapshot.Companion.serializer(), this.$filters);
        preferences.getClass();
        preferences.e(key, c);
        return z_2.a;
    }
}
