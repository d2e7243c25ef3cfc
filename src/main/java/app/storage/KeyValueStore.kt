package app.storage

typealias KeyValueStore = app.store.KeyValueStore
