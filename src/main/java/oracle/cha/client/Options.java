/*
 * Holds every chactl option as a shared static CmdOption, built from its command-line spelling and
 * a flag. Actions read these same objects directly, as MonitorAction does with MODEL.getVal() and
 * FORCE.isOptSet(). The fields therefore act as global parsed state for one command.
 */
package oracle.cha.client;

class Options {
    
    /**
     * In the shown code, the options read with getVal (MODEL, DB) are built with true, and FORCE,
     * read with isOptSet, is built with false.
     */
    static CmdOption HELP = new CmdOption("-help", false);
    static CmdOption NAME = new CmdOption("-name", true);
    static CmdOption NODE = new CmdOption("-node", true);
    static CmdOption DATASET = new CmdOption("-dataset", true);
    static CmdOption SERVERPOOL = new CmdOption("-serverpool", true);
    static CmdOption CLUSTER = new CmdOption("-cluster", false);
    static CmdOption MODEL = new CmdOption("-model", true);
    static CmdOption INCLUDE = new CmdOption("-include", true);
    static CmdOption VERBOSE = new CmdOption("-verbose", false);
    static CmdOption FORCE = new CmdOption("-force", false);
    static CmdOption START_TIME = new CmdOption("-start", true);
    static CmdOption END_TIME = new CmdOption("-end", true);
    static CmdOption FROM = new CmdOption("-from", true);
    static CmdOption TO = new CmdOption("-to", true);
    static CmdOption TYPE = new CmdOption("-type", true);
    static CmdOption FILE = new CmdOption("-file", true);
    static CmdOption VERSION = new CmdOption("-version", true);
    static CmdOption TIMERANGES = new CmdOption("-timeranges", true);
    static CmdOption KPISET = new CmdOption("-kpiset", true);
    static CmdOption INTERVAL = new CmdOption("-interval", true);
    static CmdOption TIME = new CmdOption("-time", true);
    static CmdOption DB = new CmdOption("-db", true);
    static CmdOption HTMLFILE = new CmdOption("-htmlfile", true);
    static CmdOption ENTITIES = new CmdOption("-entities", true); 
    static CmdOption EVAL = new CmdOption("-eval", false); 
    static CmdOption FORMAT = new CmdOption("-format", true);
    
    public static void init() {
        // Here to force the class load so all options are initialized
    }
}
