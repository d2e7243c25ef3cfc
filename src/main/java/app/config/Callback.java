package app.config;

/** The callback type that app.common.callback.EmptyCallback implements; it declares no members. */
public interface Callback {
}
