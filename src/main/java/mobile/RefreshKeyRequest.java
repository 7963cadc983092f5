/*
 * Wraps a Go-side request holding a websocket URL, an access token, an existing key, an
 * optional-parameters string, a double timeout and a TrackParams. It differs from the keygen
 * request only by the key field, which carries the key to be refreshed. Storage is on the Go side
 * behind the refnum handle, and every accessor is native. equals, hashCode and toString each read
 * all six fields through the getters.
 */
package mobile;

import go.Seq;

public final class RefreshKeyRequest implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Final handle to the Go request; this is the only state on the Java side.
     */
    private final int refnum;
    
    /**
     * Increments the Go reference count and returns the handle, so the request stays alive while
     * the receiver holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a request that Go already owns, known only by its handle.
     */
    RefreshKeyRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new Go request with __New and registers the handle with Seq.
     */
    public RefreshKeyRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getWebsocketURL();
    public final native void setWebsocketURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    public final native mobile.TrackParams getTrackParams();
    public final native void setTrackParams(mobile.TrackParams v);
    
    /**
     * Checks the six fields in declaration order and returns false at the first mismatch; null
     * strings or TrackParams match only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RefreshKeyRequest)) {
            return false;
        }
        RefreshKeyRequest that = (RefreshKeyRequest)o;
        java.lang.String thisWebsocketURL = this.getWebsocketURL();
        java.lang.String thatWebsocketURL = that.getWebsocketURL();
        if (thisWebsocketURL == null) {
            if (thatWebsocketURL != null)
                return false;
        } else if (!thisWebsocketURL.equals(thatWebsocketURL))
            return false;
        java.lang.String thisAccessToken = this.getAccessToken();
        java.lang.String thatAccessToken = that.getAccessToken();
        if (thisAccessToken == null) {
            if (thatAccessToken != null)
                return false;
        } else if (!thisAccessToken.equals(thatAccessToken))
            return false;
        java.lang.String thisKey = this.getKey();
        java.lang.String thatKey = that.getKey();
        if (thisKey == null) {
            if (thatKey != null)
                return false;
        } else if (!thisKey.equals(thatKey))
            return false;
        java.lang.String thisOptionalParams = this.getOptionalParams();
        java.lang.String thatOptionalParams = that.getOptionalParams();
        if (thisOptionalParams == null) {
            if (thatOptionalParams != null)
                return false;
        } else if (!thisOptionalParams.equals(thatOptionalParams))
            return false;
        // Primitive comparison of the double timeouts, so 5.0 equals only 5.0.
        if (this.getTimeout() != that.getTimeout())
            return false;
        mobile.TrackParams thisTrackParams = this.getTrackParams();
        mobile.TrackParams thatTrackParams = that.getTrackParams();
        if (thisTrackParams == null) {
            if (thatTrackParams != null)
                return false;
        } else if (!thisTrackParams.equals(thatTrackParams))
            return false;
        return true;
    }
    
    /**
     * Uses the same six fields as equals, with the timeout boxed to a Double, so equal requests
     * hash the same.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getWebsocketURL(), this.getAccessToken(), this.getKey(), this.getOptionalParams(), this.getTimeout(), this.getTrackParams()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RefreshKeyRequest").append("{");
        b.append("WebsocketURL:").append(getWebsocketURL()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        // The key is printed like any other field.
        b.append("Key:").append(getKey()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        b.append("Timeout:").append(getTimeout()).append(",");
        b.append("TrackParams:").append(getTrackParams()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Native allocation of the Go request; returns its handle.
     */
    private static native int __New();
    
}
