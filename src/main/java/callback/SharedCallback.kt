package callback

/** The R8-merged no-argument callbacks (case 27: the empty action of hidden dialogs) under the name the admin page uses. */
typealias SharedCallback = app.blessed.lambdas.LoginStatusSupplier
