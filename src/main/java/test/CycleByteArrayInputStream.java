/*
 * A ByteArrayInputStream whose read position and end mark can be set from outside, so the same
 * backing array can be read again.
 */
package test;

import java.io.ByteArrayInputStream;

class CycleByteArrayInputStream extends ByteArrayInputStream {
    public CycleByteArrayInputStream(byte[] buf) {
        super(buf);
    }
    public CycleByteArrayInputStream(byte[] buf,int offset,int length){
        super(buf,offset,length);
    }

    public void rePosition(int pos, int count) {
        this.pos = pos;
        this.count = count;
    }
}
