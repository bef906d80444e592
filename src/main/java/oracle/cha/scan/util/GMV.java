package oracle.cha.scan.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.scan.core.ScannerProps;

public class GMV {
	private static boolean DEBUG = false;
	/**
	 * Missing-value marker, compared with exact !=. It is static, so init() on one instance
	 * changes it for every instance.
	 */
	private static double NA = -9999;
	
    private int p=0;			//number of vars
    private int n=0;			//number of obs
    private int S=0;
    private final static double ZERO = 1e-12;
    private Matrix ds;
	private SGStats stat;
	private LinkedHashMap<Integer,Pattern> hmPats;
	private static final Logger lg = Logger.getLogger( GMV.class.getPackage().getName() );
	

	
	public GMV(final Matrix Y) {
		this.p=Y.getNumCol();
		this.n=Y.getNumRow();
		this.ds = new Matrix(Y);
	}
	
	/**
	 * NA must be read before computePatterns, since pattern keys depend on it. Every method that
	 * reads patterns or stats needs init() first.
	 */
	public void init() throws EMException {
		//get the config values
		NA = Double.parseDouble( ScannerProps.getInstance().getScanProp( "misValue" ));
		String dbg = ScannerProps.getInstance().getScanProp( "debug" );
		// Values other than "true" or "false" leave DEBUG as it was.
		if( dbg.equals("true") ) { DEBUG = true;
		}else if( dbg.equals("false") ) { DEBUG = false; }
		
		
		//compute the missing value patterns
		computePatterns();
		//compute the missigness Stats
		computeStats();
	}
	
	public int getNumVars() { return p; }
	public int getNumObs() { return n; }
	
    /**
     * Returns the live map, not a copy; it is null until init() has run.
     */
    public LinkedHashMap<Integer,Pattern> getPattrns() {
    	return this.hmPats;
    }
    
