package oracle.cha.scan.util;

import java.util.Arrays;

/**
 * A dense matrix of doubles. Storage is allocated for getMaxMatrixRows x getMaxMatrixCols; the
 * logical size (getNumRow/getMatrixRows, getNumCol/getMatrixCols) can be smaller and changes with
 * setMatrixRows, addRows, deleteRow and deleteCol. Indices are 0-based, except the pivot of sweep
 * and rSweep, which is 1-based. Operations that return a Matrix return a new one.
 */
public class Matrix implements Cloneable {
	private double[][] m;
	private int rows;
	private int cols;
	private int maxCols;

	public Matrix() {
		this(0, 0);
	}

	/** A zero-filled rows x cols matrix. */
	public Matrix(int rows, int cols) {
		this.m = new double[rows][cols];
		this.rows = rows;
		this.cols = cols;
		this.maxCols = cols;
	}

	/** Copies vals, which holds the rows one after another. */
	public Matrix(int rows, int cols, double[] vals) {
		this(rows, cols);
		for (int r = 0; r < rows; r++) {
			System.arraycopy(vals, r * cols, m[r], 0, cols);
		}
	}

	/** A deep copy of the logical content of other. */
	public Matrix(Matrix other) {
		this(other.rows, other.cols);
		for (int r = 0; r < rows; r++) {
			System.arraycopy(other.m[r], 0, m[r], 0, cols);
		}
	}

	public int getNumRow() { return rows; }
	public int getNumCol() { return cols; }
	public int getMatrixRows() { return rows; }
	public int getMatrixCols() { return cols; }
	public int getMaxMatrixRows() { return m.length; }
	public int getMaxMatrixCols() { return maxCols; }

	/** Sets the logical row count; the storage and its content stay. */
	public void setMatrixRows(int rows) {
		this.rows = rows;
	}

	/** Adds n zero rows at the end, within the allocated storage. */
	public void addRows(int n) {
		for (int r = rows; r < rows + n; r++) {
			Arrays.fill(m[r], 0.0);
		}
		rows += n;
	}

	/** A copy of the logical content, row after row. */
	public double[] getMatrixData() {
		double[] vals = new double[rows * cols];
		for (int r = 0; r < rows; r++) {
			System.arraycopy(m[r], 0, vals, r * cols, cols);
		}
		return vals;
	}

	public double getElement(int r, int c) {
		return m[r][c];
	}

	public void setElement(int r, int c, double v) {
		m[r][c] = v;
	}

	/** Copies columns c0 and up of row r into out, from out[0]. */
	public void getRowData(int r, int c0, double[] out) {
		System.arraycopy(m[r], c0, out, 0, cols - c0);
	}

	/** Copies in[0..] into columns c0 and up of row r. */
	public void setRowData(int r, int c0, double[] in) {
		System.arraycopy(in, 0, m[r], c0, cols - c0);
	}

	/** Removes row r; the rows after it move up by one. */
	public void deleteRow(int r) {
		double[] gone = m[r];
		System.arraycopy(m, r + 1, m, r, m.length - r - 1);
		m[m.length - 1] = gone;
		rows--;
	}

	/** Removes column c; the columns after it move left by one. */
	public void deleteCol(int c) {
		for (double[] row : m) {
			System.arraycopy(row, c + 1, row, c, maxCols - c - 1);
		}
		cols--;
	}

	public void setZero() {
		fill(0.0);
	}

	/** Sets every element to 1 (not the identity). */
	public void setOne() {
		fill(1.0);
	}

	private void fill(double v) {
		for (int r = 0; r < rows; r++) {
			Arrays.fill(m[r], 0, cols, v);
		}
	}

