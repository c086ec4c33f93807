/*
 * The pager that ActionReference kinds 12 to 14 name (missing from the tree; no screen builds those
 * kinds): kind 12 sets its state's flag, 13 and 14 clear it. Written with only the members they call.
 */
package app.pager;

public final class Pager {
    public final State state = new State();

    public static final class State {
        public boolean value;

        public final void k(boolean value) {
            this.value = value;
        }
    }
}
