/*
 * Serializable holder for a list of Dev entries, each pairing a dev_id with an ip string.
 */
package vv.tool.gsonclass;

import java.io.Serializable;
import java.util.ArrayList;

public class c2s_searchDev implements Serializable
{
    private static final long serialVersionUID = 6943694093153273164L;
    
    public ArrayList<Dev> devices;

    /**
     * Dev is a non-static inner class, so building one with new needs an enclosing c2s_searchDev,
     * and serializing a Dev also writes that enclosing object.
     */
    public class Dev implements Serializable
    {
        private static final long serialVersionUID = 6943694093153273165L;        
        public String dev_id;
        public String ip;
    }
}