	public Matrix scaleDown(double d) {
		Matrix ret = new Matrix(rows, cols);
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				ret.m[r][c] = m[r][c] / d;
			}
		}
		return ret;
	}

	public Matrix add(Matrix b) {
		Matrix ret = new Matrix(rows, cols);
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				ret.m[r][c] = m[r][c] + b.m[r][c];
			}
		}
		return ret;
	}

	public Matrix sub(Matrix b) {
		Matrix ret = new Matrix(rows, cols);
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				ret.m[r][c] = m[r][c] - b.m[r][c];
			}
		}
		return ret;
	}

	/** The matrix product this x b. */
	public Matrix multiply(Matrix b) {
		Matrix ret = new Matrix(rows, b.cols);
		for (int r = 0; r < rows; r++) {
			for (int k = 0; k < cols; k++) {
				double a = m[r][k];
				for (int c = 0; c < b.cols; c++) {
					ret.m[r][c] += a * b.m[k][c];
				}
			}
		}
		return ret;
	}

	public Matrix transpose() {
		Matrix ret = new Matrix(cols, rows);
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				ret.m[c][r] = m[r][c];
			}
		}
		return ret;
	}

	/**
	 * The sweep operator on pivot k-1 of a square matrix: with h = a[q][q], b[q][q] = -1/h,
	 * b[j][q] = b[q][j] = a[j][q]/h, and b[j][l] = a[j][l] - a[j][q]*a[q][l]/h elsewhere. A swept
	 * pivot has a negative diagonal; sweeping the moments [1, mean; mean, E(yy')] on pivot 1 gives
	 * [-1, mean; mean, covariance].
	 */
	public Matrix sweep(int k) {
		return sweep(k - 1, 1.0);
	}

	/** The reverse sweep on pivot k-1: as sweep, but b[j][q] = b[q][j] = -a[j][q]/h; undoes sweep(k). */
	public Matrix rSweep(int k) {
		return sweep(k - 1, -1.0);
	}

	private Matrix sweep(int q, double sign) {
		final double h = m[q][q];
		Matrix ret = new Matrix(rows, cols);
		for (int j = 0; j < rows; j++) {
			for (int l = 0; l < cols; l++) {
				if (j == q && l == q) {
					ret.m[j][l] = -1.0 / h;
				} else if (j == q || l == q) {
					ret.m[j][l] = sign * m[j][l] / h;
				} else {
					ret.m[j][l] = m[j][l] - m[j][q] * m[q][l] / h;
				}
			}
		}
		return ret;
	}

	/**
	 * For a swept parameter matrix whose block of unswept (missing, s[j-1] false) variables
	 * j = 1..p holds their residual covariance: the upper-triangular U with U'U equal to that
	 * block, stored at the same positions (U[k][j] for missing k <= j); all else is 0.
	 */
	public Matrix cholFactPartial(boolean[] s) {
		Matrix ret = new Matrix(rows, cols);
		int[] mis = new int[s.length];
		int nMis = 0;
		for (int j = 1; j <= s.length; j++) {
			if (!s[j - 1]) {
				mis[nMis++] = j;
			}
		}
		for (int a = 0; a < nMis; a++) {
			final int ka = mis[a];
			double d = m[ka][ka];
			for (int c = 0; c < a; c++) {
				d -= ret.m[mis[c]][ka] * ret.m[mis[c]][ka];
			}
			ret.m[ka][ka] = Math.sqrt(d);
			for (int b = a + 1; b < nMis; b++) {
				final int kb = mis[b];
				double v = m[ka][kb];
				for (int c = 0; c < a; c++) {
					v -= ret.m[mis[c]][ka] * ret.m[mis[c]][kb];
				}
				ret.m[ka][kb] = v / ret.m[ka][ka];
			}
		}
		return ret;
	}

	/** True when no element is NaN or infinite. */
	public boolean isFinite() {
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				if (!Double.isFinite(m[r][c])) {
					return false;
				}
			}
		}
		return true;
	}

	/** True when the matrix is square, symmetric and positive definite (its Cholesky factor exists). */
	public boolean isSPD() {
		if (rows != cols) {
			return false;
		}
		double[][] l = new double[rows][rows];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j <= i; j++) {
				if (Math.abs(m[i][j] - m[j][i]) > 1e-9 * Math.max(1.0, Math.abs(m[i][j]))) {
					return false;
				}
				double v = m[i][j];
				for (int k = 0; k < j; k++) {
					v -= l[i][k] * l[j][k];
				}
				if (i == j) {
					if (!(v > 0)) {
						return false;
					}
					l[i][i] = Math.sqrt(v);
				} else {
					l[i][j] = v / l[j][j];
				}
			}
		}
		return true;
	}

	/** A deep copy. */
	@Override
	public Object clone() throws CloneNotSupportedException {
		Matrix ret = (Matrix) super.clone();
		ret.m = new double[m.length][];
		for (int r = 0; r < m.length; r++) {
			ret.m[r] = m[r].clone();
		}
		return ret;
	}
}
