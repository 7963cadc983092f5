/*
 * Wraps a Go-side response holding a key string, a Meta and an ErrorData, read and written through
 * native accessors tied to the refnum handle. Its equality, hashing and printing read those three
 * fields through the getters each time, so they follow the current Go-side values.
 */
package mobile;

import go.Seq;

public final class RefreshKeyResponse implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Handle to the Go response; final and the only field.
     */
    private final int refnum;
    
    /**
     * Adds a Go reference for this handle and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a response that already exists in Go.
     */
    RefreshKeyResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go response and tracks it.
     */
    public RefreshKeyResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native mobile.Meta getMeta();
    public final native void setMeta(mobile.Meta v);
    
    public final native mobile.ErrorData getErrorData();
    public final native void setErrorData(mobile.ErrorData v);
    
    /**
     * Compares key, Meta and ErrorData in turn; the nested wrappers decide through their own
     * equals.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RefreshKeyResponse)) {
            return false;
        }
        RefreshKeyResponse that = (RefreshKeyResponse)o;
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
     * Hashes the same three fields that equals checks.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getKey(), this.getMeta(), this.getErrorData()});
    }
    
    /**
     * A null key or nested field prints as "null".
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RefreshKeyResponse").append("{");
        b.append("Key:").append(getKey()).append(",");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Allocates a Go response and returns its handle.
     */
    private static native int __New();
    
}
