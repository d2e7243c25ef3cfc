package app.blessed.lambdas

/** The IM gateway under the name these callers use. */
typealias ImGatewayResolver = ImGateway
