/*
 * Java proxy for a createBackupKey request held by the native side under refnum. The public
 * constructor has the native side make a new object, and every getter and setter crosses the
 * bridge to that object's field, so Java caches nothing. trackGoRef ties the object's release to
 * this proxy being garbage-collected.
 */
package mobile;

import go.Seq;

/**
 * Request for createBackupKey: the plain key and its encrypted form, with the connection, access
 * token and tracking settings.
 */
public final class CreateBackupKeyRequest implements Seq.Proxy {
    static { Mobile.touch(); }
    
    /**
     * incRefnum hands this handle out unchanged, because incGoRef keeps no count.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a handle the native side already made, as for objects it returns.
     */
    CreateBackupKeyRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CreateBackupKeyRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getWebsocketURL();
    public final native void setWebsocketURL(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native String getEncryptedKey();
    public final native void setEncryptedKey(String v);
    
    public final native TrackParams getTrackParams();
    public final native void setTrackParams(TrackParams v);
}
