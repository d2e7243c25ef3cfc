/*
 * Abstract base type holding no state, with only a public no-argument constructor.
 */
package app.ui.model;

public abstract class BaseEntry {
    public BaseEntry() {
    }
}
