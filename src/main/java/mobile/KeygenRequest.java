/*
 * Wraps a Go-side request made of a websocket URL, an access token, an optional-parameters string,
 * a double timeout and a TrackParams. It is the same as the key-distribution request but has no
 * private-key field. The values live on the Go side behind the refnum handle, and each getter or
 * setter crosses into native code. equals, hashCode and toString read all five fields on every
 * call.
 */
package mobile;

import go.Seq;

public final class KeygenRequest implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Final handle to the Go request; it is the only state this class holds.
     */
    private final int refnum;
    
    /**
     * Takes a further Go-side reference to this request and returns the handle for it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a request object that was created on the Go side.
     */
    KeygenRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * New empty request: __New allocates it on the Go side and the wrapper is tracked.
     */
    public KeygenRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getWebsocketURL();
    public final native void setWebsocketURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    public final native mobile.TrackParams getTrackParams();
    public final native void setTrackParams(mobile.TrackParams v);
    
    /**
     * Field-by-field comparison; two wrappers on different handles are equal if all five values
     * agree.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof KeygenRequest)) {
            return false;
        }
        KeygenRequest that = (KeygenRequest)o;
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
        java.lang.String thisOptionalParams = this.getOptionalParams();
        java.lang.String thatOptionalParams = that.getOptionalParams();
        if (thisOptionalParams == null) {
            if (thatOptionalParams != null)
                return false;
        } else if (!thisOptionalParams.equals(thatOptionalParams))
            return false;
        // The primitive double comparison accepts only identical timeout values, for example 10.0
        // against 10.0.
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
     * The hash mixes the same five values, in the order equals compares them, with the timeout
     * boxed to Double.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getWebsocketURL(), this.getAccessToken(), this.getOptionalParams(), this.getTimeout(), this.getTrackParams()});
    }
    
    /**
     * Output looks like
     * KeygenRequest{WebsocketURL:w,AccessToken:t,OptionalParams:o,Timeout:10.0,TrackParams:null,}.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("KeygenRequest").append("{");
        b.append("WebsocketURL:").append(getWebsocketURL()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        b.append("Timeout:").append(getTimeout()).append(",");
        b.append("TrackParams:").append(getTrackParams()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Allocates a Go request and returns its handle.
     */
    private static native int __New();
    
}
