/*
 * Java proxy for createBackupKey's result, which the native side makes and keeps under refnum.
 * Each accessor reaches that object.
 */
package mobile;

import go.Seq;

/**
 * Result holding Data and ErrorData, each read across the bridge per access.
 */
public final class CreateBackupKeyResponse implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    CreateBackupKeyResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CreateBackupKeyResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    /**
     * Holds the failure's code and message when the call fails.
     */
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
}
