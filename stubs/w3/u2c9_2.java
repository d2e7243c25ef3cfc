// Stand-in for Firebase Authentication's GetTokenResult (class and token field as R8 left them):
// the ID token of a user signed in by the FirebaseAuth stand-in.
package w3;

public class u2c9_2 {
    public String ʻ;
}
