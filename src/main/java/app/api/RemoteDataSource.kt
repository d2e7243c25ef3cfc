package app.api

/** The request runner the chat loads through. */
typealias RemoteDataSource = ApiService2
