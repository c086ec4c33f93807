/*
 * Load statuses for the filter screen; FilterViewModel starts in LOADING and reload resets it.
 */
package app.filter;

public enum LoadState {
    LOADING, READY, EMPTY, ERROR
}
