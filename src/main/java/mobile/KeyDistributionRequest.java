/*
 * Wraps a Go-side request that carries a websocket URL, an access token, a private key, an
 * optional-parameters string, a timeout as a double and a nested TrackParams. Java holds only the
 * refnum handle, and every getter and setter is a native call that reads or writes the Go value. A
 * caller creates the request with the public constructor, fills it through the setters and hands
 * it on. Its equals, hashCode and toString read all six fields through the getters, so each one
 * makes six native calls.
 */
package mobile;

import go.Seq;

public final class KeyDistributionRequest implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Handle identifying the Go-side request; it is final and it is the only state on the Java
     * side.
     */
    private final int refnum;
    
    /**
     * Raises the Go reference count and returns the same handle, so whoever receives it keeps the
     * Go object alive.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private: wraps a handle for a request that already exists on the Go side.
     */
    KeyDistributionRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public path for callers: __New allocates the Go request, and the handle is tracked so Seq
     * can manage the Go object's lifetime.
     */
    public KeyDistributionRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getWebsocketURL();
    public final native void setWebsocketURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getPrivateKey();
    public final native void setPrivateKey(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    public final native mobile.TrackParams getTrackParams();
    public final native void setTrackParams(mobile.TrackParams v);
    
    /**
     * Because the class is final, instanceof admits only KeyDistributionRequest; the fields are
     * then compared in declaration order and the first mismatch ends the check.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof KeyDistributionRequest)) {
            return false;
        }
        KeyDistributionRequest that = (KeyDistributionRequest)o;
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
        java.lang.String thisPrivateKey = this.getPrivateKey();
        java.lang.String thatPrivateKey = that.getPrivateKey();
        if (thisPrivateKey == null) {
            if (thatPrivateKey != null)
                return false;
        } else if (!thisPrivateKey.equals(thatPrivateKey))
            return false;
        java.lang.String thisOptionalParams = this.getOptionalParams();
        java.lang.String thatOptionalParams = that.getOptionalParams();
        if (thisOptionalParams == null) {
            if (thatOptionalParams != null)
                return false;
        } else if (!thisOptionalParams.equals(thatOptionalParams))
            return false;
        // The double timeouts are compared with primitive !=, so 30.0 and 30.0 match while 30.0
        // and 30.5 do not.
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
     * Hashes the same six fields that equals compares, in the same order, so equal requests hash
     * alike; the timeout is boxed to a Double first.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getWebsocketURL(), this.getAccessToken(), this.getPrivateKey(), this.getOptionalParams(), this.getTimeout(), this.getTrackParams()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("KeyDistributionRequest").append("{");
        b.append("WebsocketURL:").append(getWebsocketURL()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        // The private key is printed in plain text like every other field.
        b.append("PrivateKey:").append(getPrivateKey()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        b.append("Timeout:").append(getTimeout()).append(",");
        b.append("TrackParams:").append(getTrackParams()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Native allocation of an empty Go request; returns its handle.
     */
    private static native int __New();
    
}
