/*
 * Value wrapper for a font weight integer. Two instances are equal exactly when their values
 * match, and the hash is the value itself, so FontWeight(700) hashes to 700.
 */
package app.textstyle;

import app.ui.lambdas.StringBuilderFactory;

public final class FontWeight {

    public final int value;

    public FontWeight(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FontWeight) {
            return this.value == ((FontWeight) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.build("FontWeight(value=", value, ')');
    }
}
