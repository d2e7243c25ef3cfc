/*
 * Abstract base holding a label string fixed at construction.
 */
package app.lantaren;

public abstract class Titled {
    public final String label;

    public Titled(String label) {
        this.label = label;
    }
}
