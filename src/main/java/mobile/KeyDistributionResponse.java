/*
 * Wraps a Go-side response that holds a key string, a Meta and an ErrorData, and exposes them
 * through native getters and setters keyed by the refnum handle. Meta and ErrorData come back as
 * their own wrapper objects, so equality and printing of this response pass down into their equals
 * and toString.
 */
package mobile;

import go.Seq;

public final class KeyDistributionResponse implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Handle to the Go response; the wrapper has no other state.
     */
    private final int refnum;
    
    /**
     * Raises the Go reference count for this handle and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Used when the response already exists on the Go side; only its handle is known here.
     */
    KeyDistributionResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go response and registers the handle with Seq.
     */
    public KeyDistributionResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native mobile.Meta getMeta();
    public final native void setMeta(mobile.Meta v);
    
    public final native mobile.ErrorData getErrorData();
    public final native void setErrorData(mobile.ErrorData v);
    
    /**
     * Compares key, then Meta, then ErrorData; the nested wrappers are compared with their own
     * equals, not by identity.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof KeyDistributionResponse)) {
            return false;
        }
        KeyDistributionResponse that = (KeyDistributionResponse)o;
        java.lang.String thisKey = this.getKey();
        java.lang.String thatKey = that.getKey();
        if (thisKey == null) {
            if (thatKey != null)
                return false;
        } else if (!thisKey.equals(thatKey))
            return false;
        mobile.Meta thisMeta = this.getMeta();
        mobile.Meta thatMeta = that.getMeta();
        if (thisMeta == null) {
            if (thatMeta != null)
                return false;
        } else if (!thisMeta.equals(thatMeta))
            return false;
        mobile.ErrorData thisErrorData = this.getErrorData();
        mobile.ErrorData thatErrorData = that.getErrorData();
        if (thisErrorData == null) {
            if (thatErrorData != null)
                return false;
        } else if (!thisErrorData.equals(thatErrorData))
            return false;
        return true;
    }
    
    /**
     * Combines the same three fields that equals uses, so equal responses get equal hashes.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getKey(), this.getMeta(), this.getErrorData()});
    }
    
    /**
     * Nested values print through their toString, e.g. Meta:Meta{UUID:u,RequestID:r,}, and a null
     * field prints as "null".
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("KeyDistributionResponse").append("{");
        b.append("Key:").append(getKey()).append(",");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Native call that allocates a Go response and returns its handle.
     */
    private static native int __New();
    
}
