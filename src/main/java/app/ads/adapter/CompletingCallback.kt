package app.ads.adapter

typealias CompletingCallback = AdapterHolder
