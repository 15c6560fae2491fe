package com.sx.support.dba;

/**
 * Result of one statement: the return code, the rows as text (SQL NULL stays null) and the row
 * count, which is the update count for a statement that returns no rows.
 */
public class dbSQLResult implements DBERRCODE
{
	private int        m_rc   = DBA_OK;
	private String[][] m_data = null;
	private int        m_rows = 0;

	dbSQLResult( int rc, String[][] data, int rows )
	{
		m_rc   = rc;
		m_data = data;
		m_rows = rows;
	}

	public int getReturnCode()
	{
		return m_rc;
	}

	public String[][] getData()
	{
		return m_data;
	}

	public int getRows()
	{
		return m_rows;
	}
}