    /**
     * Uses EM algorithm to estimate the parameters, Theta.
     * @return Theta parameter matrix
     * @throws EMException
     */
    public Matrix estimateParams() throws EMException {
    	Matrix Tobs = new Matrix();
    	Matrix Theta = new Matrix();
    	Matrix thetaClone = new Matrix();
        final LinkedHashMap<Integer,Pattern> allPats = getPattrns();
        
        Tobs =calcTobs(allPats);
        
        if(DEBUG) MatrixPrinter.printMatrix("estimateParams: the Tobs Matrix", "/tmp/mp.out", Tobs);
        //get the starting theta matrix
        Theta = getStartingTheta();
        if(DEBUG) MatrixPrinter.printMatrix("estimateParams: the starting Theta Matrix", "/tmp/mp.out", Theta);
                        
        //start the EM-imputation loop
        int iter = 1;
        int pt = 0;
        int i = 0;
        int j = 0;
        int k = 0;
		// Runs a fixed 999 iterations with no convergence test.
		for( iter = 1; iter < 1000; iter++ ) {
	        // Each iteration restarts from the observed-data moments. The E-step below only adds
	        // the expected contributions of the missing entries.
	        Matrix T = new Matrix( Tobs.getMatrixRows(), Tobs.getMatrixCols(), Tobs.getMatrixData() );
	        //process the missing value patterns
	        for(pt=getMaxPatCnt(); pt>0; pt--) {
	        	// Keys run from 2^p-1 down to 1, so patterns are visited in descending key order,
	        	// not insertion order. Key 0 (no observed value) is never visited, and its rows
	        	// add nothing.
	        	final Pattern pat = allPats.get(pt);
	        	if( pat == null ) {
	        		continue;
	        	}

	        	Matrix c = new Matrix( 1, p );
	        	final boolean[] s = pat.getMisPatrn();
	        	//first sweep Theta on the observed variables of this pattern
				for( int col=1; col <= p; col++ ) {
					// A positive diagonal marks a variable not yet swept and a negative one a
					// swept variable. Theta keeps its state from the previous pattern, so only
					// variables whose role changed are swept or reverse-swept. This leaves Theta
					// as the regression of this pattern's missing variables on its observed ones.
					//if it was observed and is not swept yet, do a sweep
					if( s[col-1] && (Theta.getElement(col, col) > 0) ) {
						// The argument is col plus one, the same offset T.sweep(1) below uses for
						// the first row and column.
						Theta=Theta.sweep(col + 1); 
					}
					//if it is missing and was swept before, reverse the sweep
					else if( !s[col-1] && (Theta.getElement(col,col) < 0) ) {
						Theta=Theta.rSweep(col + 1);
					}			        		
	        	}
	        	
        		//use the Missing pattern value matrix - pat - as the datamatrix 
            	for(i=0; i<pat.getMatrixRows(); i++) {
            		//doing the 'first-part' of what uses to be a sweep operation
            		for(j=1; j<=p;j++){
            			if( s[j-1] ) { continue; }	//only process the missing variables
            			// c[j] becomes the conditional mean of missing variable j given this row's
            			// observed values: the intercept Theta[0][j] plus each coefficient times
            			// its observed entry.
            			c.setElement( 0, j-1, Theta.getElement(0, j) );
            			for(k=1;k<=p;k++ ) {
            				if( !s[k-1] ) { continue; }
            				c.setElement(0, j-1, c.getElement(0, j-1) + Theta.getElement(k, j)*pat.getElement(i, k-1) );
            			}
            		}
            		
            		// All of c must be filled before this loop, because the k >= j term below also
            		// reads c for later missing columns.
            		for(j=1;j<=p;j++) {
            			if( s[j-1] ) { continue; }	//only process the missing variables
	            		T.setElement(0, j, T.getElement(0, j) + c.getElement(0, j-1) );
	            		T.setElement(j, 0, T.getElement(0, j) );
	            		
	            		for(k=1; k<=p; k++) {
	            			if( !s[k-1] ) { continue; }
		            		T.setElement(k, j, T.getElement(k, j) + c.getElement(0, j-1)*pat.getElement(i,k-1) );
		            		T.setElement(j, k, T.getElement(k, j) );	
	            		}
            			for(k=1; k<=p; k++) {
	            			if( s[k-1] ) { continue; }
	            			if( k >= j ) { //only the upper triangle; the lower one is mirrored
			            		// For two missing variables, the expected cross product is the
			            		// residual covariance Theta[k][j] plus the product of their
			            		// conditional means.
			            		T.setElement(k, j, T.getElement(k, j) + Theta.getElement(k, j) + c.getElement(0,k-1)*c.getElement(0,j-1) );
			            		T.setElement(j, k, T.getElement(k, j) );
	            			}
            			}
            		}
            	}		            	
	        } //end cur pattern
	        
	        //scale T to yield an updated Theta estimate, and sweep out 1st row and col.
	        T=T.scaleDown( getNumObs() );
	        // M-step: the moments are divided by n, which counts every row of ds. Sweeping the
	        // first row and column then turns them into the mean vector and covariance matrix.
	        Theta=T.sweep(1);
		}//end EM loop
        
        if(DEBUG) MatrixPrinter.printMatrix("estimateParams: the final Theta Matrix", "/tmp/mp.out", Theta);
        try {
            thetaClone=(Matrix)Theta.clone();
            // Only the covariance block, without row and column 0, is checked; the returned Theta
            // keeps them.
            thetaClone.deleteRow(0);
            thetaClone.deleteCol(0);            
			//some basic sanity checks on covariance matrix
			if( !thetaClone.isFinite() || !thetaClone.isSPD() ) {
				String msg = String.format("Error: covaraince matrix is not SPD\n" );
				lg.log( Level.SEVERE, msg );
				throw new EMException( msg );
			} else {
				return Theta;
			}
		} catch (Exception e) {
			String msg = String.format( "Error: failed to clone Theta matrix\n" );
			lg.log( Level.SEVERE, msg );
			throw new EMException( msg );
		}		
    }
    
    
    /**
     * This algorithm imputes the missing values in place in the pattern matrices.
     * @throws EMException 
     */
    public void impute() throws EMException {
    	// Unseeded, so imputed values differ from run to run.
    	Random rn = new Random();
    	Matrix Tobs = new Matrix();
    	Matrix Theta = new Matrix();
    	Matrix Chol = new Matrix();

        final LinkedHashMap<Integer,Pattern> allPats = getPattrns();
        
        //compute the Tobs matrix first
        Tobs =calcTobs(allPats);
        
        //get the parameter estimates, Theta
        try {
			// Theta passed the SPD check, so its covariance diagonals are positive when the sweeps
			// below start.
			Theta = estimateParams();
		} catch (EMException e) {
			String msg = String.format( "Error: Failed in EM processing to estimate Theta: %s", e.toString() );
			lg.log( Level.SEVERE, msg );
			e.printStackTrace();
	       	throw new EMException( msg, e );
		}
        
		Matrix z;
		//start the EM-imputation loop
        int iter=1;
		int pt = 0;
        int k=0;
        int i=0;
		
		// A single pass: each missing entry is drawn once from its conditional distribution under
		// the final Theta.
		for( iter=1; iter<2; iter++) {
	        Matrix T = new Matrix( Tobs.getMatrixRows(), Tobs.getMatrixCols(), Tobs.getMatrixData());
	        //process each missing value pattern
	        for(pt=getMaxPatCnt(); pt>0;pt--) {	            
	        	// Same descending key order as estimateParams. Rows of key 0 are never imputed and
	        	// keep their NA values.
	        	final Pattern pat = allPats.get(pt);
	        	if ( pat== null ){
	        		continue;
	        	}
	        	z=new Matrix(1,p);
	        	boolean[] s = pat.getMisPatrn();
	            	        	
            	//sweep on the observed variables of this pattern
				for( int col=1; col <= p; col++ ) {
					if( s[col-1] && (Theta.getElement(col, col) > 0) ) {
						Theta=Theta.sweep(col + 1); 
					}
					//if sign flips then perform a reverse sweep
					else if( !s[col-1] && (Theta.getElement(col,col) < 0) ) {
						Theta=Theta.rSweep(col + 1);
					}			        		
	        	}
            	
            	//get the cholesky factorization to be used to adjust the normally distributed random numbers
	        	Chol = Theta.cholFactPartial(s);
	        	
            	for(i=0;i<pat.getMatrixRows();i++) {
            		//first part of the sweep: the conditional mean of each missing value
            		for(int j=1; j<=p; j++) {
            			if( s[j-1] ) { continue; }	//only impute the missing values
            			// The missing entry is overwritten with its conditional mean. Only
            			// observed columns feed the sum, so entries already imputed in this row do
            			// not change later ones.
            			pat.setElement(i, j-1, Theta.getElement(0, j) );
            			for( k=1; k<=p; k++ ) {
            				if( !s[k-1] ) { continue; }
            				pat.setElement(i, j-1, pat.getElement(i, j-1)+ Theta.getElement(k, j)*pat.getElement(i, k-1) );
            			}
                	
            			//get the NORMALLY distributed random numbers for the missing variables
            			for( int rnum=0; rnum < p; rnum++) {
            				if( s[rnum] ) { continue; }
            				// A fresh standard normal draw is taken for every missing j, so each
            				// imputed entry uses its own draws.
            				z.setElement(0, rnum, rn.nextGaussian() );
            			}
            			//caclculate the final adjusted values for this missing value
            			for( k=1; k<=j; k++) {
            				if ( s[k-1] ) { continue; }		//again only process missing rows
            				// Adds correlated noise as the sum, over missing k up to j, of
            				// Chol[k][j] times z[k]. The abs that follows reflects a negative
            				// result rather than clipping it, so -0.3 becomes 0.3.
            				pat.setElement(i, j-1, pat.getElement(i, j-1) + Chol.getElement(k, j)*z.getElement(0, k-1) );
            			}
            			//keep the imputed values non-negative
            			pat.setElement(i, j-1, Math.abs( pat.getElement(i,j-1) ) );
		            	//now update the regression moment matrix
            			T.setElement(0, j, T.getElement(0, j) + pat.getElement(0, j-1) );

            			for( k=1; k<=p; k++ ) {
    	            		if ( !s[k-1] ) { continue; }		//observed variables
    		            	T.setElement(k, j, T.getElement(k, j) + pat.getElement(i, j-1)*pat.getElement(i, k-1) );
    		            	T.setElement(j, k, T.getElement(k, j) );
                		}
            			
    	            	for( k=1; k<=j; k++) {
    	            		if ( s[k-1] ) { continue; }		//missing variables up to j
    		            	T.setElement(k, j, T.getElement(k, j) + pat.getElement(i, j-1)*pat.getElement(i, k-1) );
    		            	T.setElement(j, k, T.getElement(k, j) );
    	            	}
            		}
            	}
	        } //end cur pattern
		}//end EM loop
	}
     
