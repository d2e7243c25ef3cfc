package common;

/** The IM callbacks' helpers (app.compose.ComposeKeys) under the name these callers import. */
public final class ComposeKeys extends app.compose.ComposeKeys {
    private ComposeKeys() {}
}
