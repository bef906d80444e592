/*
 * Turns one signal group's readings, keyed by timestamp, into a numeric matrix with one row per
 * timestamp and one column per signal, then screens, fills in and thins those rows before writing
 * them to the database. buildDataMatrix must run first: it fills dataMtrx, signalNames and
 * hsmStats, whose per-row rejection bits and missingness percentages the later steps read and
 * update. impute fills the missing cells of usable rows with GMV's EM-based estimates and copies
 * them back into dataMtrx. reduce clusters the complete usable rows and marks the surplus ones as
 * reduced. store sends the rows with their statistics to a stored procedure in one call, while
 * reportDECs and rejectForReason read or add data by timestamp. Row positions in dataMtrx match
 * entry order in hsmStats because both come from iterating the same insertion-ordered map.
 */
package oracle.cha.scan.core;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.scan.base.SCANException;
import oracle.cha.scan.util.Clustering;
import oracle.cha.scan.util.DataStatistic;
import oracle.cha.scan.util.EMException;
import oracle.cha.scan.util.GMV;
import oracle.cha.scan.util.ImputePrinter;
import oracle.cha.scan.util.Matrix;
import oracle.jdbc.OracleCallableStatement;

/**
 * Each instance handles one signal group for one model and container, and keeps the built matrix
 * and per-timestamp statistics between calls.
 */
public class SigGroup {

    /**
     * Used only by store, which also commits on it.
     */
    private final Connection conn;
    private final String contName;
    private final String sgName;     // Signal Group
    private final String modelID;  // modelID

    
    /**
     * Input rows: a timestamp string mapped to the raw signals read at that time. Every list must
     * name the same signals in the same order, which buildDataMatrix enforces.
     */
    private final LinkedHashMap<String, List<RawSignal>> hsmSG;
    
    /**
     * Per-timestamp statistics, in the same key order as hsmSG. The rejection value is a set of
     * Consts.REJ_* bits combined with OR, and a positive value keeps the row out of imputation and
     * clustering.
     */
    private LinkedHashMap<String, StatAnalysisObj> hsmStats;
    
    /**
     * Taken from the first row; column j of dataMtrx holds signalNames[j].
     */
    private String[]  signalNames;
    private int numSignals;
    
    /**
     * Values gathered row by row, one entry per signal per timestamp, and handed to the Matrix
     * constructor.
     */
    private double[] vals;
    /**
     * One row per hsmSG entry; missing cells hold MISVAL until impute overwrites them.
     */
    private Matrix dataMtrx = null;
    /**
     * Output of the last successful GMV imputation, covering only the rows that were imputed.
     */
    private Matrix resultMtrx = null;
    
    /**
     * Both flags are set from properties in buildDataMatrix: doImpute follows whether calValOrder
     * lists EM, and doReduce whether the reduce method is Clustering.
     */
    boolean doImpute = true;
    boolean doReduce = true;
    /**
     * Sentinel for a missing cell, replaced in the constructor by the misValue property; impute
     * treats cells equal to it as missing.
     */
    private double MISVAL = -9999;
    private boolean DEBUG = false;

    private static final Logger s_logger = Logger.getLogger(SigGroup.class.getPackage().getName());


    /**
     * Reads misValue and debug from the scanner properties; a debug value other than true or false
     * leaves DEBUG false. The map is stored by reference, not copied.
     */
    public SigGroup(String name, String modelID, String contName, Connection conn, LinkedHashMap<String, List<RawSignal>> hsm) {
        
        this.hsmSG = hsm;
        this.sgName = name;
        this.modelID = modelID;
        this.conn = conn;
        this.contName = contName;

        MISVAL = Double.parseDouble(ScannerProps.getInstance().getScanProp("misValue"));

        String dbg = ScannerProps.getInstance().getScanProp("debug");
        if (dbg.equals("true"))
            DEBUG = true;
        else if (dbg.equals("false"))
            DEBUG = false;
}
    