    /**
     * Sums, over every pattern except key 0, the row count, the column sums and the cross products
     * of entries observed together. Pairs with a missing variable add zero, and the result is
     * symmetric (p+1)x(p+1).
     */
    private Matrix calcTobs( final HashMap<Integer,Pattern> pats) {  
    	Matrix Tobs = new Matrix( p+1, p+1);
    	final Matrix Tcur= new Matrix( p+1, p+1);
        boolean[] s = new boolean[p];
        
        Tobs.setZero();
        
        Iterator it = pats.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry) it.next();
            final Integer patVal = (Integer) pairs.getKey();
            final Pattern pat = (Pattern) pairs.getValue();
            if(patVal == 0) { continue; }	//skip the rows with no observed value

            Tcur.setZero();
            s = pat.getMisPatrn();
            
            if(DEBUG) { MatrixPrinter.printMatrix("calcTobs:missing pattern","/tmp/mp.out", pat); }
            
            // Two rows {1,2} and {3,4} give [0,0]=2, [0,1]=4, [0,2]=6, [1,1]=10, [1,2]=14 and
            // [2,2]=20.
            Tcur.setElement( 0, 0, pat.getMatrixRows() );
            for( int c=1; c < p+1; c++) {
            	double sum = 0.0;
        		if( s[c-1] ) {
                	for( int r=0; r < pat.getMatrixRows(); r++ ) {
                		sum += pat.getElement(r, c-1);
                	}
                	Tcur.setElement( 0, c, sum );
            	}
            }
            
