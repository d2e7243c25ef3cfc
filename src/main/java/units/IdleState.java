/*
 * Singleton SizeSpec variant with no data, shared through INSTANCE.
 */
package units;

public final class IdleState extends SizeSpec {
    public static final IdleState INSTANCE = new IdleState();
}
