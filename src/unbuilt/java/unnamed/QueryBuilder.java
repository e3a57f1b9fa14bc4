/*
 * Holds a source, a params map and headers for building a query; the static helpers write limit
 * and order entries into a QueryState's params, not into this builder's own map.
 */
package unnamed;

import io.ktor.http.HeadersBuilder;

import java.util.LinkedHashMap;
import java.util.List;

public class QueryBuilder {
    public ReturnOption order;
    public final ComposeWriterHelper source;
    public final LinkedHashMap params = new LinkedHashMap();
    public final HeadersBuilder headers = new HeadersBuilder(0, 1, null);

    public QueryBuilder(ComposeWriterHelper composeWriterHelper) {
        this.source = composeWriterHelper;
    }

    /**
     * Put replaces any earlier limit.
     */
    public static void setLimit(QueryState queryState, long j) {
        LinkedHashMap linkedHashMap = queryState.params;
        linkedHashMap.put("limit", ListUtils.quoteValue(String.valueOf(j)));
    }

    public static void setOrder(QueryState queryState, String str, SortOrder sortOrder) {
        String str2;
        LinkedHashMap linkedHashMap = queryState.params;
        // Only the first stored order value is read; if it is name.asc.nullslast, a call with
        // column age and direction desc builds name.asc.nullslast,age.desc.nullslast, which passes
        // through quoteValue before replacing the entry.
        List list = (List) linkedHashMap.get("order");
        if (list != null) {
            str2 = (String) CollectionUtils.first(list);
        } else {
            str2 = null;
        }
        // Append to an existing ordering, separated by a comma
        StringBuilder sb = new StringBuilder(str2 == null ? "" : str2.concat(","));
        sb.append(str);
        sb.append(".");
        sb.append(sortOrder.direction);
        sb.append(".nullslast");
        String sb2 = sb.toString();
        linkedHashMap.put("order", ListUtils.quoteValue(sb2));
    }

    public final LinkedHashMap getParams() {
        return this.params;
    }

    public final ComposeWriterHelper getSource() {
        return this.source;
    }
}
