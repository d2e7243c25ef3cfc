/*
 * Empty final class with no fields or methods.
 */
package onbackpressed;

public final class BackEventHolder {
}
