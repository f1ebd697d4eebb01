package com.hcl.xdis.HCL_ThinX;

import com.hcl.xdis.Xdis.Xdis;

public class ClientVersion
{
    public int	major;		
    public int	minor;		
    public int	patch;		
    public int	build;		
    public boolean
		linux;		
    public int	magic_size;	

    /**
     * HCL_ThinXversion above 5 becomes the major version with minor 0; 5 or below is reported as
     * 5.1. Version 7 and later use an 8-byte magic_size instead of 16.
     */
    public ClientVersion(Xdis x)
    {
	//Builder:
	major = x.HCL_ThinXversion > 5 ? x.HCL_ThinXversion : 5;
	minor = x.HCL_ThinXversion > 5 ? 0 : 1;
	patch = 0;
	build = 0;
	linux = false;
	magic_size = 16;

	//Version specific:
	if( x.HCL_ThinXversion >= 7 )
	{
            magic_size = 8;
	}
    }

    //
    //Get the Thin client version of the selected socket:
    //The value is cashed for the life time of the socket:
    static public ClientVersion
    getVer(Xdis x, int selected)
    {
	// Built once per socket from the HCL_ThinXversion current at the first call, then reused from
	// the socket's private store.
	ClientVersion ver = (ClientVersion)
		x.SocketTable[selected].getPrivate("ThinX Client Version");

	if( ver == null ) // Not yet defined, then set it:
	{
	    ver = new ClientVersion(x);
	    x.SocketTable[selected].setPrivate("ThinX Client Version", ver);
	}
	return(ver);
    }
};
