/*
 * Holds an enable flag and a timeout as a handle on a native object; both request classes expose
 * one through their TrackParams property and compare it with this equals.
 */
package mobile;

public final class TrackParams implements go.Seq.Proxy {
    static {
        Mobile.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    TrackParams(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public TrackParams() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getEnable();
    public final native void setEnable(boolean v);
    
    public final native double getTimeout();
    public final native void setTimeout(double v);
    
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TrackParams)) {
            return false;
        }
        TrackParams that = (TrackParams)o;
        
        // Both properties are primitives, so they are compared with != directly and need no null
        // checks.
        if (this.getEnable() != that.getEnable()) {
            return false;
        }
        if (this.getTimeout() != that.getTimeout()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Example: Enable true and Timeout 0.0 give 31*(31*1+1231)+0 = 39122, because Boolean.TRUE
        // hashes to 1231 and Double 0.0 to 0.
        return java.util.Arrays.hashCode(new Object[] {getEnable(),getTimeout()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Gives output like TrackParams{Enable:true,Timeout:0.0,}, with a comma after the last
        // value too.
        b.append("TrackParams").append("{");
        b.append("Enable:").append(getEnable()).append(",");
        b.append("Timeout:").append(getTimeout()).append(",");
        return b.append("}").toString();
    }
}
