package app.blessed.lambdas

/** R8-merged no-argument lambdas (the same class as LoginStatusSupplier). */
typealias DismissCallback = LoginStatusSupplier
