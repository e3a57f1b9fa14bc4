/*
 * Header entries built once when the class loads and shared by reference. They cover the https and
 * http schemes, the POST and GET methods, content type application/grpc under the key named by
 * GrpcKeys.CONTENT_TYPE_KEY, and te set to trailers.
 */
package unnamed;

public abstract class GrpcHeaders
{
    public static final HeaderEntry schemeHttps;
    public static final HeaderEntry schemeHttp;
    public static final HeaderEntry methodPost;
    public static final HeaderEntry methodGet;
    public static final HeaderEntry contentTypeGrpc;
    public static final HeaderEntry teTrailers;

    static {
        schemeHttps = new HeaderEntry(HeaderEntry.SCHEME, "https");
        schemeHttp = new HeaderEntry(HeaderEntry.SCHEME, "http");
        methodPost = new HeaderEntry(HeaderEntry.METHOD, "POST");
        methodGet = new HeaderEntry(HeaderEntry.METHOD, "GET");
        contentTypeGrpc = new HeaderEntry(GrpcKeys.CONTENT_TYPE_KEY.name, "application/grpc");
        teTrailers = new HeaderEntry("te", "trailers");
    }
}
