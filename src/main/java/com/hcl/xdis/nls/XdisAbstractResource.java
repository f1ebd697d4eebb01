package com.hcl.xdis.nls;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 *  Resource data class that contains properties needed for xdis
 */
public abstract class XdisAbstractResource {
    public static final String VERSIONNUMBER = "9.0.0.0";
    public static final String BUILDNUM = "5";

    /**
     * The year shown in the notice is fixed here, not read from the clock.
     */
    private static final int thisYear = 2003;

    /** return copyright message
     *  
     *  @param showCopySign - true if want doing copyright character
     *  @param showCRLF - true if want crlf
     *  @param resource - pass in the resource bundle
     *
     */
    static public String getCopyright(boolean showCopySign, boolean showCRLF, ResourceBundle resource)
    {
        Object obj[] = {
                "(c)", String.valueOf(thisYear), " " };
        if (showCopySign) {
            obj[0] = "\u00A9";
        }

        if(showCRLF) {
           obj[2] = "\n";
         }

        String output = MessageFormat.format(
                resource.getString("Copyright"), obj);

        return output;


    }

}
