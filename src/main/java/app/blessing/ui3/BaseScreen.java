/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package app.blessing.ui3;

public abstract class BaseScreen {
}
