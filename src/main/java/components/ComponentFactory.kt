package components

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

/** The Firebase component the app's injection provides for its Firebase app: its FirebaseAuth. */
object ComponentFactory {
    @JvmStatic
    fun create(app: FirebaseApp): FirebaseAuth = FirebaseAuth.getInstance(app)
}
