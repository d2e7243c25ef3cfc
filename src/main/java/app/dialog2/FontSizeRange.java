/*
 * Holds a font-size range with a fixed step and checks it on construction. Both ends must have the
 * same unit type, min must be strictly below max, and the step must be positive; otherwise an
 * IllegalArgumentException is thrown.
 */
package app.dialog2;

import app.util2.StringHashHelpers;
import app.layout.FontSize;
import app.layout.FontSizeType;
import app.ui.lambdas.StringBuilderFactory;
import app.text.StringConcat;
import app.units.TextUnits;

public final class FontSizeRange {
    public final long min;
    public final long max;

    public final long step;

    public static final long DefaultStep = TextUnits.sp(1);

    public FontSizeRange(long min, long max) {
        this.min = min;
        this.max = max;
        // step is always DefaultStep (1sp), since no constructor takes another step.
        step = DefaultStep;

        // The fields are assigned before these checks, so toString in the exception message shows
        // the rejected values. Example: min = 12sp and max = 12sp make Float.compare return 0,
        // which throws.
        TextUnits.requireSameType(min, max);
        if (Float.compare(FontSize.toFloatValue(min), FontSize.toFloatValue(max)) >= 0) {
            String msg = "min should be less than max, " + this;
            throw new IllegalArgumentException(msg.toString());
        }

        // Written as !(x > 0) so that a NaN step fails as well as a zero or negative one.
        if (!(FontSize.toFloatValue(step) > 0.0f)) {
            String msg = "step should be greater than 0, " + this;
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontSizeRange)) return false;

        FontSizeRange other = (FontSizeRange) obj;
        if (!FontSize.equalsValue(min, other.min)) {
            return false;
        }
        if (!FontSize.equalsValue(max, other.max)) {
            return false;
        }
        if (!FontSize.equalsValue(step, other.step)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FontSizeType[] types = FontSize.TYPES;
        // min's hash is multiplied by 31, max is folded in by hashLong with 31, and step's hash is
        // then added.
        int hashCode = Long.hashCode(min) * 31;
        hashCode = StringHashHelpers.hashLong(hashCode, 31, max);
        return Long.hashCode(step) + hashCode;
    }
    
    @Override
    public String toString() {
        String minStr = FontSize.toStringValue(min);
        String maxStr = FontSize.toStringValue(max);
        String stepStr = FontSize.toStringValue(step);
        // Produces "FontSizeRange(min=…, max=…, step=…)", with each value formatted by
        // FontSize.toStringValue.
        return StringConcat.appendAll(stepStr, ")",
                StringBuilderFactory.build("FontSizeRange(min=", minStr, ", max=", maxStr, ", step="));
    }
}
