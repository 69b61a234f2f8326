/*
 * Holds a set of items, keeping the HashSet it is given.
 */
package app.action;

import java.util.HashSet;
import java.util.Set;

public final class VariableSet {
    public final Set items;

    public VariableSet(HashSet hashSet) {
        this.items = hashSet;
    }
}
