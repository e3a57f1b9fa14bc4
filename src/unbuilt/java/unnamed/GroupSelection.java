/*
 * Abstract holder of a list of groups, with key, context, value, callback and lifecycle hooks left
 * to subclasses; only the single-group accessor is implemented here.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

public abstract class GroupSelection {
    public final GroupItem getSingleGroup() {
        List list = getGroups();
        boolean z = false;
        if (list != null && list.size() == 1) {
            z = true;
        }
        // A null list, or any size other than one, throws IllegalStateException whose message
        // includes the list.
        Preconditions.checkState(z, "%s does not have exactly one group", list);
        return (GroupItem) list.get(0);
    }

    public abstract List getGroups();

    public abstract Attributes getKey();

    public abstract ContextHolder2 getContext();

    public abstract Object getValue();

    public abstract void reset();

    public abstract void close();

    public abstract void setCallback(GroupCallback groupCallback);

    public abstract void setGroups(List list);
}
