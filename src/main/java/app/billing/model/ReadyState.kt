package app.billing.model

typealias ReadyState = app.billing.state.ReadyState
