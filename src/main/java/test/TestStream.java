/*
 * Shows that CycleByteArrayInputStream reads the caller's array directly and can be read again
 * after rePosition. The first read prints "2:ab". After buf[1] becomes 'x' and the position is
 * reset to 0 with count 2, the second read prints "2:ax".
 */
package test;

public class TestStream {
    public TestStream() {
        super();
    }

    public static void main(String[] args) {
        int len = 2;
        byte[] buf = new byte[len];
        buf[0] = 'a';
        buf[1] = 'b';

        // 下面因为是引用,数据会动态更新
        CycleByteArrayInputStream in = new CycleByteArrayInputStream(buf);
        read(in);
        buf[1] = 'x';
        //因为设计时考虑到了流可重复利用,所以一次可以读取多次,下面是重置操作,从新读取
        //如果不做重置则读不到数据
        in.rePosition(0,2);
        read(in);
    }

    public static void read(CycleByteArrayInputStream in) {
        byte[] rbuf = new byte[32];
        // Returns -1 once pos has reached count, which the else branch prints.
        int count = in.read(rbuf, 0, 32);
        if (count >= 0) {
            System.out.println(count + ":"+new String(rbuf,0,count));
        } else {
            System.out.println(count);
        }

    }
}
