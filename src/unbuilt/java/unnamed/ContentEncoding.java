package unnamed;

/**
 * Wraps an encoding index and maps it to a header name: 0 gives identity, and any other value
 * gives gzip.
 */
public final class ContentEncoding {
	public final int index;
    public static final ContentEncoding IDENTITY = new ContentEncoding(0);
	public ContentEncoding(int index) {
		this.index = index;
	}

	public final String getName() {
		switch (this.index) {
			case 0:
				return "identity";
			default:
				return "gzip";
		}
	}
}
