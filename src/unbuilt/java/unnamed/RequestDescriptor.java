/*
 * Read-only view of an HTTP request: path segments, method, parameters and headers, plus the body
 * either as raw text or as parsed JSON.
 */
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public interface RequestDescriptor {
   List getPathSegments();

   HttpMethod getMethod();

   Map getParameters();

   Headers getHeaders();

   String getBodyText();

   JsonElement getJsonBody();
}
