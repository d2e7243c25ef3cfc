package app.launch;

import lists.BaseList;

/**
 * An Object-typed BaseList with no members of its own.
 */
public final class ObjectList extends BaseList<Object> {
}
