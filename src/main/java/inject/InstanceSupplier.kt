package inject

// The app's injection provider (get() gives the provided value) under the name DelegateHolder implements.
typealias InstanceSupplier = ValueProvider
