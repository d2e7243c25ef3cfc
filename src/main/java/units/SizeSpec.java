/*
 * Empty base type for size variants such as EmValue and the singleton states.
 */
package units;

public abstract class SizeSpec {
}