    /**
     * Works in three phases: it checks that each signal has at least one real value among the
     * usable rows, drops the rejected rows into a working matrix, then runs GMV and merges the
     * result back into dataMtrx. Requires buildDataMatrix to have run. On a completely missing
     * signal or an EM failure it only adds rejection bits to incomplete rows and leaves dataMtrx
     * as it was.
     */
    public void impute() {
        
        // Working copy that loses the rejected rows below; it is used only when at least one row
        // is rejected.
        Matrix partialMtrx = new Matrix(dataMtrx.getNumRow(), dataMtrx.getNumCol(), dataMtrx.getMatrixData());
        Matrix imputeMtrx = partialMtrx;
        
        int index = 0;

        int CMSsigCnt = 0;

        boolean imputeNecessary = false;
        boolean usePartialMatrix = false;

        Iterator it = hsmStats.entrySet().iterator();

        double[] tempVals = new double[dataMtrx.getMatrixCols()];

        // CMS[c] stays true while no usable row has a real value in column c; CMSsigCnt counts the
        // columns that are still true.
        boolean CMS[] = new boolean[dataMtrx.getMatrixCols()];

        s_logger.log(Level.FINEST,"Entering impute()");

        for (int colIndex=0; colIndex < dataMtrx.getNumCol(); colIndex++)
            CMS[colIndex] = true;

        CMSsigCnt = dataMtrx.getNumCol();

        // Indexed by row number, which matches the dataMtrx rows because both follow hsmSG order.
        List<StatAnalysisObj> statList = new ArrayList<>(hsmStats.values());

        for (int rowIndex=0; rowIndex < dataMtrx.getNumRow(); rowIndex++) {
            try {
                // Rejected rows do not count as evidence that a signal has data.
                if (statList.get(rowIndex).getRejected().intValue() > 0)
                    continue;

                    dataMtrx.getRowData(rowIndex, 0, tempVals);
                    for (int colIndex=0; colIndex < dataMtrx.getNumCol(); colIndex++) {
                        // Example with three columns: rows [1, MIS, MIS] and [MIS, 2, MIS] clear
                        // columns 0 and 1, leaving CMSsigCnt at 1, so column 2 counts as
                        // completely missing.
                        if (tempVals[colIndex] != MISVAL)
                            if (CMS[colIndex] == true) {
                                CMS[colIndex] = false;
                                CMSsigCnt --;
                            }
                    }

                    // Once every column has some value there is nothing more to learn, so the scan
                    // stops early.
                    if (CMSsigCnt == 0)
                        break;

            }
            catch (SQLException sqle) {
                // A read error resets the count to the full column count, but flags already
                // cleared stay cleared, so afterwards the count can fall only by the columns not
                // yet seen.
                CMSsigCnt = dataMtrx.getNumCol();
            }
        }


        boolean CMScondition = (CMSsigCnt != 0); // Complete missing signal present
        
        String CMShandle = ScannerProps.getInstance().getScanProp("CMSHandling");
        String SPHandle  = ScannerProps.getInstance().getScanProp("sparseSignals");

        // Any setting other than reject is replaced by reject, so the branch below depends only on
        // CMScondition.
        if (!CMShandle.equalsIgnoreCase("reject"))
            CMShandle = "reject";
        
        // if we have a situation of Complete Missing Signal and the user specified rejection for those
        // then reject the entire data, since we can't impute
        if (CMScondition && CMShandle.equalsIgnoreCase("reject")){
            // Only rows with some missing cell get REJ_CMS; complete rows stay usable because they
            // need no imputation.
            rejectNonComplete(hsmStats, Consts.REJ_CMS);
            s_logger.log(Level.FINEST,"Exiting impute()");
	    return;
        }
        
        // Starts at -1 and is incremented before use, so the first entry is row 0.
        index = -1;
        
        while (it.hasNext()){
            try {
                Map.Entry pair = (Map.Entry)it.next();
                String ts = (String) pair.getKey();
                StatAnalysisObj sao = (StatAnalysisObj) pair.getValue();

                // index is the position of this entry in hsmStats, and so its row in dataMtrx;
                // in partialMtrx it is less the rows already deleted.
                index++;

                if (sao.getRejected().intValue() > 0) {
                        // Example: with five rows where rows 1 and 3 are rejected, row 1 is
                        // deleted at position 1 - 0 = 1 and row 3 at position 3 - 1 = 2, since one
                        // row was already removed.
                        partialMtrx.deleteRow(index - (dataMtrx.getNumRow() - partialMtrx.getNumRow()));  // delete rejected rows
                        
                        if (!usePartialMatrix)
                            usePartialMatrix = true;
                        continue;
                } 

                // we have something to impute
                if ((sao.getMissingnesDegree().doubleValue() > 0) &&
                    (imputeNecessary == false))
                        imputeNecessary = true;
            }
            catch (SQLException sqle) {
                // A read error clears the flag, though a later usable row with missing cells sets
                // it again.
                imputeNecessary = false;
            }
        } // end of while    
        
        // Missing cells exist only in rejected rows or nowhere, so dataMtrx stays as built and
        // resultMtrx is not touched.
        if (!imputeNecessary){
            s_logger.log(Level.FINEST,"impute operation is not necessary");
            imputeMtrx = null;
            partialMtrx = null;
            s_logger.log(Level.FINEST,"Exiting impute()");
	    return;
        }
            
        
        // With no rejected rows the full matrix itself is imputed, so the working copy is dropped.
        if (!usePartialMatrix) {
            s_logger.log(Level.FINEST,"impute operation is necessary");
            imputeMtrx = dataMtrx;
            partialMtrx = null;      // free unused
        }
            
        // now do impute
        String fpath = System.getenv("T_WORK");
        String scanDbgDir = ScannerProps.getInstance().getScanProp("scanDumpDir");
        String scanDbgDirAbs = fpath + File.separator + scanDbgDir;
        
        
        GMV gmv = new GMV(imputeMtrx);
        
        // The GMV steps must run in this order: init, then estimateParams for the EM estimates,
        // then impute to fill the cells, then getResult. Both stats dumps write to the same .stats
        // file.
        try {
            gmv.init();
            if (DEBUG)
                ImputePrinter.printBasicStats(scanDbgDirAbs + "/" + sgName + ".stats", signalNames, gmv);
            gmv.estimateParams();
            if (DEBUG) 
                ImputePrinter.printEMStats(scanDbgDirAbs + "/" + sgName + ".stats", signalNames, gmv);
            gmv.impute();
            resultMtrx = gmv.getResult();
            if (DEBUG) 
                ImputePrinter.printSignalGroup(scanDbgDirAbs + "/" + sgName + ".imput", signalNames, "Imputed output of Signal Group: "+sgName, resultMtrx);
        }
        catch (EMException ex) {
        
            // mark rejected
            rejectNonComplete(hsmStats, Consts.REJ_IMPUTE_FAIL);
            // With REJ_IMPUTE_FAIL now set on each incomplete row, the return below skips the
            // merge, so dataMtrx keeps its missing sentinels and resultMtrx keeps whatever it held
            // before.
            partialMtrx = null;      // free unused
                
            String msg = String.format("Failed to impute: %s", ex.getMessage());
            s_logger.log(Level.SEVERE,msg,ex);
	    return;
        }
        
        
        // Rows of resultMtrx are the non-rejected rows in order, so the merge relies on the same
        // rows being rejected as when the working matrix was built.
        mergeDataAfterImpute(hsmStats, dataMtrx, resultMtrx);
            
        s_logger.log(Level.FINEST,"Exiting impute()");

    }

