/*
 * Declares no members, so everything it has comes from uff9e.u2c9_2.
 */
package app.webview.page;

public final class NoopListener implements uff9e.u2c9_2 {}
