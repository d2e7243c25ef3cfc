package providers

/** A one-argument function that builds a value from its argument. */
interface InitialStateProvider : (Any?) -> Any?
