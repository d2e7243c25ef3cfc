package androidx.fragment.app

// androidx.fragment.app.DialogFragment under its R8 name (the Bible share dialog's base).
typealias u1427u1427_2 = DialogFragment
