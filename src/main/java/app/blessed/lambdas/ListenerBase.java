/*
 * Empty marker interface shared by the connection and conversation listener types and stored by
 * AddListenerSuspend.
 */
package app.blessed.lambdas;

public interface ListenerBase {
}
