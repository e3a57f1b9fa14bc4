/*
 * Exposes a FileSource as Ktor read-channel content. Its content type comes from the path's file
 * extension, and its length is taken from the source once, at construction.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public final class FileOutgoingContent extends OutgoingContent.ReadChannelContent {
    public final FileSource source;
    public final ContentType contentType;
    public final long contentLength;

    public FileOutgoingContent(Function2 method, String path, FileSource source) {
        this.source = source;
        this.contentType = FileContentTypeKt.defaultForFilePath(ContentType.Companion, path);
        this.contentLength = source.length;
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final ByteReadChannel readFrom() {
        // Returns the source's single channel field, so every call hands back the same channel
        // object.
        return this.source.channel;
    }
}
