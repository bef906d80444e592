/*
 * Applies a discovery or undiscovery event to the matching target. A null database name means the
 * local host, and any other name means an instance target. A database named "+ASM" (case ignored)
 * is logged and skipped only on discovery; undiscovery of that name still reaches an instance
 * target.
 */
package oracle.cha.server;

import java.util.logging.Logger;

import oracle.cha.target.Target;
import oracle.cha.util.CHAUtil;

class CHADiscoveryRequest extends CHARequest {

    private final static Logger s_logger = Logger.getLogger(CHADiscoveryRequest.class.getPackage().getName());
    private static String s_localHost = CHAUtil.getLocalHost();
    private boolean m_discovered;
    private String m_dbName;
    private String m_instName;

    CHADiscoveryRequest(boolean discovered, String dbName, String instName) {
        m_discovered = discovered;
        m_dbName = dbName;
        m_instName = instName;
    }

    @Override
    public void action() {
        if (m_discovered) {
            if (m_dbName == null) // host resource
            {
                Target.getTarget(Target.TYPE_HOST, s_localHost).discovered();
            } else {
                if (m_dbName.equalsIgnoreCase("+ASM")) {
                    // ASM instances are not supported and are ignored
                    s_logger.info("ASM instance discovered. currently not supported");
                    return;
                } else {
                    // Discovery passes the instance name along, while undiscovery identifies the
                    // target by database name alone.
                    Target.getTarget(Target.TYPE_INST, m_dbName).discovered(m_instName);
                }
            }
        } else // undiscovered resources
        {
            if (m_dbName == null) // host resource
            {
                Target.getTarget(Target.TYPE_HOST, s_localHost).undiscovered();
            } else {
                Target.getTarget(Target.TYPE_INST, m_dbName).undiscovered();
            }
        }
    }
}
