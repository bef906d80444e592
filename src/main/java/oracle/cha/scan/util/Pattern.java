package oracle.cha.scan.util;

import java.util.ArrayList;
import java.util.List;

public class Pattern extends Matrix
{
	private List<Integer> indexList;
	private boolean[] misPatrn;
	private int patNum;
	private int maxObs, vars;

	//Pattern class identifies the signals(sensors) that are missing from the pattern (row data)

	public Pattern(int patrnNum, int nMaxObs, int nVars)
	{
		super(nMaxObs, nVars);
		// Storage is allocated for nMaxObs rows, but the logical row count starts at 0 and grows
		// through addNewRow.
		setMatrixRows(0);
		this.maxObs = nMaxObs;
	 	this.vars = nVars;
		indexList = new ArrayList<Integer>(maxObs);
		patNum = patrnNum;
	 	misPatrn = new boolean[vars];

		// Bit vars-1 maps to index 0: with vars = 3 and patNum = 5 (binary 101), misPatrn is
		// {true, false, true}.
		for (int i = vars - 1; i >= 0; i--)
		{
			// Decode the pattern number: each set bit, most significant first, marks a signal
			misPatrn[vars - 1 - i] = (patNum & (1 << i)) != 0;			
		}
	}


	public boolean[] getMisPatrn()
	{
		return misPatrn;   
	}
   
	public int getPtrNum() 
	{ 
		return patNum; 
	} 
    
	public int getRowIndex(int ndx) 
	{ 
		return indexList.get(ndx).intValue(); 
	} 
    
	public void addNewRow(int rowIndex, double[] rowVals) throws EMException
	{
		int rowCount = getMatrixRows() + 1;
   
		// indexList holds one source row index per stored row, so both must stay the same length.
		assert(indexList.size() == getMatrixRows());
		// At most maxObs rows fit; the next one throws.
		if (rowCount <= maxObs) 
		{
			indexList.add(rowIndex);
			addRows(1);
			setRowData(getNumRow() - 1, 0, rowVals);
		}
		else
		{
			throw new EMException("Pattern exceeds maxMatrixRows");
		}
	}
}
