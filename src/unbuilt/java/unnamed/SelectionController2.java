/*
 * Contract for a selection controller: lifecycle calls, read access to the current selection, and
 * setters for filters, selected items, request and options.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface SelectionController2 {
    void clear();

    void pause();

    void resume();

    void stop();

    Set getSelection();

    void reset();

    void flush();

    void setFilters(Set filters);

    void setSelectedItems(LinkedHashSet selectedItems);

    void setRequest(SelectionRequest request);

    void setOptions(SelectionOptions options);

    void dismiss();

    void release();
}
