/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.blessed.lambdas;

public abstract class BaseContinuation {
}
