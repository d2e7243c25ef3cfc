/*
 * SizeSpec variant that carries a single float value.
 */
package units;

public final class EmValue extends SizeSpec {
    public final float value;

    public EmValue(float value) {
        this.value = value;
    }
}
