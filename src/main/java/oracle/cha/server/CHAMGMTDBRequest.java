/*
 * Switches the shared connection factory offline when the host is null, and online for any other
 * host value.
 */
package oracle.cha.server;

import oracle.cha.jdbc.ConnectionFactory;

public class CHAMGMTDBRequest extends CHARequest
{
    private String m_host;
    private String m_connstr;

    public CHAMGMTDBRequest(String host, String connstr) {
	m_host = host;
	m_connstr = connstr;
    }

    @Override public void action() {
	if (m_host == null) 
	{
	    ConnectionFactory.getInstance().setOffline();
	}
	else 
	{
	    ConnectionFactory.getInstance().setOnline();
	}
    }
}
