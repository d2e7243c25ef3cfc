/*
 * Stateless class whose one shared instance is INSTANCE.
 */
package player;

public final class NoOpHolder {

    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
