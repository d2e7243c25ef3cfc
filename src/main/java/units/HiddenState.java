/*
 * Singleton SizeSpec variant with no data, shared through INSTANCE.
 */
package units;

public final class HiddenState extends SizeSpec {
    public static final HiddenState INSTANCE = new HiddenState();
}
