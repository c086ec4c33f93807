/* The stored bytes already make the whole file: nothing is fetched. */
package app.download;

public final class AlreadyComplete implements DashboardState {
    public static final AlreadyComplete INSTANCE = new AlreadyComplete();

    private AlreadyComplete() {
    }

    @Override
    public String toString() {
        return "AlreadyComplete";
    }
}
