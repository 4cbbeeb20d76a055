/*
 * Content types with their MIME strings; octet-stream is the only one defined.
 */
package unnamed;

public enum ContentType {
    Octet("application/octet-stream");
    public String mimeType;

    private ContentType(String mimetype) {
        this.mimeType = mimetype;
    }

    public final String getMimeType() {
        return mimeType;
    }
}
