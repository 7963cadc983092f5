/*
 * Holds the inputs of a sign-message call as a Java handle on a native object. It carries seven
 * properties, with SigningMessage in place of a transaction payload and RPC URL. Every accessor is
 * native, so values live only on the native side. Either constructor registers the handle with
 * go.Seq: the public one after asking __New for a fresh object, the package one for a reference
 * number it is given. equals, hashCode and toString read every property through those getters each
 * time.
 */
package mobile;

public final class SignMessageRequest implements go.Seq.Proxy {
    static {
        // Invoking Mobile.touch() makes the JVM initialize Mobile before this class is first used.
        Mobile.touch();
    }
    
    /**
     * Final reference to the native object, so this handle never switches to another value.
     */
    private final int refnum;
    
    /**
     * Adds a reference under this number and returns it, for when the handle is passed to the
     * native side.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number rather than allocating a new native object.
     */
    SignMessageRequest(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public SignMessageRequest() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getWebsocketURL();
    public final native void setWebsocketURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native String getKeyBase64();
    public final native void setKeyBase64(String v);
    
    public final native String getSigningMessage();
    public final native void setSigningMessage(String v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    public final native TrackParams getTrackParams();
    public final native void setTrackParams(TrackParams v);
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SignMessageRequest)) {
            return false;
        }
        SignMessageRequest that = (SignMessageRequest)o;
        
        boolean eq = false;
        // The getter runs again after its null test, so each String property may cost two native
        // reads per side; comparison stops at the first difference.
        eq = ((this.getWebsocketURL() == null) ? (that.getWebsocketURL() == null) : this.getWebsocketURL().equals(that.getWebsocketURL()));
        if (!eq) { return false; }
        eq = ((this.getAccessToken() == null) ? (that.getAccessToken() == null) : this.getAccessToken().equals(that.getAccessToken()));
        if (!eq) { return false; }
        eq = ((this.getOptionalParams() == null) ? (that.getOptionalParams() == null) : this.getOptionalParams().equals(that.getOptionalParams()));
        if (!eq) { return false; }
        eq = ((this.getKeyBase64() == null) ? (that.getKeyBase64() == null) : this.getKeyBase64().equals(that.getKeyBase64()));
        if (!eq) { return false; }
        eq = ((this.getSigningMessage() == null) ? (that.getSigningMessage() == null) : this.getSigningMessage().equals(that.getSigningMessage()));
        if (!eq) { return false; }
        // Timeout is a primitive double, so != is used here instead of Double.equals.
        if (this.getTimeout() != that.getTimeout()) {
            return false;
        }
        eq = ((this.getTrackParams() == null) ? (that.getTrackParams() == null) : this.getTrackParams().equals(that.getTrackParams()));
        if (!eq) { return false; }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Hashes the seven values in the order equals checks them, with Timeout boxed to Double
        // and null entries adding 0.
        return java.util.Arrays.hashCode(new Object[] {getWebsocketURL(),getAccessToken(),getOptionalParams(),getKeyBase64(),getSigningMessage(),getTimeout(),getTrackParams()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Each property, the last too, ends with a comma, so output ends like
        // ...TrackParams:null,}.
        b.append("SignMessageRequest").append("{");
        b.append("WebsocketURL:").append(getWebsocketURL()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        b.append("KeyBase64:").append(getKeyBase64()).append(",");
        b.append("SigningMessage:").append(getSigningMessage()).append(",");
        b.append("Timeout:").append(getTimeout()).append(",");
        b.append("TrackParams:").append(getTrackParams()).append(",");
        return b.append("}").toString();
    }
}
