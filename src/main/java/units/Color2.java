package units;

/**
 * A colour source of the widget text style (TextStyle2): a fixed colour or a colour resource.
 */
public interface Color2 {
}
