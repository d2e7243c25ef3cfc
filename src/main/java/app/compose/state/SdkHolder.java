/*
 * Exposes one eagerly created shared instance through a static field.
 */
package app.compose.state;

public final class SdkHolder {
    public static final SdkHolder INSTANCE = new SdkHolder();
}
