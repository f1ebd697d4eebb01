/*
 * Register reserves a dummy opcode, an error base and an event base from Xdis, builds the
 * Extension record, and stores x and me in static fields. The constructor passes those statics to
 * the request stub, so Register must assign them before it builds any request, and it does so in
 * that order. Each request built here pairs a name with a minor opcode, which is kept in intParm
 * for MultiBufferingReqs to switch on.
 */
package com.hcl.xdis.MultiBuffering;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * Decoder for multibuffering extension
 * this extension enables clients to double-buffer display objects
 *
 */
public class MultiBuffering extends XReqStub {

    /**
     * These stay -1 until Register assigns them.
     */
    static int OPCODE = -1;
    static int ERBASE = -1;
    static final int ERCOUNT = 1;
    static int EVBASE = -1;
    static final int EVCOUNT = 2;
    static Extension me;
    static Xdis x;

    /**
     * @param n request name
     * @param m minor opcode
     * @param y passed on to the request stub
     */
    public MultiBuffering(
            String n,
            int m,
            boolean y)
    {
        // This reads the static x, OPCODE and me, so before Register runs it would pass null and
        // -1.
        super("MultiBufferingReqs", x, n, OPCODE, m, me, y);
        // intParm carries the minor opcode into the decoder's switch.
        intParm = m;
    }

    public MultiBuffering(
            String n,
            int m)
    {
        this(n, m, false);
    }

    public static void Register(Xdis x) {
        OPCODE = x.GetDummyOpcode();
        ERBASE = x.GetDummyErrors(ERCOUNT);
        EVBASE = x.GetDummyEvents(EVCOUNT);
        x.currentPackage = "com.hcl.xdis.MultiBuffering.";
        me = new Extension(x, "Multi-Buffering", OPCODE,
                 ERBASE, ERCOUNT,
                 EVBASE, EVCOUNT);
        // This is assigned before the requests below are built, because their constructor reads
        // it.
        MultiBuffering.x = x;
        new XError (x, "Buffer", ERBASE, "buffer", me);
        new XEventStub(x, "MultiBufferClobberNotify", EVBASE, me);
        // The event offsets 0 and 1 cover the two events reserved by EVCOUNT.
        new XEventStub(x, "MultiBufferUpdateNotify", EVBASE+1, me);
        new MultiBuffering ("GetVersion", 0);
        new MultiBuffering ("CreateImageBuffers",1);
        new MultiBuffering ("DestroyImageBuffers",2);
        new MultiBuffering ("DisplayImageBuffers",3);
        new MultiBuffering ("SetMBufferAttributes",4);
        new MultiBuffering ("GetMBufferAttributes",5);
        new MultiBuffering ("SetBufferAttributes",6);
        new MultiBuffering ("GetBufferAttributes",7);
        new MultiBuffering ("GetBufferInfo",8);
        // Opcode 9 has no request case in MultiBufferingReqs, so it is decoded by that class's
        // default branch.
        new MultiBuffering ("CreateStereoWindow",9);
        new MultiBuffering ("ClearImageBuffer",10);
    }
}
