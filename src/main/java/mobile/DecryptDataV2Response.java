/*
 * Java proxy for decryptDataV2's result, kept by the native side under refnum and read field by
 * field across the bridge.
 */
package mobile;

import go.Seq;

/**
 * Result holding Key and ErrorData, each read across the bridge per access.
 */
public final class DecryptDataV2Response implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DecryptDataV2Response(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecryptDataV2Response() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * An unset Key reads as the empty string, so check ErrorData.
     */
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
}
