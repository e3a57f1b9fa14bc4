/*
 * Describes one PATCH request in which path, query parameters, headers and a JSON object body are
 * stored as given and returned unchanged by the getters. The preference list is built once, in the
 * constructor.
 */
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class PostgrestPatchRequest implements RequestDescriptor {
    public final LinkedHashMap params;
    public final JsonObject body;
    public final String path;
    public final Headers headers;
    public final HttpMethod method;
    public final MutableListBuilder preferences;

    public PostgrestPatchRequest(CountOption countOption, LinkedHashMap map, JsonObject jsonObject, String str, Headers headers) {
        this.params = map;
        this.body = jsonObject;
        this.path = str;
        this.headers = headers;
        this.method = HttpMethod.Companion.getPatch();
        MutableListBuilder listBuilder = ListUtils.newListBuilder();
        // "return=minimal" is always the first entry, and a count option adds a second; for an
        // option whose value is "exact" the list is ["return=minimal", "count=exact"].
        listBuilder.add("return=minimal");
        if (countOption != null) {
            listBuilder.add("count=".concat(countOption.value));
        }
        this.preferences = ListUtils.build(listBuilder);
    }


    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final Map getParameters() {
        // Returns the caller's map itself, so changes made to it after construction show up here.
        return this.params;
    }

    @Override
    public final List getPreferences() {
        return this.preferences;
    }

    @Override
    public final JsonElement getJsonBody() {
        return this.body;
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }
}