            for( int r=1; r < p+1; r++ ) {
            	// Only c >= r is filled; the lower triangle is mirrored once, after all patterns
            	// are summed.
            	for( int c=r; c < p+1; c++) {
                	double sum = 0.0;
            		if( s[c-1] && s[r-1] ) {
                    	for( int row=0; row < pat.getMatrixRows(); row++ ) {
                    		sum += pat.getElement(row, r-1) * pat.getElement(row, c-1);
                    	}
            		}
            		Tcur.setElement( r, c, sum );
            	}
            }
            
            if(DEBUG) { MatrixPrinter.printMatrix("missing pattern Tobs","/tmp/mp.out", Tcur ); }
            Tobs = Tobs.add(Tcur);
        }
        
        //run through the matrix and fill in the lower left triangle
        for(int r=0; r < Tobs.getMatrixRows(); r++)
        	for(int c=0; c < Tobs.getMatrixCols(); c++) {
        		if( c<r ) {
        			Tobs.setElement( r, c, Tobs.getElement(c, r));
        		}
        	}
        
        if(DEBUG) { MatrixPrinter.printMatrix("complete Tobs","/tmp/mp.out", Tobs); }
           
        return Tobs;
    }
	
    /**
     * Groups rows by their getRowAsPat key. Each Pattern keeps the source row index i, so
     * getResult can put rows back in place.
     */
    private void computePatterns() throws EMException {
    	double[] rowVals = new double[p];
    	int patNum = 0;
        Pattern ptrn;
       
        //keeps the patterns in the order they are first met
        hmPats = new LinkedHashMap<Integer, Pattern>();

        //for all rows, add the row to its missing pattern in hmPats
        for(int i=0; i<n; i++ ) {
        	ds.getRowData( i, 0, rowVals );
        	patNum = getRowAsPat( rowVals );
        	//see if this is a completely new missing pattern
        	if( (ptrn = hmPats.get( patNum ) ) == null ) {
        		//create a new Pattern and add it to the hashmap of missing patterns
        		Pattern newPat = new Pattern( patNum, ds.getNumRow(), ds.getNumCol() );
        		newPat.addNewRow(i, rowVals);	//insert the data array into the newly created Pattern
        		hmPats.put( patNum, newPat );
        	} else {
        		ptrn.addNewRow(i, rowVals);	//insert the data array into the existing Pattern
        	}
        }
    }
    
    private void computeStats() throws EMException {
    	double[] missgness = new double[p];
    	
    	//calculate the missingness of each column before imputation
		stat = new SGStats( ds );
		stat.computeMissingness();
    }
    
    /**
     * Given an array of double values, convert this to a bit-number.  Any non-missing value should have its
     * corresponding bit set in the return number.
     * @param rowVals
     * @return
     */
	public int getRowAsPat(final double[] rowVals){
		// Column 0 is the highest bit. With p=3 and only column 1 missing, the key is 4 + 1 = 5.
		// Keys stay distinct only while p is at most 31, since the sum is cast back to int.
		int pat=0;
		for( int i=0; i < p; i++ ) {
			if( rowVals[i] != NA ) {
				pat+=Math.pow( 2, p-1-i );
			}
		}
		return pat;
	}
	
	/**
	 * This method constructs a Matrix of size [p+1,p+1] holding the starting theta parameter:
	 * -1 in [0,0], the mean vector in the rest of the first row and column, and the
	 * covariance matrix in the remaining submatrix.
	 * @return
	 * @throws EMException
	 */
	public Matrix getStartingTheta() throws EMException{
		// Layout for p=2: [[-1, m1, m2], [m1, v11, v12], [m2, v12, v22]]; the -1 marks row 0 as
		// already swept.
		final int p = getNumVars();
		Matrix vcMat = new Matrix();
		Matrix muColVec = new Matrix();
		Matrix ret = new Matrix( p+1, p+1);
        ret.setZero();
        Pattern ptrnComp = null;
								
         //get the hashmap of Patterns
        final LinkedHashMap<Integer,Pattern> hmPat = getPattrns();

        //get the pattern with no missing value
        int patVal = getBitsAsNum( getNumVars() );
        //get the matrix for this pattern
        if( (ptrnComp = hmPat.get( patVal )) != null && ptrnComp.getNumRow() > p ) {
        	// Complete rows are used only when there are more than p of them, so the sample
        	// covariance can be full rank. Otherwise, the fallback gives column means over
        	// observed values and a diagonal covariance.
        	vcMat = calcVarCov( ptrnComp );
        	muColVec = calcMuVector( ptrnComp);
        } else {
        	//fall back to the means and variances of the whole data
        	muColVec = calcMuVector();
        	if( muColVec != null ) {
        		vcMat = calcVar( ds, muColVec );
        	}
        }
        
		//check for complete missing columns, or columns with too few values
		if( muColVec == null || vcMat == null ) {
			String msg = String.format( "Error: failed to construct starting Theta; severe missigness.\n");
			lg.log( Level.SEVERE, msg );			
			throw new EMException( msg );
		}
	
		//some basic sanity checks on covariance matrix
		if( vcMat.isFinite() && vcMat.isSPD() ) {
			//set the top left hand corner to -1, the mean vector in the first row and column
			for( int r=0; r < p+1; r++ ) {
	        	for( int c=0; c < p+1; c++ ) {
		        	if( r!=0 && c!=0) {
		        		ret.setElement( r, c, vcMat.getElement(r-1,c-1));
		        	} else if( r==0 && c==0 ) {
		        		ret.setElement( 0, 0, -1);
		        	} else if( c==0 ) {
		        		ret.setElement( r, c, muColVec.getElement(r-1, 0));
		        	} else {
		        		ret.setElement( r, c, muColVec.getElement(c-1, 0));
		        	}
	        	}
	        }
        
			return ret;
		} else {
	    	String msg = String.format( "Error: the initial covariant matrix is not SPD.\n" );
	    	lg.log( Level.SEVERE, msg );
	    	throw new EMException( msg );
		}
	}
	
	public int getBitsAsNum(int bits) {
		// Returns 2^bits - 1, e.g. 7 for 3, the key of a row with no missing value.
		int num=0;
		for(int i=0; i<bits;i++)
			num+=Math.pow(2, i);
		
		return num;
	}
	
	public int getMaxPatCnt(){
		// Same value as getBitsAsNum(p): the largest possible key.
		int num=0;
		for(int i=0; i<p; i++) {
			num+=Math.pow(2, i);
		}
		return num;
	}
	
	//retrieve all the patterns and create a matrix of doubles
	public Matrix getResult() throws EMException {
		// Writes each pattern row back to its original position. Rows of key 0 come back with
		// their NA values.
		final LinkedHashMap<Integer,Pattern> hmPats = getPattrns();
		final Matrix resultMat = new Matrix( getNumObs(), getNumVars() );
		Pattern pat = null;
		
        Iterator it = hmPats.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Integer val = (Integer) pair.getKey();
            pat = (Pattern) pair.getValue();
            double[] vals = new double[getNumVars()];
            for( int i=0; i < pat.getMatrixRows(); i++ ) {
            	pat.getRowData( i, 0, vals );
            	resultMat.setRowData( pat.getRowIndex(i), 0, vals );
            }
        }
        
        return resultMat;
	}
	
	
	/*******************************************************************
	 * =========== utility methods ===========================
	 *******************************************************************/
	
    private Matrix calcVarCov( final Matrix y ) {
    	final int nVars = y.getNumCol();
    	final int nObs = y.getNumRow();
    	Matrix ret = new Matrix( nVars, nVars );
    	Matrix ones = new Matrix( nObs, nObs );
		Matrix a = new Matrix( nObs, nVars );
		
    	//center the columns by subtracting the column means
		ones.setOne();
		// Multiplying the all-ones matrix by y puts each column sum in every row, and dividing by
		// nObs gives the means to subtract. This needs nObs squared storage. The divisor nObs-1
		// turns column {1,3} into mean 2 and variance (1+1)/1 = 2.
		a = ones.multiply( y );
		a = a.scaleDown( nObs );
		a = y.sub( a );
		ret = a.transpose().multiply( a );
		ret = ret.scaleDown( nObs-1 );
    	
    	return ret;
    }
    
    public Matrix calcVar( ) {
    	return calcVar( this.ds, calcMuVector() );
    }
    
    /**
     * Calculate the variance of the columns only; so we get a diagonal only matrix of the cov-var-matrix.
     * @param y
     * @param mu
     * @return
     */
    private Matrix calcVar( final Matrix y, final Matrix mu ) {
    	final int nVars = y.getNumCol();
    	final int nObs = y.getNumRow();
    	int obsCnt = 0;
    	double mean = 0.0;
    	double var = 0.0;
    	Matrix ret = new Matrix( nVars, nVars );
		    	
    	ret.setZero();
    	for( int c=0; c < nVars; c++) {
    		obsCnt=0;
    		var = 0.0;
    		mean = mu.getElement(c,0);
    		for( int r=0; r < nObs; r++ ) {
    			if( y.getElement( r, c ) != NA ){
    				obsCnt++;
    	    		var += (y.getElement(r,c)-mean)*(y.getElement(r,c)-mean);
    			}
    		}
    		// Every column needs at least nVars+2 observed values, e.g. 5 when nVars is 3.
    		// Otherwise the whole result is null.
    		if( obsCnt <= nVars+1 ) {
    			//this column contains too many missing values, so discarding this
    			return null;
    		}
    		ret.setElement( c, c, var/(obsCnt-1));
    	}
    	
    	return ret;
    }
    
    /**
     * Fills along the row-axis with mean, min, max, median.  For each column k, [k,0] = mean, [k,1] = min, [k,2] = max, [k,3] = median
     * @return
     */
    public Matrix calcMuVector( ) {
    	return calcMuVector( ds );
    }
    private Matrix calcMuVector( final Matrix y ) {
    	final int nVars = y.getNumCol();
    	final int nObs = y.getNumRow();
    	List<Double> datarr = new ArrayList<Double>( nObs );
    	int obsCnt = 0;
    	double mean = 0.0;
    	final int meanCol = 0;
    	final int minCol=1;
    	final int maxCol=2;
    	final int medianCol=3;
    	Matrix ret = new Matrix( nVars, 4);
    	
    	ret.setZero();
    	for( int c=0; c < nVars; c++) {
    		obsCnt=0;
    		mean = 0.0;
    		// NA doubles as the "not set yet" mark for min and max; values equal to NA never reach
    		// these checks.
    		double min = NA;
    		double max = NA;
    		double median = NA;
    		
    		datarr.clear();
    		for( int r=0; r < nObs; r++ ) {
    			if( y.getElement( r, c ) != NA ){
    				obsCnt++;
    				mean+=y.getElement(r, c);
    				//compute the min
    				if( min == NA) { min=y.getElement(r, c); }
    				else if( min > y.getElement(r, c) ) { min = y.getElement(r, c); }
    				//compute the max
    				if( max == NA) { max=y.getElement(r, c); }
    				else if( max < y.getElement(r, c) ) { max = y.getElement(r, c); }
    				//load up the median array list
    				datarr.add( y.getElement(r, c) );
    			}
    		}
    		// One column with no observed value makes the whole result null.
    		if( obsCnt > 0 ) {
    			ret.setElement( c, meanCol, mean/obsCnt );
    			ret.setElement( c, minCol, min );
    			ret.setElement( c, maxCol, max );
    			
    			//calc the median
                Double medianArr[] = new Double[datarr.size()];
                medianArr = datarr.toArray(medianArr);                
                Arrays.sort(medianArr);
                // An even count averages the two middle values, e.g. {1,2,4,9} gives 3.
                if( medianArr.length % 2 == 0 ) {
                	median = (medianArr[(medianArr.length/2) - 1] + medianArr[medianArr.length/2]) / 2.;
                } else {
                	median = medianArr[(medianArr.length/2)]; 
                }	
                ret.setElement( c, medianCol, median );
    		} else {
    			//this column is completely missing, so discarding this
    			return null;
    		}
    	}
    	
    	return ret;
    }
    
    public SGStats getStats() { return stat; }
}
