package kotlin.jvm.internal;

/** ˆ (U+02C6): Kotlin's ClassReference (a KClass) under its R8 name; ˉ is isInstance. */
public final class u2c6_2 {
    private final Class<?> jClass;

    public u2c6_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean ˉ(Object value) {
        return jClass.isInstance(value);
    }
}
