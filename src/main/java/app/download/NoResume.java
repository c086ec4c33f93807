/* No usable stored bytes: the file is fetched from its start. */
package app.download;

public final class NoResume implements DashboardState {
    public static final NoResume INSTANCE = new NoResume();

    private NoResume() {
    }

    @Override
    public String toString() {
        return "NoResume";
    }
}