    /**
     * When more than reduceSize complete, unrejected rows exist, selects a representative subset
     * by clustering and marks the rest with REJ_REDUCED. Rows are clustered in blocks, and each
     * block keeps a share of reduceSize proportional to its row count. Only rejection bits change;
     * dataMtrx is left as it is. A clustering or marking error is raised as SCANException.
     */
    public void reduce() throws SCANException{

        Matrix partialMtrx = new Matrix(dataMtrx.getNumRow(), dataMtrx.getNumCol(), dataMtrx.getMatrixData());

        // Entry k will hold the dataMtrx row number of row k of the working matrix, after the same
        // deletions.
        List<Integer> indexTemp = new ArrayList<>(partialMtrx.getNumRow());  // temporary used to remember all dataMtrx rows


        DataStatistic[] dStats = null;

            
        Matrix reduceMtrx = partialMtrx;
        int index = 0;

        boolean reduceNecessary = false;
        boolean usePartialMatrix = false;

        
        Iterator it = hsmStats.entrySet().iterator();
        double confidence = Consts.DEFAULT_CONFIDENCE;
        
        s_logger.log(Level.FINEST,"Entering reduce()");
        
        // Target number of rows to keep, parsed from the reduceSize property on each call.
        int reduceSize = Integer.parseInt(ScannerProps.getInstance().getScanProp("reduceSize"));

        // initialize index array
        int rowCnt = partialMtrx.getNumRow();

        for (int rowIndex=0; rowIndex < rowCnt; rowIndex++)
            indexTemp.add(rowIndex);

        index = -1;
        int removedCnt = -1;
        
        while (it.hasNext()){
            try {
                Map.Entry pair = (Map.Entry)it.next();
                String ts = (String) pair.getKey();
                StatAnalysisObj sao = (StatAnalysisObj) pair.getValue();

                index++;

                // The missingness degree is set once in buildDataMatrix and impute does not clear
                // it, so imputed rows are left out here along with rejected ones, and never
                // receive REJ_REDUCED.
                if (sao.getRejected().intValue() > 0 || sao.getMissingnesDegree().doubleValue() > 0) {
                        removedCnt ++;

                        // removedCnt counts the earlier removals: with rows 1 and 3 removed out of
                        // five, row 1 goes at 1 - 0 and row 3 at 3 - 1 = 2. The matrix and the
                        // index list shrink in step, so their positions keep matching.
                        partialMtrx.deleteRow(index - removedCnt);  
                        indexTemp.remove(index - removedCnt);
                        
                        // mark this row as removed, because we dont need to do analysis on NULL
                        
                        if (!usePartialMatrix)
                            usePartialMatrix = true;
                }
                
            }
            catch (SQLException sqle) {
                    // nothing to do in a very unlikely(impossible) situation
            }
        } // end of while    
        
        
        // At or below the target size every usable row is kept and nothing is marked.
        if (partialMtrx.getNumRow() > reduceSize)
            reduceNecessary = true;
        

        // if does not required clustering, just return, until we need to continue clustering
        if (!reduceNecessary){
            s_logger.log(Level.FINEST,"reduce operation is not necessary");
            reduceMtrx = null;
            partialMtrx = null;
            s_logger.log(Level.FINEST,"Exiting reduce");
	    return;
        }
        
        // handle situation without any missing values
        
        if (!usePartialMatrix) {
            s_logger.log(Level.FINEST,"reduce operation is not necessary");
            // With nothing removed, the full matrix is clustered directly and indexTemp still
            // lists every row in order.
            reduceMtrx = dataMtrx;
            partialMtrx = null;      // free unused
        }

        // now do clustering       
        
        // 1. get basic statistic about the data set
        // 2. put matrix values after operation of basic statistic
        // 3. perform clustering
        // 4. discard those rows in the original Matrix that are not selected
        
        // mark fiter reason as not-preferred

        int blockSize =Math.max(1, Math.min(Consts.CLUSTR_BLK_SIZE, reduceMtrx.getNumRow()));
        int numBlocks;

        // The block size is the cluster block constant, capped by the row count and at least 1,
        // and the block count rounds up. For example, a block constant of 1000 with 2500 rows
        // gives blocks of 1000, 1000 and 500.
        if (reduceMtrx.getNumRow() <= blockSize)
            numBlocks = 1;
        else if (reduceMtrx.getNumRow() % blockSize == 0)
            numBlocks = reduceMtrx.getNumRow() / blockSize;
        else
            numBlocks = reduceMtrx.getNumRow() / blockSize + 1;

        // Column statistics over every row of reduceMtrx, so all blocks are normalised on the same
        // scale.
        dStats = new DataStatistic[reduceMtrx.getNumCol()];

        for (int i = 0; i<reduceMtrx.getNumCol(); ++i)
            dStats[i] = new DataStatistic();

        // calculate maximum and minimum values for each signal

        for (int i = 0; i<reduceMtrx.getNumRow(); ++i)
            for (int j = 0; j<reduceMtrx.getNumCol(); ++j)
                dStats[j].addVal(reduceMtrx.getElement(i,j));

        String msg="";

        int curBlockBaseRow = 0;

        for (int blockIndx = 0; blockIndx < numBlocks; ++blockIndx) {
        
            // Only the last block can be shorter; it takes the rows left after the full blocks.
            int currBlockSize = blockIndx == numBlocks - 1 ? (reduceMtrx.getNumRow() - blockSize*blockIndx) : blockSize;
            double[][] curRedMtrx = new double[currBlockSize][reduceMtrx.getNumCol()];
            List<Integer> curRedIndex = new ArrayList<>(currBlockSize);
            int[] curRedFlags = new int[currBlockSize];
            // this block's proportional share of the reduce size
            int currentRedSize = (int) ((long) reduceSize*currBlockSize/reduceMtrx.getNumRow());

            // Worked share: with reduceSize 500 and blocks of 1000, 1000 and 500 out of 2500 rows,
            // the blocks keep 200, 200 and 100. The long cast keeps reduceSize times block size
            // from overflowing int, and integer division rounds each share down.
            int selWorkingBIndices[] = null;

            // get current part of indexes
            for (int i=0; i<currBlockSize; ++i)
                curRedIndex.add(indexTemp.get(curBlockBaseRow+i));

            // fill curent part of matrix
            for (int i = 0; i<currBlockSize; ++i)
                for (int j = 0; j<reduceMtrx.getNumCol(); ++j)
                    curRedMtrx[i][j] = dStats[j].getNormVal(reduceMtrx.getElement(curBlockBaseRow+i,j));

            // Advanced after the block is copied, so the next block starts where this one ended.
            curBlockBaseRow += currBlockSize;
            
            // reduce selected record
        
            try {
                // Returns positions within this block, from 0 to currBlockSize - 1, of the rows to
                // keep. The threshold passed is one minus the default confidence.
                selWorkingBIndices = Clustering.getPrefClusterPoints(curRedMtrx,currBlockSize,currentRedSize,1.0-confidence,false);
            }
            catch(Exception ex){
        
                msg =  String.format("failed in getPrefClusterPoints(), %s", ex.getMessage());
                s_logger.log(Level.SEVERE,msg,ex);

                throw new SCANException(SCANException.ERR_CODE.INTERNAL, msg);
            }
        
            
            // Flag 1 marks a kept row; every other row of the block is marked as reduced below.
            Arrays.fill(curRedFlags, 0);
            
            for (int i = 0; i<selWorkingBIndices.length; ++i)
                curRedFlags[selWorkingBIndices[i]] = 1;
            
            // Change this row in the hash as rejected due to size

            List<StatAnalysisObj> statList = new ArrayList<>(hsmStats.values());

            for (int i = 0; i<curRedIndex.size(); ++i)
        
                if (curRedFlags[i] == 0)
                    try{
                        int rejReasons;
                        // curRedIndex maps the block position back to the dataMtrx row, which is
                        // also the entry's position in statList.
                        int rowPos = curRedIndex.get(i);
                        rejReasons = statList.get(rowPos).getRejected().intValue();
                        // OR keeps any earlier reasons on the row.
                        rejReasons |= Consts.REJ_REDUCED;
                        statList.get(rowPos).setRejected(BigDecimal.valueOf(rejReasons));
                    }
                    catch(Exception ex) {
                        msg = String.format("internal error in reduce: %s", ex.getMessage());
                        s_logger.log(Level.SEVERE, msg, ex);
                        throw new SCANException(SCANException.ERR_CODE.INTERNAL, msg);
                    }
        }

    }


