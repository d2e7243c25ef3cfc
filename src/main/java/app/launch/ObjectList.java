/*
 * An ArrayList of untyped objects that adds no behavior of its own.
 */
package app.launch;

import java.util.ArrayList;

public final class ObjectList extends ArrayList<Object> {
}
