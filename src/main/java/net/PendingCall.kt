package net

typealias PendingCall = RemoteCall
