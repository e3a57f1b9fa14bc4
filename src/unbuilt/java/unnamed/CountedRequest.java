/*
 * Describes a GET request whose query parameters, body string and headers are supplied by the
 * caller. It adds at most one path segment, built from an optional ReturnOption.
 */
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class CountedRequest implements RequestDescriptor {
    public final LinkedHashMap queryParams;
    public final String body;
    public final Headers headers;
    public final HttpMethod method;
    public final List pathSegments;

    public CountedRequest(ReturnOption returnOption, LinkedHashMap linkedHashMap, String str, Headers headers) {
        // Body and headers must be non-null; getClass() throws NullPointerException otherwise. The
        // query map is not checked.
        str.getClass();
        headers.getClass();
        this.queryParams = linkedHashMap;
        this.body = str;
        this.headers = headers;
        // The method is fixed to GET whatever arguments are given.
        this.method = HttpMethod.Companion.getGet();
        // A ReturnOption whose value is "5" yields the single segment "count=5"; null yields an
        // empty list.
        this.pathSegments = returnOption != null ? ListUtils.listOf("count=".concat(returnOption.value)) : EmptyList2.INSTANCE;
    }

    @Override // unnamed.RequestDescriptor
    public final String getBody() {
        return this.body;
    }

    @Override // unnamed.RequestDescriptor
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override // unnamed.RequestDescriptor
    public final JsonElement getJsonBody() {
        // Requests of this type carry only the string body, never a JSON body.
        return null;
    }

    @Override // unnamed.RequestDescriptor
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override // unnamed.RequestDescriptor
    public final Map getParameters() {
        return this.queryParams;
    }

    @Override // unnamed.RequestDescriptor
    public final List getPathSegments() {
        return this.pathSegments;
    }
}
