package app.firebase

typealias FirebaseTracker = firebase.FirebaseTracker
