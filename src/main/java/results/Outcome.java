package results;

/**
 * The chosen answer of a daily blessing question (a listed option or free text). R8 merged
 * kotlin.ResultKt's throwOnFailure into this class, and the suspend lambdas call it here.
 */
public abstract class Outcome {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
