/*
 * Collects an HTTP URL, access token, optional params, a double timeout and a TrackParams value,
 * all held natively behind accessors keyed by a Seq reference number. The public constructor
 * allocates via __New, the package-private one wraps an existing number, and both register with
 * Seq.trackGoRef. equals, hashCode and toString read all five fields through the getters and
 * delegate the nested TrackParams to its own methods.
 */
package mobile;

import go.Seq;

public final class GetBackupKeyRequest implements Seq.Proxy {
    static { Mobile.touch(); }
    
    /**
     * The only Java-side state; being final, a proxy always refers to the same native value.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number without calling __New.
     */
    GetBackupKeyRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetBackupKeyRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getHttpURL();
    public final native void setHttpURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    public final native TrackParams getTrackParams();
    public final native void setTrackParams(TrackParams v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetBackupKeyRequest)) {
            return false;
        }
        GetBackupKeyRequest that = (GetBackupKeyRequest)o;
        java.lang.String thisHttpURL = this.getHttpURL();
        java.lang.String thatHttpURL = that.getHttpURL();
        if (thisHttpURL == null) {
            if (thatHttpURL != null) {
                return false;
            }
        } else if (!thisHttpURL.equals(thatHttpURL)) {
            return false;
        }
        java.lang.String thisAccessToken = this.getAccessToken();
        java.lang.String thatAccessToken = that.getAccessToken();
        if (thisAccessToken == null) {
            if (thatAccessToken != null) {
                return false;
            }
        } else if (!thisAccessToken.equals(thatAccessToken)) {
            return false;
        }
        java.lang.String thisOptionalParams = this.getOptionalParams();
        java.lang.String thatOptionalParams = that.getOptionalParams();
        if (thisOptionalParams == null) {
            if (thatOptionalParams != null) {
                return false;
            }
        } else if (!thisOptionalParams.equals(thatOptionalParams)) {
            return false;
        }
        // Timeout is a primitive double compared with !=, so the two values must match exactly,
        // with no tolerance.
        double thisTimeout = this.getTimeout();
        double thatTimeout = that.getTimeout();
        if (thisTimeout != thatTimeout) {
            return false;
        }
        // TrackParams is compared through its own equals, with null matching only null.
        TrackParams thisTrackParams = this.getTrackParams();
        TrackParams thatTrackParams = that.getTrackParams();
        if (thisTrackParams == null) {
            if (thatTrackParams != null) {
                return false;
            }
        } else if (!thisTrackParams.equals(thatTrackParams)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // getTimeout() is boxed to Double for Arrays.hashCode; with every object field null and a
        // timeout of 0.0 the result is 31^5 = 28629151.
        return java.util.Arrays.hashCode(new Object[] {getHttpURL(), getAccessToken(), getOptionalParams(), getTimeout(), getTrackParams()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetBackupKeyRequest").append("{");
        b.append("HttpURL:").append(getHttpURL()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        // The double prints in Java's decimal form, so a timeout of 30 appears as 30.0.
        b.append("Timeout:").append(getTimeout()).append(",");
        // TrackParams appears through its own toString, or as null when absent.
        b.append("TrackParams:").append(getTrackParams()).append(",");
        return b.append("}").toString();
    }
}
