/*
 * Abstract base that requires each subclass to supply a title string.
 */
package app.lantaren;

public abstract class Label {
    public abstract val title: String
}
