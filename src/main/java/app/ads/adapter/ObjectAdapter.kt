package app.ads.adapter

typealias ObjectAdapter = ChatViewModel2
