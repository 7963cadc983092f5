/*
 * Holds an optional-params string and a base64 key string behind native accessors tied to a Seq
 * reference number. Construction registers the proxy with Seq.trackGoRef, and the public
 * constructor allocates via __New first. equals, hashCode and toString take KeyBase64 before
 * OptionalParams, which reverses the accessor declaration order.
 */
package mobile;

import go.Seq;

public final class GetAddressFromKeyRequest implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference number; no native allocation happens here.
     */
    GetAddressFromKeyRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAddressFromKeyRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native String getKeyBase64();
    public final native void setKeyBase64(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAddressFromKeyRequest)) {
            return false;
        }
        // The check order does not change the boolean result, but both fields must match, with
        // null equal only to null.
        GetAddressFromKeyRequest that = (GetAddressFromKeyRequest)o;
        java.lang.String thisKeyBase64 = this.getKeyBase64();
        java.lang.String thatKeyBase64 = that.getKeyBase64();
        if (thisKeyBase64 == null) {
            if (thatKeyBase64 != null) {
                return false;
            }
        } else if (!thisKeyBase64.equals(thatKeyBase64)) {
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
        return true;
    }
    
    @Override public int hashCode() {
        // Here order matters: swapping the two elements gives a different hash, so it must stay
        // consistent with the fields equals checks. Both fields null gives 961.
        return java.util.Arrays.hashCode(new Object[] {getKeyBase64(), getOptionalParams()});
    }
    
    @Override public java.lang.String toString() {
        // Prints KeyBase64 then OptionalParams, each followed by a comma.
        StringBuilder b = new StringBuilder();
        b.append("GetAddressFromKeyRequest").append("{");
        b.append("KeyBase64:").append(getKeyBase64()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        return b.append("}").toString();
    }
}
