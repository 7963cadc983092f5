/*
 * Holds the result of a send-transaction call, a Data string plus Meta and ErrorData objects, as a
 * handle on a native object whose properties are read and written only through native accessors.
 * equals, hashCode and toString fetch all three values again on each call.
 */
package mobile;

public final class SendTransactionResponse implements go.Seq.Proxy {
    static {
        Mobile.touch();
    }
    
    /**
     * Set once per handle, taken from __New by the public constructor or passed in by the package
     * constructor.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    SendTransactionResponse(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public SendTransactionResponse() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native Meta getMeta();
    public final native void setMeta(Meta v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SendTransactionResponse)) {
            return false;
        }
        SendTransactionResponse that = (SendTransactionResponse)o;
        
        boolean eq = false;
        // Meta and ErrorData are compared with their own equals, so nested objects match by value;
        // two nulls count as equal.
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
        // Null entries hash as 0, so a response with all three properties unset still gets a
        // stable hash.
        return java.util.Arrays.hashCode(new Object[] {getData(),getMeta(),getErrorData()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // ErrorData is also followed by a comma, e.g.
        // SendTransactionResponse{Data:null,Meta:null,ErrorData:null,} when nothing is set.
        b.append("SendTransactionResponse").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
}
