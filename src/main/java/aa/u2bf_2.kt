package aa

// ʿ (U+02BF): the captured callbacks R8 merged into one class (kinds 4 and 5: the bookmark's and the note's delete in a record transaction).
typealias u2bf_2 = app.dispatch.LambdaDispatcher