    /**
     * Yields null while resultMtrx is null, that is, until an imputation in this object has
     * completed.
     */
    public SigGroupOutput getResultData() {
        
        SigGroupOutput sgo = new SigGroupOutput();
        
        if (resultMtrx == null)
            return null;


        return sgo;
    }
    
    
    /**
     * Walks hsmSG in order and turns each timestamp's signals into one matrix row plus one
     * StatAnalysisObj holding its missingness percentage, alarm count and rejection bits. The
     * first entry fixes the column count and the signal names. Every later entry must list the
     * same names in the same order, or the whole build fails with SCANException. Must run before
     * the other public methods here.
     */
    public void buildDataMatrix() throws SCANException {

        int i = 0;
        int maxMatrixRows = 0;
        int maxMatrixCols = 0;
        int misCnt = 0, alarmCnt = 0;
        boolean firstEntry = true;
        
        Iterator it = hsmSG.entrySet().iterator();
        List<Double> valsTemp = new ArrayList<>(hsmSG.size());
        hsmStats = new LinkedHashMap<>();
        
        String[] calValOrder = null;
        
        boolean obsFirst = true;  // first is observed value
        boolean prdFirst = false; // first is predicted value
        boolean obsSubstitute = false;
        boolean prdSubstitute = true;
        
        String reduceMethod = "Clustering";
        
        int alarmsLimit = 0;
        double misLimit = 0;
        
        int rejReasons = 0;
        
        s_logger.log(Level.FINEST,"Entring buildDataMatrix()");

        // Percentage of missing signals a row may have before it gets REJ_MISSINGNESS; the
        // comparison is strictly greater-than.
        misLimit =  Double.parseDouble(ScannerProps.getInstance().getScanProp("misLimit"));
        
        // Rows with more alarms than this get REJ_ALARMS.
        alarmsLimit = Integer.parseInt(ScannerProps.getInstance().getScanProp("maxAlarms"));
        
        reduceMethod = ScannerProps.getInstance().getScanProp("reduce");
        
        if (!"Clustering".equalsIgnoreCase(reduceMethod))
            // if reduce is set to some other methods but clustering
            doReduce = false;
        
        // Comma-separated sources such as Prd,Obs,EM. The first item picks the preferred value,
        // later Obs or Prd items become fallbacks, and EM turns imputation on, so Prd,Obs,EM gives
        // prdFirst, obsSubstitute and doImpute. Without the property, observed values are
        // preferred and predicted ones are the fallback.
        String cvo = ScannerProps.getInstance().getScanProp("calValOrder");
        
        if (cvo != null) {
            calValOrder = cvo.split(",");
            
            // initialize, disable all
            
            obsFirst = false;
            prdFirst = false;
            obsSubstitute = false;
            prdSubstitute = false;
            doImpute = false;
            
            // Only position 0 can set a First flag. Tokens are matched ignoring case but are not
            // trimmed, so a space after a comma stops a match; unknown tokens are ignored.
            for (int j=0; j<calValOrder.length; j++) {
                if (calValOrder[j].equalsIgnoreCase("Obs") ) {
                    if (j == 0)
                        obsFirst = true;
                    else 
                        obsSubstitute = true;
                }
                else if (calValOrder[j].equalsIgnoreCase("Prd")) {
                    if (j == 0)
                        prdFirst = true;
                    else
                        prdSubstitute = true;
                }
                else if (calValOrder[j].equalsIgnoreCase("EM"))
                    doImpute = true;
            }
        }
        
        
        while (it.hasNext()){
            misCnt = alarmCnt = 0;
            rejReasons = 0;
            try {
                Map.Entry pair = (Map.Entry)it.next();
                String ts = (String) pair.getKey();
                List<RawSignal> rsg = (List<RawSignal>)pair.getValue();

                List<String> sigNames = new ArrayList<>();
                
                if (!firstEntry){
                    
                    for (RawSignal rSig: rsg)
                    {
                        sigNames.add(rSig.getSignalName());
                        
                        // The checks run in a fixed order: the first-choice source, then
                        // predicted, then observed as fallbacks, whatever their order after the
                        // first item. A cell with no usable value gets MISVAL and counts as
                        // missing.
                        if (obsFirst && (rSig.getObsValue() != null))
                            valsTemp.add(rSig.getObsValue().doubleValue());
                        
                        else if (prdFirst && (rSig.getPredValue() != null))
                            valsTemp.add(rSig.getPredValue().doubleValue());
                        
                        else if (prdSubstitute && (rSig.getPredValue() != null))
                            valsTemp.add(rSig.getPredValue().doubleValue());
                        
                        else if (obsSubstitute && (rSig.getObsValue() != null))
                            valsTemp.add(rSig.getObsValue().doubleValue());
                        
                        else {
                            valsTemp.add(MISVAL);   // missing value
                            misCnt ++;
                        }
                        
                        // Any non-null fault indicator counts as one alarm for the row.
                        if (rSig.getFaultDetected() != null)
                            alarmCnt++;
                        
                        
                    }

                    // This row's names are compared with the first row's, because each column must
                    // hold the same signal in every row.
                    String tempNames[] = new String[sigNames.size()];
                    
                    sigNames.toArray(tempNames);
                    
                    
                    // make sure that names are the same
                    
                    if (!Arrays.equals(signalNames, tempNames)) {
                        String msg =  String.format("internal inconsistency error.");
                        
                        s_logger.log(Level.SEVERE, msg);
                        // Thrown inside the try, so the catch below wraps it again as an INTERNAL
                        // SCANException with its own message prefix.
                        throw new SCANException(SCANException.ERR_CODE.INTERNAL, msg);
                    }

                } else {
                    // The row count covers every hsmSG entry, rejected or not; the column count is
                    // the first row's signal count.
                    maxMatrixCols = rsg.size();
                    maxMatrixRows = hsmSG.size();
                    
                    for (RawSignal rSig: rsg)
                    {
                        sigNames.add(rSig.getSignalName());
                        
                        if (obsFirst && (rSig.getObsValue() != null))
                            valsTemp.add(rSig.getObsValue().doubleValue());
                        
                        else if (prdFirst && (rSig.getPredValue() != null))
                            valsTemp.add(rSig.getPredValue().doubleValue());
                        
                        else if (prdSubstitute && (rSig.getPredValue() != null))
                            valsTemp.add(rSig.getPredValue().doubleValue());
                        
                        else if (obsSubstitute && (rSig.getObsValue() != null))
                            valsTemp.add(rSig.getObsValue().doubleValue());
                        
                        else {
                            valsTemp.add(MISVAL);
                            misCnt++;
                        }
                        
                        if (rSig.getFaultDetected() != null)
                            alarmCnt++;
                        
                        
                    }

                    numSignals = sigNames.size();

                    signalNames = new String[numSignals];

                    sigNames.toArray(signalNames);
                        
                    
                    firstEntry = false;
                }
                
                StatAnalysisObj sao = new StatAnalysisObj();
                
                // Example: 3 missing out of 10 signals gives 30.0, and with misLimit 20 the row
                // gets REJ_MISSINGNESS. numSignals comes from the first row.
                sao.setMissingnesDegree(BigDecimal.valueOf((double)misCnt*100/numSignals));
                sao.setAlarmCnts(BigDecimal.valueOf(alarmCnt));
                
                if ((double)misCnt*100/numSignals > misLimit)
                    rejReasons |= Consts.REJ_MISSINGNESS;
                
                if (alarmCnt > alarmsLimit)
                    rejReasons |= Consts.REJ_ALARMS;
                
                // Reasons are stored as a BigDecimal of the OR-ed bit set, and later steps read
                // them back with intValue.
                sao.setRejected(BigDecimal.valueOf(rejReasons));
                
                // Uses the same keys and order as hsmSG, which keeps hsmStats positions equal to
                // matrix rows.
                hsmStats.put(ts, sao);
                
            }
            catch (Exception ex){
                String msg = String.format("internal error,%s", ex.getMessage());
                s_logger.log(Level.SEVERE, msg, ex);
                throw new SCANException(SCANException.ERR_CODE.INTERNAL, msg);
            }
        }
        
        // create Matrix from signals
        // row is one ts
        // column is signal, but we may have different number of columns
        // for different sets of rows
        
        vals = new double[valsTemp.size()];
        
        // i was declared as 0 at the top of the method and is used only here.
        for (Iterator<Double> iterator = valsTemp.iterator(); iterator.hasNext();)
            vals[i++] = iterator.next();
        
        // The name check makes every row as long as the first, so rows times columns equals the
        // number of values collected.
        dataMtrx = new Matrix(maxMatrixRows, maxMatrixCols, vals);
        
        if (DEBUG) {
            String fpath = System.getenv("T_WORK");
            String scanDbgDir = ScannerProps.getInstance().getScanProp("scanDumpDir");
            String scanDbgDirAbs = fpath + File.separator + scanDbgDir;
            // The name of the original-values dump joins modelID and the group name.
            ImputePrinter.printSignalGroup(scanDbgDirAbs + "/" + modelID +"_"+sgName+ ".orig", signalNames, "Original values of Signal Group: "+sgName, dataMtrx);
            
        }
       
    }
    
