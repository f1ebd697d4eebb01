/*
 * Decodes the GetModifierMapping reply by handing the packet to the shared GMM routine.
 */
package com.hcl.xdis.Xrequests;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;

//---------------------------------------------------------------------------
//
final public class GetModifierMapping extends XProto
{
    //-----------------------------------------------------------------------
    public void XrepDis(Packet pk, int EventData, int replylength, int Request)
    throws PacketOverflowException
    {
	// EventData is the reply header byte, which the X protocol uses here for keycodes per
	// modifier; it is passed through unchanged.
	GMM(pk, EventData, replylength, false);
    }
    //-----------------------------------------------------------------------
}
