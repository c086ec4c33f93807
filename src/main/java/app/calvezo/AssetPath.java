/*
 * Pairs a fixed authority with a path and a handler, and rejects any path that does not both start
 * and end with '/'. For example "/" passes, "/assets" fails the ending check, and an empty path
 * fails the starting check.
 */
package app.calvezo;

public final class AssetPath {

    public final String authority;

    public final String path;

    public final AssetLoaderHolder handler;

    public AssetPath(String path, AssetLoaderHolder handler) {
        this.authority = "appassets.androidplatform.net";
        if (!path.isEmpty() && path.charAt(0) == '/') {
            if (!path.endsWith("/")) {
                throw new IllegalArgumentException("Path should end with a slash '/'");
            }
            this.path = path;
            this.handler = handler;
            return;
        }
        throw new IllegalArgumentException("Path should start with a slash '/'.");
    }
}
