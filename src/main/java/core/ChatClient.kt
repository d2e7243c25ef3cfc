package core

/** A request runner on the chat API (ApiService2 with its base URL), as the prayer home page names it. */
typealias ChatClient = app.api.ApiService2
