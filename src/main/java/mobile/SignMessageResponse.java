/*
 * Holds the result of a sign-message call, a Data string with Meta and ErrorData objects, as a
 * handle on a native object whose properties exist only behind native getters and setters. equals,
 * hashCode and toString read those three values anew each time.
 */
package mobile;

public final class SignMessageResponse implements go.Seq.Proxy {
    static {
        Mobile.touch();
    }
    
    /**
     * Final for the life of the handle: from __New in the public constructor, or from the caller
     * in the package constructor.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    SignMessageResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public SignMessageResponse() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native Meta getMeta();
    public final native void setMeta(Meta v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SignMessageResponse)) {
            return false;
        }
        SignMessageResponse that = (SignMessageResponse)o;
        
        boolean eq = false;
        // Nested Meta and ErrorData are compared with their own equals; a null matches only
        // another null.
        eq = ((this.getData() == null) ? (that.getData() == null) : this.getData().equals(that.getData()));
        if (!eq) { return false; }
        eq = ((this.getMeta() == null) ? (that.getMeta() == null) : this.getMeta().equals(that.getMeta()));
        if (!eq) { return false; }
        eq = ((this.getErrorData() == null) ? (that.getErrorData() == null) : this.getErrorData().equals(that.getErrorData()));
        if (!eq) { return false; }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Any null entry contributes 0 to the array hash, so unset properties still yield a stable
        // value.
        return java.util.Arrays.hashCode(new Object[] {getData(),getMeta(),getErrorData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // A comma also follows ErrorData, e.g.
        // SignMessageResponse{Data:null,Meta:null,ErrorData:null,} when nothing is set.
        b.append("SignMessageResponse").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
}
