/*
 * Pairs an error message string with a long error code, both held natively and reached through one
 * Seq reference number. The response types here nest it and delegate their equals, hashCode and
 * toString to its methods.
 */
package mobile;

import go.Seq;

public final class ErrorData implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    ErrorData(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ErrorData() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getErrorMessage();
    public final native void setErrorMessage(String v);
    
    /**
     * A primitive long, so equals compares it with != and hashCode boxes it.
     */
    public final native long getErrorCode();
    public final native void setErrorCode(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ErrorData)) {
            return false;
        }
        ErrorData that = (ErrorData)o;
        java.lang.String thisErrorMessage = this.getErrorMessage();
        java.lang.String thatErrorMessage = that.getErrorMessage();
        if (thisErrorMessage == null) {
            if (thatErrorMessage != null) {
                return false;
            }
        } else if (!thisErrorMessage.equals(thatErrorMessage)) {
            return false;
        }
        long thisErrorCode = this.getErrorCode();
        long thatErrorCode = that.getErrorCode();
        if (thisErrorCode != thatErrorCode) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // A null message and code 0 hash to 31*31 = 961; equal objects give the same value because
        // both methods read the same two fields.
        return java.util.Arrays.hashCode(new Object[] {getErrorMessage(), getErrorCode()});
    }
    
    @Override public java.lang.String toString() {
        // With a null message and code 0 this prints ErrorData{ErrorMessage:null,ErrorCode:0,}.
        StringBuilder b = new StringBuilder();
        b.append("ErrorData").append("{");
        b.append("ErrorMessage:").append(getErrorMessage()).append(",");
        b.append("ErrorCode:").append(getErrorCode()).append(",");
        return b.append("}").toString();
    }
}
