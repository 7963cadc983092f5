/*
 * Holds the inputs of a send-transaction call as a Java handle on a native object, so every getter
 * and setter crosses to the native side and no property value is kept in Java fields. The public
 * constructor asks the native side for a new object through __New. The package constructor wraps a
 * reference number that already exists. Both register the handle with go.Seq. equals, hashCode and
 * toString read all eight properties back through the native getters each time they run.
 */
package mobile;

public final class SendTransactionRequest implements go.Seq.Proxy {
    static {
        Mobile.touch();
    }
    
    /**
     * Identifies the native object this handle stands for; being final, it binds the handle to one
     * native value for its whole life.
     */
    private final int refnum;
    
    /**
     * Registers one more reference to this handle under its number and returns that number, for
     * use when the object is handed to the native side.
     */
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number instead of creating a new native object.
     */
    SendTransactionRequest(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public SendTransactionRequest() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getWebsocketURL();
    public final native void setWebsocketURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native String getKeyBase64();
    public final native void setKeyBase64(String v);
    
    public final native String getTxJSON();
    public final native void setTxJSON(String v);
    
    public final native String getChainRPCUrl();
    public final native void setChainRPCUrl(String v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    public final native TrackParams getTrackParams();
    public final native void setTrackParams(TrackParams v);
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SendTransactionRequest)) {
            return false;
        }
        SendTransactionRequest that = (SendTransactionRequest)o;
        
        boolean eq = false;
        // Each String check calls its getter again after the null test, so a property can cost two
        // native reads per side; the first mismatch returns false at once.
        eq = ((this.getWebsocketURL() == null) ? (that.getWebsocketURL() == null) : this.getWebsocketURL().equals(that.getWebsocketURL()));
        if (!eq) { return false; }
        eq = ((this.getAccessToken() == null) ? (that.getAccessToken() == null) : this.getAccessToken().equals(that.getAccessToken()));
        if (!eq) { return false; }
        eq = ((this.getOptionalParams() == null) ? (that.getOptionalParams() == null) : this.getOptionalParams().equals(that.getOptionalParams()));
        if (!eq) { return false; }
        eq = ((this.getKeyBase64() == null) ? (that.getKeyBase64() == null) : this.getKeyBase64().equals(that.getKeyBase64()));
        if (!eq) { return false; }
        eq = ((this.getTxJSON() == null) ? (that.getTxJSON() == null) : this.getTxJSON().equals(that.getTxJSON()));
        if (!eq) { return false; }
        eq = ((this.getChainRPCUrl() == null) ? (that.getChainRPCUrl() == null) : this.getChainRPCUrl().equals(that.getChainRPCUrl()));
        if (!eq) { return false; }
        // Timeout is compared with the primitive != operator rather than Double.equals.
        if (this.getTimeout() != that.getTimeout()) {
            return false;
        }
        eq = ((this.getTrackParams() == null) ? (that.getTrackParams() == null) : this.getTrackParams().equals(that.getTrackParams()));
        if (!eq) { return false; }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Values are hashed in the same order equals checks them; a null property adds 0, and the
        // double Timeout is boxed to Double first.
        return java.util.Arrays.hashCode(new Object[] {getWebsocketURL(),getAccessToken(),getOptionalParams(),getKeyBase64(),getTxJSON(),getChainRPCUrl(),getTimeout(),getTrackParams()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // A comma follows every property, the last included, and null values print as null, e.g.
        // ...TrackParams:null,} at the end.
        b.append("SendTransactionRequest").append("{");
        b.append("WebsocketURL:").append(getWebsocketURL()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        b.append("KeyBase64:").append(getKeyBase64()).append(",");
        b.append("TxJSON:").append(getTxJSON()).append(",");
        b.append("ChainRPCUrl:").append(getChainRPCUrl()).append(",");
        b.append("Timeout:").append(getTimeout()).append(",");
        b.append("TrackParams:").append(getTrackParams()).append(",");
        return b.append("}").toString();
    }
}
