package app.dispatch3

typealias Purchase2 = Purchase
