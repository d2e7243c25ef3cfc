package app.ads2

typealias AppOpenAdManager = AdLoaderBase
