/*
 * Connection-state callbacks. Only onConnectSuccess must be implemented, and the other four
 * default to doing nothing.
 */
package app.blessed.lambdas;

public interface ConnectListener extends ListenerBase {
    void onConnectSuccess();

    default void onConnecting() {
    }

    default void onConnectFailed(int code, String error) {
    }

    default void onKickedOffline() {
    }

    default void onUserSigExpired() {
    }
}