    /**
     * Rejects only rows with some missing cell.
     */
    private void rejectNonComplete(LinkedHashMap<String, StatAnalysisObj> hsm, int reason){
        rejectDataSet(hsm, true, reason);
    }
    
    /**
     * Rejects every row, complete ones included.
     */
    private void rejectWithComplete(LinkedHashMap<String, StatAnalysisObj> hsm, int reason) {
        rejectDataSet(hsm, false, reason);
    }
    
    /**
     * ORs reason into each row's rejection bits. With skipCompleteDataPoint, rows with no missing
     * cell are left alone. Errors on a row are ignored and the loop goes on.
     */
    private void rejectDataSet(LinkedHashMap<String, StatAnalysisObj> hsm, boolean skipCompleteDataPoint, int reason){
        Iterator it = hsm.entrySet().iterator();
        
        s_logger.log(Level.FINEST,"Entering rejectDataSet()");

        
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            String ts = (String) pair.getKey();
            StatAnalysisObj sao = (StatAnalysisObj) pair.getValue();
            try {
                if ((sao.getMissingnesDegree().doubleValue() == 0) && skipCompleteDataPoint)
                    continue;
                
                // Rows already rejected get the new bit too, so one row can carry several reasons.
                sao.setRejected(new BigDecimal(sao.getRejected().intValue() | reason));
                
            }
            catch (Exception ex){
                // nothing to do because of the impossible error
            }
        }

