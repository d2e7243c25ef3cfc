/*
 * Singleton SizeSpec variant with no data, shared through INSTANCE.
 */
package units;

public final class EmptyState extends SizeSpec {
    public static final EmptyState INSTANCE = new EmptyState();
}
