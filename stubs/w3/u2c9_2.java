// Stand-in for Firebase Authentication's GetTokenResult (class and token field as R8 left them).
// No user ever signs in here, so none is created.
package w3;

public class u2c9_2 {
    public String ʻ;
}
