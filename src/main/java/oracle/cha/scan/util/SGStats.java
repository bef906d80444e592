/*
 * Counts how many entries in each column of a copied data matrix equal the configured
 * missing-value marker, and what percentage of the rows that is. computeMissingness must run
 * before getMissCnt or getMissPcnt, which read column 0 (count) and column 1 (percent) of the
 * signals-by-2 miss matrix.
 */
package oracle.cha.scan.util;

import oracle.cha.scan.core.ScannerProps;

public class SGStats extends Matrix
{
	private double NA = -9999;
	private int nObs;
	private int nSigs = getNumCol();
	private Matrix miss;

	public SGStats(Matrix ds)
	{
		super(ds);
		nObs = getNumRow();
		miss = new Matrix(ds.getMatrixCols(), 2);
	}
   
	public void computeMissingness()
	{
		int obsCnt = 0;
		// The marker is read again from the scanner properties on every call, replacing the -9999
		// default.
		NA = Double.parseDouble(ScannerProps.getInstance().getScanProp("misValue"));
		
		miss.setZero();
		for (int c = 0; c < nSigs; c++)
		{
			obsCnt = 0;
			for (int r = 0; r < nObs; r++)
			{
				if (getElement(r, c) != NA)
				{
					obsCnt++;
				}
			}
			miss.setElement(c, 0, nObs - obsCnt);
			// For example, 5 missing values out of 200 rows stores 5 and 2.5.
			miss.setElement(c, 1, (nObs - obsCnt) * 100.0 / nObs);
		}
	}
   
 	public int getMissCnt(int sigIndex)
	{
		return (int) miss.getElement(sigIndex, 0);
	}
	
	public double getMissPcnt(int sigIndex)
	{
		return miss.getElement(sigIndex, 1);
	}
}