        s_logger.log(Level.FINEST,"Exiting rejectDataSet()");

                
    }
   
    // transfer records from the imputed Matrix back to original

    private void mergeDataAfterImpute(LinkedHashMap<String, StatAnalysisObj> hsm, Matrix dataMtrx, Matrix imputeMtrx ) {
        // A rejected row keeps its original values, sentinels included; only non-rejected rows
        // take values from the imputed matrix.
        Iterator it = hsm.entrySet().iterator();

        double[] tempVals = new double[dataMtrx.getMatrixCols()];
        
        // indexOrig advances for every entry, and indexImpute only for rows that are not rejected,
        // which are the rows of the imputed matrix in order.
        int indexOrig = -1;
        int indexImpute = -1;

        s_logger.log(Level.FINEST,"Entering mergeDataAfterImpute()");

        
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            String ts = (String) pair.getKey();
            StatAnalysisObj sao = (StatAnalysisObj) pair.getValue();
            
            indexOrig++;
            
            try {
                
                if (sao.getRejected().intValue() != 0)
                    continue;
                
                indexImpute++;
                
                // transfer a row with new values to the old place in the original dataMtrx
                
                imputeMtrx.getRowData(indexImpute, 0, tempVals);
                
                
                // Writes the imputed row back at its original position; with no rejected rows both
                // indices are equal.
                dataMtrx.setRowData(indexOrig, 0, tempVals);
                
            }
            catch (Exception ex){
                // nothing to do because of the impossible error
            }
        }

        s_logger.log(Level.FINEST,"Exiting mergeDataAfterImpute()");

    }


    /**
     * Finds, for each timestamp, which configured signals exceed their thresholds. DEC is a comma
     * list of name:threshold pairs such as TEMP:80, so a row whose TEMP value is 85 is reported as
     * its timestamp mapped to [TEMP]. Returns null when DEC is absent, any name is none, or no
     * configured name is a signal of this group; otherwise the map holds only rows with at least
     * one hit.
     */
    public LinkedHashMap<String, List<String>> reportDECs() {
        // return the list of decs that are above certain level

        // create new linked has map with key as date and list of dec above certain level
        LinkedHashMap<String, List<String>> hsmDEC = new LinkedHashMap<>();

        String[] decs = null;
        
        s_logger.log(Level.FINEST,"Entering reportDECs()");

        
        String decSpec = ScannerProps.getInstance().getScanProp("DEC");
        
        if (decSpec == null){
            s_logger.log(Level.FINEST,"Exiting reportDECs()");
	    return null;
        }
        
        
        decs = decSpec.split(",");

        List<String> decNames = new ArrayList<>(decs.length);
        List<Double> decThrsh = new ArrayList<>(decs.length);
        List<Integer> decCols = new ArrayList<>(decs.length);
        // split string
            
        for (int i=0; i<decs.length; i++) {
            String [] decDesc = decs[i].split(":");

            
            if (decDesc[0].equalsIgnoreCase("none")) {
                s_logger.log(Level.FINEST,"Exiting reportDECs()");
	        return null;
            }
            
            decNames.add(decDesc[0]);
            decThrsh.add(Double.parseDouble(decDesc[1]));
            // -1 marks a configured name that has no matching column yet.
            decCols.add(-1);
        }
        
        // find base matrix columns now for our signals munes
        
        boolean decExists = false;
        
        for (int i=0; i<numSignals; i++) {
            if (decNames.contains(signalNames[i])) {
                // If a name is listed twice, indexOf finds the first entry, so only that entry
                // gets the column.
                decCols.set(decNames.indexOf(signalNames[i]), i);
                if (!decExists)
                    decExists = true;
            }
        }
        

        if (decExists == false)
            return null;

        // The key at position r is the timestamp of matrix row r.
        List<String> keys = new ArrayList<>(hsmStats.keySet());

        double[] tempVals = new double[dataMtrx.getMatrixCols()];

        // for every row
        for (int rowIndex=0; rowIndex < dataMtrx.getNumRow(); rowIndex++) {

                List<String> decNamesFound = new ArrayList<>(decs.length);
                
                dataMtrx.getRowData(rowIndex, 0, tempVals);

                boolean decFound = false;

                // for each signal in this row, check if we need to record it
                for (int colIndex=0; colIndex < dataMtrx.getNumCol(); colIndex++) {
                    if (decCols.contains(colIndex)) {
                        // The test is strictly greater than the threshold. Every row is checked,
                        // rejected ones included, and a missing cell is compared as its sentinel
                        // value.
                        if (tempVals[colIndex] > decThrsh.get(decCols.indexOf(colIndex))) {
                            decNamesFound.add(decNames.get(decCols.indexOf(colIndex)));
                            decFound = true;
                        }
                    }
                }
                
                if (decFound)
                    hsmDEC.put(keys.get(rowIndex), decNamesFound);
                
        }

        s_logger.log(Level.FINEST,"Exiting reportDECs()");
	return hsmDEC;
    }


    /**
     * Builds one CalVector per timestamp with its calibration values and statistics, sends the
     * whole list in one stored-procedure call, then commits. Rejected rows are skipped only when
     * storeRejected is false. SQL errors while building or sending become SCANException.
     */
    public void store() throws SCANException {

        boolean includeRejected = true;

        int rowIndex = -1;

        List<CalVector> cvl = new ArrayList<>();
        CalVectorArr cvArr = new CalVectorArr();
        Iterator it = hsmStats.entrySet().iterator();
        
        double[] tempVals = new double[dataMtrx.getMatrixCols()];
        

        s_logger.log(Level.FINEST,"Entering store()");

        
        // check if we should store or not
        String srej = ScannerProps.getInstance().getScanProp("storeRejected");

        // Values other than true or false keep the default of including rejected rows.
        if (srej.equals("true"))
            includeRejected = true;
        else if (srej.equals("false"))
            includeRejected = false;
        
        
        while (it.hasNext()){
            CalSignal[] calSigs = new CalSignal[numSignals];

            Map.Entry pair = (Map.Entry)it.next();
            String ts = (String) pair.getKey();
            StatAnalysisObj sao = (StatAnalysisObj) pair.getValue();

            // Advanced before the skip, so rowIndex stays equal to the entry's matrix row.
            rowIndex++;


            try {
                
                if ((sao.getRejected().intValue() > 0) && !includeRejected)
                    continue;
                    
                // TODO: make it from the real statistical data 
                sao.setRms(BigDecimal.ZERO);
                sao.setIncidenceCnt(BigDecimal.ZERO);
                
                dataMtrx.getRowData(rowIndex, 0, tempVals);
                    
                // create signal array
                for (int i=0; i< numSignals; i++) {
                    calSigs[i] = new CalSignal();
                    
                    calSigs[i].setSignalName(signalNames[i]);
                    // Values are stored as they are in dataMtrx, so a cell that was never imputed
                    // keeps the missing sentinel.
                    calSigs[i].setCalibrationVal(new BigDecimal(tempVals[i]));
                }
                CalSignalArr csa = new CalSignalArr();
                csa.setArray(calSigs);
                
                // create vector record
                
                CalVector cv = new CalVector();
                
                cv.setContainerName(contName);
                // The host name field receives the signal group name.
                cv.setHostname(sgName);
                cv.setModelId(new BigDecimal(modelID));
                cv.setSignals(csa);
                cv.setStats(sao);
                cv.setTimestamp(ts);
                
                cvl.add(cv);
                
            }
            catch (SQLException se){
                String msg = String.format("sql error during store,%s", se.getMessage());
                s_logger.log(Level.SEVERE, msg, se);
                throw new SCANException(SCANException.ERR_CODE.INTERNAL, msg);
            }
        }
        try {
                CalVector[] cva = new CalVector[cvl.size()];
                
                cva = cvl.toArray(cva);
                
                cvArr.setArray(cva);

                // The driver-specific statement is needed for setORAData, which binds the array
                // object as the single parameter.
                OracleCallableStatement cs = (OracleCallableStatement)
                                conn.prepareCall("{ call CHA.SCANNER_PKG.PUT_SCANNER_OUTPUT(?) }");
                
                try {
                    cs.setORAData(1, cvArr);
                    cs.execute();
                } finally {
                    // Closed in finally, so the statement is released even when execute fails; the
                    // commit below runs only after a successful call.
                    cs.close();
                }
                
                // Commits on the shared connection, so any other pending work on it is committed
                // too.
                conn.commit();
            }
            catch (SQLException se){
                String msg = String.format("sql error during store,%s", se.getMessage());
                s_logger.log(Level.SEVERE, msg, se);
                throw new SCANException(SCANException.ERR_CODE.INTERNAL, msg);
            }
        
        
        
        s_logger.log(Level.FINEST,"Exiting store()");
    }
    
    /**
     * ORs the given reason bits into the rows whose timestamps are in hsmStats; timestamps not
     * found there are ignored. An error on one entry is logged rather than thrown, and the loop
     * carries on. Needs buildDataMatrix to have created hsmStats.
     */
    void rejectForReason(LinkedHashMap<String, Integer> hsmRej){
        // for all existing timestams mark as rejected given reason
        
        Iterator it = hsmRej.entrySet().iterator();
        
        s_logger.log(Level.FINEST,"Entering rejectForReason()");

        
        while (it.hasNext()){
            try {
                Map.Entry pair = (Map.Entry)it.next();
                String tsRej = (String) pair.getKey();
                Integer newRejReason = (Integer) pair.getValue();
                
                if (hsmStats.containsKey(tsRej)) {
                    StatAnalysisObj sao = hsmStats.get(tsRej);
                    int rejReasons = sao.getRejected().intValue();
                    rejReasons |= newRejReason.intValue();
                    sao.setRejected(BigDecimal.valueOf(rejReasons));
                }

                
            } catch (Exception ex) {
                String msg = String.format("non-expected error%s", ex.getMessage());
                s_logger.log(Level.SEVERE, msg, ex);
            }
            
        }
        
        s_logger.log(Level.FINEST,"Exiting rejectForReason()");
    }
    
    
}
