package common

/** The tree's no-argument lambda class under another name (kind 27 does nothing). */
typealias NoArgLambda = app.blessed.lambdas.LoginStatusSupplier
