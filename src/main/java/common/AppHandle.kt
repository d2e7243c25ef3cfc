package common

typealias AppHandle = com.google.firebase.FirebaseApp
