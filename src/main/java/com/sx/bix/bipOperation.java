/*
 * Reads and writes bip records, each made of one row in bip plus dependent rows in bip_type,
 * bip_certificate and bip_skill, all joined on bip_id. A bipObject carries the data twice: as
 * member objects (o_base, o_type, o_certificate, o_skill) and as string arrays (str_base,
 * str_type, str_certificate, str_skill). Writes call objToStr before reading the arrays, and
 * queries fill the arrays before calling strToObj. Most operations first check that the manager is
 * registered. Write operations open, commit and roll back a transaction themselves only when the
 * manager's mode is TRANSACTION_MODE_AUTO; in any other mode the caller owns the transaction.
 * Outcomes are reported through the shared m_rc and m_msg, so each call overwrites the status left
 * by the previous one.
 */
package com.sx.bix;

import com.sx.support.dba.DBERRCODE;
import com.sx.support.dba.dbAPI;
import com.sx.support.dba.dbSQLResult;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing both interfaces brings the RC_*, DBA_*, TRANSACTION_MODE_* and MAX_ROWS_UNLIMITED
 * constants into scope without qualification.
 */
public class bipOperation implements bixParm,DBERRCODE
{
	/**
	 * Status of the last operation, read back through getReturnCode and getReturnMessage; every
	 * exit path of the query and write methods sets both fields together.
	 */
	private int      m_rc      = RC_OK;
	private String   m_msg     = "object built";
	/**
	 * Last code returned by the dba layer; the write methods build it into their failure messages.
	 */
	private int      m_dba_rc  = DBA_OK;
	private String   m_dba_msg = "";
	private bixManager m_mgr   = null;
	private dbAPI      m_dba   = null;
	
	/**
	 * The dba object is fetched once, here, so mgr must be non-null and must already hold its dba
	 * object when this instance is built.
	 */
	public bipOperation(bixManager mgr)
	{
		m_mgr = mgr;
		m_dba = m_mgr.getDbaObject();
	}
	
	/** operation return code */
	public int getReturnCode()
	{
		return m_rc;
	}
	
	/**get operation return message*/
	public String getReturnMessage()
	{
		return m_msg;
	}
	
	//******************************** query start **************************
	private bipObject[] queryByOneField(String f_name, String f_value)
	{
		// Shared engine for every query. It selects the bip rows, optionally filtered on one
		// column, then runs three more queries per row to collect that row's type, certificate and
		// skill rows, and finally converts the strings to member objects.
		bipObject[] bipo = null;
		String      sql4,sql3,sql2,sql1;
		String[][]  r4,r3,r2,r1;
		
		// Cap on returned objects; it is applied only to filtered queries, never to the unfiltered
		// one.
		int max_rows = m_mgr.getMaxRows();
		// The three child queries are all keyed by bip_id and reused for every parent row.
		sql2 = "select * from bip_type where bip_id = ?";
		sql3 = "select * from bip_certificate where bip_id = ?";
		sql4 = "select * from bip_skill where bip_id = ?";
		
		// An unregistered manager ends the query with RC_WARNING before any SQL runs.
		if(!m_mgr.isRegistered())
		{
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return null;
		}
		
        // A null f_name means the whole bip table. Otherwise the column name is spliced into the
        // SQL text and only the value is bound, so f_name must be a real bip column.
        if (f_name == null)
        {
			sql1 = "select * from bip";
        }
		else
		{
			sql1 = "select * from bip where "+f_name+
				   "= ?";
		}	
			
		// Parameters are passed only when there is a filter; an unfiltered query has no
		// placeholder to bind.
		r1 = queryRows(sql1, (f_name == null) ? null : new String[]{f_value});
		// queryRows returns null only when an SQLException occurred, which is distinct from an
		// empty array for no matching rows.
		if( r1 == null )
		{
			m_rc = RC_DBA_ERROR;
			m_msg= "dba call failed";

			return null;
		}
		
		// No match is reported with the bare code -2 and a null result, so callers cannot tell it
		// apart from a failure by the return value alone.
		if( r1.length == 0 )
		{
			m_rc  = -2;
			m_msg = "no result returned...";
			
			return null;
		}
		
		// Number of objects to build. For example, with max_rows 10 and 25 matches on bip_name,
		// rows is 10; with max_rows MAX_ROWS_UNLIMITED, or with no filter at all, rows is 25.
		int rows;
		if (f_name == null)
		{
			rows = r1.length;
		}
		else if (max_rows != MAX_ROWS_UNLIMITED)
		{
			rows = (r1.length > max_rows)?max_rows:r1.length;
		}
		else
		{
			rows = r1.length;
		}

		bipo = new bipObject[rows];
		
		//step first,set String arrays
		for(int i = 0; i < rows; i++)
		{
			bipo[i]          = new bipObject();
			// The parent row is stored as-is, and its first column, r1[i][0], is used below as the
			// bip_id key for the child queries.
			bipo[i].str_base = r1[i];
			
			r2 = queryRows(sql2, new String[]{r1[i][0]});
			// bip_type is treated as one row per bip, so only the first row returned is kept.
			if ( r2 != null && r2.length != 0 )
			{
				bipo[i].str_type = r2[0];
			}
			
			r3 = queryRows(sql3, new String[]{r1[i][0]});
			if ( r3 != null && r3.length != 0 )
			{
				bipo[i].str_certificate=r3;
			}
			
			r4 = queryRows(sql4, new String[]{r1[i][0]});
			// The null checks come after all three child queries have run. A failure in any one of
			// them, for any row, discards the whole result and returns null.
			if ( r2 == null || r3 == null || r4 == null )
			{
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed";
				
				return null;
			}
			// Empty child results leave the matching str_ field at whatever new bipObject() set,
			// so a bip with no skills keeps str_skill untouched.
			if ( r4 != null && r4.length != 0 )
			{
				bipo[i].str_skill = r4;
			}
		}		
		
		//step second,set bipType,bipCertificate,bipSkill objects
		for(int i = 0; i <  rows; i++)
		{
			bipo[i].strToObj();
		}
		
		m_rc  = RC_OK;
		m_msg = "operation performed successfully...";
		
		return bipo;
	}
	
	/**
	 * Runs one select and returns every row as an array of column strings in column order. It
	 * returns an empty array when nothing matches and null on any SQLException.
	 */
	private String[][] queryRows(String sql, String[] params)
	{
		try
		{
			// The connection belongs to the dba object and is not closed here; only the statement
			// is.
			PreparedStatement pstmt = m_dba.getConnection().prepareStatement(sql);
			try
			{
				if (params != null)
				{
					// JDBC placeholders are numbered from 1, so params[0] binds to the first '?'.
					for (int p = 0; p < params.length; p++)
						pstmt.setString(p+1, params[p]);
				}
				ResultSet rs = pstmt.executeQuery();
				// Every column, whatever its SQL type, is read with getString, so numeric values
				// come back as their text form and SQL NULL comes back as null.
				int cols = rs.getMetaData().getColumnCount();
				List<String[]> rows = new ArrayList<String[]>();
				while (rs.next())
				{
					String[] row = new String[cols];
					for (int c = 0; c < cols; c++)
						row[c] = rs.getString(c+1);
					rows.add(row);
				}
				rs.close();
				return rows.toArray(new String[rows.size()][]);
			}
			finally
			{
				// The finally block closes the statement whether the query returns or throws.
				pstmt.close();
			}
		}
		catch(SQLException e)
		{
			return null;
		}
	}
	
	protected bipObject[] queryAllData()
	{
		// Passes a null column name, which selects the whole bip table with no max_rows cap.
		return queryByOneField(null, null);
	}
	
	/**
	 * find a bip by specified bip id
	 * @param String - bip_id
	 * @return bipObject if found.if not found return null,m_rc and m_msg set to suit it.
	 */
	public bipObject queryById(String bip_id)
	{
		bipObject[] bipo;
		
		// Only the first match is returned. A null from queryByOneField covers not registered, dba
		// failure and no match; m_rc tells them apart.
		bipo = queryByOneField("bip_id", bip_id);
		if (bipo != null)
		{
			return bipo[0];
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * find bips by specified citizen id
	 * @param String - bip_citizenid
	 * @return bipObject[] if found.if not found return null,m_rc and m_msg set to suit it.
	 */
	public bipObject[] queryByCitizenId(String bip_citizenid)
	{
		// Returns every matching bip, up to the manager's max_rows.
		return queryByOneField("bip_citizenid", bip_citizenid);
	}

	/**find bips by specified name*/
	public bipObject[] queryByName(String bip_name)
	{
		return queryByOneField("bip_name", bip_name);
	}
	
	/**find bips by general SQL select statement*/
	public dbSQLResult queryBySql(String sql)
	{
		// The guard trims the text and compares its first six characters without regard to case,
		// so " SELECT ..." passes and "update ..." is refused before the registration check runs.
		if (!sql.trim().regionMatches(true, 0, "select", 0, 6)  )
		{
			m_msg = "only 'select' statement can be allowed to execute in this method!";
			m_rc  = RC_WARNING;
			
			return null;
		}
		
		if (!m_mgr.isRegistered())
		{
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return null;
		}
		
		// The text is handed to the dba layer unchanged. m_rc and m_msg are not updated on this
		// path, so they still describe the previous call.
		return m_dba.sqlQuerySmallData(sql);
	}
	
	/**find bips by general SQL select statement*/
	public dbSQLResult[] queryBySql(String[]sql)
	{
		// Every statement is checked before any is run, so a single non-select refuses the whole
		// batch.
		for (int i = 0; i < sql.length; i++)
		{
			if (!sql[i].trim().regionMatches(true, 0, "select", 0, 6) )
			{
				m_msg = "only 'select' statement can be allowed to execute in this method!";
				m_rc  = RC_WARNING;
				
				return null;
			}
		}
		
		if (!m_mgr.isRegistered())
		{
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return null;
		}
		
		return m_dba.sqlQuerySmallData(sql);
	}
	//******************************** query end ****************************
	
	//******************************** insert start *************************
	/**
	 * @param bipObject[]
	 * @return int 等于'0'执行成功,不等于'0'为错误代码
	 */
	public int insert_deprecated_in_20060518(bipObject[] bipo)
	{
		// Inserts each object's base, type, certificate and skill rows in that order. Values are
		// bound as parameters and nulls are written as literal SQL null. It returns m_rc, which is
		// RC_OK (0) on success.
		dbSQLResult r;
		
		// When the manager is not registered the method returns before any transaction is opened,
		// so there is nothing to roll back.
		if ( !m_mgr.isRegistered() )
		{
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}
		
		//start transaction
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
			// DBA_WARNING from the transaction start is accepted as success; any other non-OK code
			// stops the call.
			m_dba_rc  = m_dba.dbStartTransaction();
			if ( m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING )
			{
				m_rc = RC_DBA_ERROR;
				m_msg= "dba call failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		
		for (int i = 0; i < bipo.length; i++)
		{
			// objToStr runs before the str_ arrays are read, so the inserted values come from the
			// current member objects.
			bipo[i].objToStr();

			if (bipo[i].str_base != null)
			{
				// Builds a positional insert covering every column. For example, with three fields
				// {"7", null, "x"} the text becomes "insert into bip values(?,null,?)" and p holds
				// ["7","x"].
				String sql = "insert into bip values(";
				List<String> p = new ArrayList<String>();
				
				for (int j = 0; j < bipBase.FIELDS; j++)
				{
					if (j != bipBase.FIELDS - 1)
					{
						if (bipo[i].str_base[j] != null)
						{
							sql += bind(p, bipo[i].str_base[j])+",";
						}
						else
						{
							sql += "null,";
						}
					}
					else
					{
						if (bipo[i].str_base[j] != null)
						{
							sql += bind(p, bipo[i].str_base[j])+")";
						}
						else
						{
							sql += "null)";
						}
					}
				}

				// p is turned into an array in insertion order, which is the order of the '?'
				// marks in sql.
				r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
				m_dba_rc = r.getReturnCode();
				
				// In auto mode a failed statement rolls back everything this call has written so
				// far. Otherwise the rows already inserted stay in the caller's transaction and
				// only the error is returned.
				if (m_dba_rc != DBA_OK)
				{
					if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
					{//rollback
						m_dba_rc = m_dba.dbRollback();
						
						if ( m_dba_rc != DBA_OK )
						{
							m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
							
							return m_rc;
						}
						m_rc  = RC_DBA_ERROR;
						m_msg = "dba call failed and transaction rolled back";

						return m_rc;
					}
					else
					{
						m_rc = RC_DBA_ERROR;
						m_msg= "dba call failed, dba return code: "+m_dba_rc;
						
						return m_rc;
					}
				}
			}
			
			// A bip has at most one type row, so at most one statement is issued here.
			if (bipo[i].str_type != null)
			{
				String sql = "insert into bip_type values(";
				List<String> p = new ArrayList<String>();
				
				for(int j = 0; j < bipType.FIELDS; j++)
				{
					if(j != bipType.FIELDS - 1)
					{
						if (bipo[i].str_type[j] != null)
						{
							sql += bind(p, bipo[i].str_type[j])+",";
						}
						else
						{
							sql += "null,";
						}
					}
					else
					{
						if (bipo[i].str_type[j] != null)
						{
							sql += bind(p, bipo[i].str_type[j])+")";
						}
						else
						{
							sql += "null)";
						}
					}
				}

				r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
				m_dba_rc = r.getReturnCode();
				
				if(m_dba_rc != DBA_OK)
				{
					if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
					{
						m_dba_rc = m_dba.dbRollback();
						
						if ( m_dba_rc != DBA_OK )
						{
							m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
							
							return m_rc;
						}
						m_rc  = RC_DBA_ERROR;
						m_msg = "dba call failed and transaction rolled back";

						return m_rc;
					}
					else
					{
						m_rc = RC_DBA_ERROR;
						m_msg= "dba call failed, dba return code: "+m_dba_rc;
						
						return m_rc;
					}
				}
			 }
			 
			 if(bipo[i].str_certificate != null)
			 {
				// Each certificate row becomes its own insert, and the first failing row stops the
				// whole call.
				for (int j = 0; j < bipo[i].str_certificate.length; j++)
				{
					String sql = "insert into bip_certificate values(";
					List<String> p = new ArrayList<String>();
					
					for(int k = 0; k < bipCertificate.FIELDS; k++)
					{
						if(k != bipCertificate.FIELDS - 1)
						{
							if (bipo[i].str_certificate[j][k] != null)
							{
								sql += bind(p, bipo[i].str_certificate[j][k])+",";
							}
							else
							{
								sql += "null,";
							}
						}
						else
						{
							if (bipo[i].str_certificate[j][k] != null)
							{
								sql += bind(p, bipo[i].str_certificate[j][k])+")";
							}
							else
							{
								sql += "null)";
							}
						}
					}

					r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
					m_dba_rc = r.getReturnCode();
					
					if (m_dba_rc != DBA_OK)
					{
						if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
						{
							m_dba_rc = m_dba.dbRollback();
							
							if ( m_dba_rc != DBA_OK )
							{
								m_rc = RC_DBA_ERROR;
								m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
								
								return m_rc;
							}
							m_rc  = RC_DBA_ERROR;
							m_msg = "dba call failed and transaction rolled back";

							return m_rc;
						}
						else
						{
							m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed, dba return code: "+m_dba_rc;
							
							return m_rc;
						}
					}
				}
			  }
			
			  if (bipo[i].str_skill!= null)
			  {
				  // Skill rows are handled exactly like certificates: one insert per row, stopping
				  // at the first failure.
				  for(int j = 0; j < bipo[i].str_skill.length; j++)
				  {
					  String sql = "insert into bip_skill values(";
					  List<String> p = new ArrayList<String>();
					  
					  for (int k = 0; k < bipSkill.FIELDS; k++)
					  {
					  	  if (k != bipSkill.FIELDS - 1)
					  	  {
							if (bipo[i].str_skill[j][k] != null)
							{
								sql += bind(p, bipo[i].str_skill[j][k])+",";
							}
							else
							{
								sql += "null,";
							}
					  	  }
					  	  else
					  	  {
					  	  	if (bipo[i].str_skill[j][k] != null)
							{
								sql += bind(p, bipo[i].str_skill[j][k])+")";
							}
							else
							{
								sql += "null)";
							}
					  	  }
					  }

					  r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
					  m_dba_rc = r.getReturnCode();
					  
					  if (m_dba_rc != DBA_OK)
					  {	
					  	  if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
					  	  {
							  m_dba_rc = m_dba.dbRollback();
							  
							  if ( m_dba_rc != DBA_OK )
							  {
							  	m_rc = RC_DBA_ERROR;
								m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
								
								return m_rc;
							  }	
							  m_rc  = RC_DBA_ERROR;
							  m_msg = "dba call failed and transaction rolled back";

							  return m_rc;
					  	  }
					  	  else
					  	  {
					  	  	m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed, dba return code: "+m_dba_rc;
							
							return m_rc;	
					  	  }
					  }
				  }
			  }
		}

		// The commit happens only after every object's rows have been inserted, so in auto mode
		// the batch is all or nothing.
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
			m_dba_rc = m_dba.dbCommit();
			
			if ( m_dba_rc != DBA_OK )
			{
				m_rc = RC_DBA_ERROR;
				m_msg= "dba call failed and commit failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		
		m_rc  = RC_OK;
		m_msg = "operation performed successfully...";
		
		return m_rc;
	}
	
	/**
	 * @param bipObject bipo to insert
	 * @return 0 is success, otherwise failed
	 */
	public int insert(bipObject bipo)
	{
		// Wraps the single object in a one-element array and delegates to the array form of insert
		// further down.
		bipObject[] x = new bipObject[1];
		x[0] = bipo;
		return insert(x);
	}
	
	//******************************** insert end ***************************
	
	//******************************** update start *************************
	/**
	 * @param bipObject[],oldbip,newbip
	 * @return 等于'0'执行成功,不等于'0'为错误代码
	 */
	private int update_2005_old(bipObject[] oldbip, bipObject[] newbip)
	{
		// Builds update statements as literal SQL text, with no bound parameters. For each table
		// it sets only the columns whose new value differs from the old one, and records counts
		// the statements already executed.
		int         records = 0;
		dbSQLResult r;
		
		if (!m_mgr.isRegistered())
		{
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}
		
		//start transaction
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
			m_dba_rc = m_dba.dbStartTransaction();
			
			if(m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING)
			{
				m_rc = RC_DBA_ERROR;
				m_msg= "dba call failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		
		for (int i = 0; i < oldbip.length; i++)
		{
			oldbip[i].objToStr();
			newbip[i].objToStr();
			
			if (newbip[i].str_base != null)
			{
				int fu = 0;
				String sql = "update bip set ";
				
				for (int j = 0; j < bipBase.FIELDS; j++)
				{
					// A column is written when both values are set and differ, or when the old
					// value is null and the new one is set. A new null never clears a column.
					if (oldbip[i].str_base[j] != null && newbip[i].str_base[j] != null)
					{
						if (!oldbip[i].str_base[j].equals(newbip[i].str_base[j]))
						{
							// Integer columns are written unquoted and all other columns are
							// wrapped in single quotes.
							if (bipBase.isIntColumn(j))
							{
								sql += bixParm.FIELDS_BIP_BASE[j]+"="+newbip[i].str_base[j]+",";
							}
							else
							{
								sql += bixParm.FIELDS_BIP_BASE[j]+"='"+newbip[i].str_base[j]+"',";
							}
							fu++;
						}
					}
					else if (oldbip[i].str_base[j] == null && newbip[i].str_base[j] != null)
					{
						if (bipBase.isIntColumn(j))
						{
							sql += bixParm.FIELDS_BIP_BASE[j]+"="+newbip[i].str_base[j]+",";
						}
						else
						{
							sql += bixParm.FIELDS_BIP_BASE[j]+"='"+newbip[i].str_base[j]+"',";
						}
						fu++;
					}
				}
				
				if (fu > 0)
				{
					// Drops the trailing comma left by the last "col=value," piece.
					sql = sql.substring(0, sql.length() - 1);
					// The row is located by the old object's bip_id, which is the first base
					// field.
					sql+= " where bip_id='"+oldbip[i].str_base[0]+"'";
					
					r = m_dba.sqlExecute(sql);
					m_dba_rc = r.getReturnCode();
					
					if (m_dba_rc != DBA_OK)
					{
						// A rollback is attempted only in auto mode and only after at least one
						// earlier statement in this call succeeded. In every other case the method
						// returns RC_DBA_ERROR at once.
						if(records > 0 && m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
						{
							m_dba_rc = m_dba.dbRollback();
							
							if (m_dba_rc != DBA_OK)
							{
								m_rc = RC_DBA_ERROR;
								m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
								
								return m_rc;
							}
						}
						else
						{
							m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed, dba return code: "+m_dba_rc;
							
							return m_rc;
						}
					}
					
					// Counts statements that were issued; the rollback condition above depends on
					// this count.
					records++;
				}
			}
			
			if(newbip[i].str_type != null)
			{
				int fu = 0;
				String sql = "update bip_type set ";

				for (int j = 0; j < bipType.FIELDS; j++)
				{
					if (oldbip[i].str_type[j] != null && newbip[i].str_type[j] != null)
					{
						if (!oldbip[i].str_type[j].equals(newbip[i].str_type[j]))
						{
							if (bipType.isIntColumn(j))
							{
								sql += bixParm.FIELDS_BIP_TYPE[j]+"="+newbip[i].str_type[j]+",";
							}
							else
							{
								sql += bixParm.FIELDS_BIP_TYPE[j]+"='"+newbip[i].str_type[j]+"',";
							}
							fu++;
						}
					}
					else if (oldbip[i].str_type[j]==null&&newbip[i].str_type[j]!=null)
					{
						if (bipType.isIntColumn(j))
						{
							sql+=bixParm.FIELDS_BIP_TYPE[j]+"="+newbip[i].str_type[j]+",";
						}
						else
						{
							sql+=bixParm.FIELDS_BIP_TYPE[j]+"='"+newbip[i].str_type[j]+"',";
						}
						
						fu++;
					}
				}
				
				if(fu>0)
				{
					sql = sql.substring(0, sql.length() - 1);
					sql+=" where bip_id='"+oldbip[i].str_type[0]+"'";
					
					r=m_dba.sqlExecute(sql);
					m_dba_rc=r.getReturnCode();
					
					if(m_dba_rc!=DBA_OK)
					{
						if(records>0 &&m_mgr.getTransactionMode()==TRANSACTION_MODE_AUTO)
						{
							m_dba_rc=m_dba.dbRollback();
							
							if(m_dba_rc!=DBA_OK)
							{
								m_rc = RC_DBA_ERROR;
								m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
								
								return m_rc;
							}	
						}
						else
						{
							m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed, dba return code: "+m_dba_rc;
							
							return m_rc;	
						}
					}
					
					records++;
				}
			}
		
		    if (newbip[i].str_certificate != null)
		    {
				// Old and new certificate rows are paired by position j, so both arrays must list
				// the same certificates in the same order.
				for (int j = 0; j < oldbip[i].str_certificate.length; j++)
				{
					int fu=0;
					String sql="update bip_certificate set ";
				
					if (oldbip[i].str_certificate[j] != null)
					{
						for (int k = 0; k < bipCertificate.FIELDS; k++)
						{
							if (oldbip[i].str_certificate[j][k] != null && newbip[i].str_certificate[j][k] != null)
							{
								if (!oldbip[i].str_certificate[j][k].equals(newbip[i].str_certificate[j][k]))
								{
									if (bipCertificate.isIntColumn(j))
									{
										sql += bixParm.FIELDS_BIP_CERTIFICATE[k] + "=" +newbip[i].str_certificate[j][k]+",";
									}
									else
									{
										sql += bixParm.FIELDS_BIP_CERTIFICATE[k] + "='"+newbip[i].str_certificate[j][k]+"',";
									}
									fu++;
								}
							}
							else if (oldbip[i].str_certificate[j][k] == null && newbip[i].str_certificate[j][k] != null)
							{
								if (bipCertificate.isIntColumn(j))
								{
									sql+=bixParm.FIELDS_BIP_CERTIFICATE[k]+"="+newbip[i].str_certificate[j][k]+",";
								}
								else
								{
									sql+=bixParm.FIELDS_BIP_CERTIFICATE[k]+"='"+newbip[i].str_certificate[j][k]+"',";
								}
								
								fu++;
							}
						}
						
						if (fu > 0)
						{
							sql = sql.substring(0, sql.length() - 1);
							sql+=" where bip_id='"+oldbip[i].str_certificate[j][0]+"'";
							
							r=m_dba.sqlExecute(sql);
							m_dba_rc=r.getReturnCode();
							
							if (m_dba_rc != DBA_OK)
							{
								if (records > 0 && m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
								{
									m_dba_rc = m_dba.dbRollback();
									
									if ( m_dba_rc != DBA_OK )
									{
										m_rc = RC_DBA_ERROR;
										m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
										
										return m_rc;
									}
								}
								else
								{
									m_rc = RC_DBA_ERROR;
									m_msg= "dba call failed, dba return code: "+m_dba_rc;
									
									return m_rc; 
								}
							}
							
							records++;
						}
					}
				}
		    }
		  
		    if (newbip[i].str_skill != null)
		    {
				for (int j = 0; j < oldbip[i].str_skill.length; j++)
				{
					int fu=0;
					String sql="update bip_skill set ";
					
					if (oldbip[i].str_skill[j] != null)
					{
						for (int k = 0; k < bipSkill.FIELDS; k++)
						{
							if (oldbip[i].str_skill[j][k] != null && newbip[i].str_skill[j][k] != null)
							{
								if (!oldbip[i].str_skill[j][k].equals(newbip[i].str_skill[j][k]))
								{
									if (bipSkill.isIntColumn(j))
									{
										sql += bixParm.FIELDS_BIP_SKILL[k]+"=" + newbip[i].str_skill[j][k]+",";
									}
									else
									{
										sql += bixParm.FIELDS_BIP_SKILL[k]+"='"+newbip[i].str_skill[j][k]+"',";
									}
									fu++;
								}
							}
							else if (oldbip[i].str_skill[j][k] == null && newbip[i].str_skill[j][k] != null)
							{
								if (bipSkill.isIntColumn(j))
								{
									sql+=bixParm.FIELDS_BIP_SKILL[k]+"="+newbip[i].str_skill[j][k]+",";
								}
								else
								{
									sql+=bixParm.FIELDS_BIP_SKILL[k]+"='"+newbip[i].str_skill[j][k]+"',";
								}
								
								fu++;
							}
						}
						
						if (fu > 0)
						{
							sql = sql.substring(0, sql.length() - 1);
							sql+=" where bip_id='"+oldbip[i].str_skill[j][0]+"'";
							
							r=m_dba.sqlExecute(sql);
							m_dba_rc=r.getReturnCode();
							
							if (m_dba_rc != DBA_OK)
							{
								if (records > 0 && m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
								{
									m_dba_rc = m_dba.dbRollback();
									
									if (m_dba_rc != DBA_OK)
									{
										m_rc = RC_DBA_ERROR;
										m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
										
										return m_rc;
									}
								}
								else
								{
									m_rc = RC_DBA_ERROR;
									m_msg= "dba call failed, dba return code: "+m_dba_rc;
									
									return m_rc; 
								}
							}
							
							records++;
						}
					}
				}
			}
			
		}
		
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO) 
		{
		    m_dba_rc = m_dba.dbCommit();
			
			if (m_dba_rc != DBA_OK)
			{
				m_rc = RC_DBA_ERROR;
				m_msg= "dba call failed and commit failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		
		m_rc  = RC_OK;
		m_msg = "operation performed successfully...";
		
		return m_rc;
	}

	//******************************** update end ***************************
	
	/** singular update */
	public int update(bipObject oldbip, bipObject newbip)
	{
		// Wraps both objects in one-element arrays and delegates to the array form of update.
		bipObject[] o = new bipObject[1];
		bipObject[] n = new bipObject[1];
		o[0] = oldbip;
		n[0] = newbip;
		
		return update(o,n);
	}
	
	/** singular delete*/
	public int delete(bipObject bipo)
	{
		// Wraps the object in a one-element array and delegates to the batch delete.
		bipObject[] x = new bipObject[1];
		x[0] = bipo;
		
		return delete(x);
	}
	
	/** batch delete */
	public int delete(bipObject[] bipo)
	{
		// Running result of every delete statement; a single failed statement makes it false.
		boolean b=true;
		
		if(!m_mgr.isRegistered())
		{
		    m_msg="user is not registered, api call canceled";
		    m_rc=RC_WARNING;
		    
		    return m_rc;
		}
		
		//start transaction
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO) 
		{
		    // As in the other writes, DBA_WARNING from the transaction start counts as success.
		    m_dba_rc = m_dba.dbStartTransaction();
		    
		    if (m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING)
		    {
			    m_rc  = RC_DBA_ERROR;
			    m_msg = "dba call failed, dba return code: "+m_dba_rc;
			    
			    return m_rc;
		    }
		}
		
		for (int i=0;i<bipo.length;i++)
		{
			String[] sql;
			String[][] keys;
			// With base info present, the whole bip goes: the same bip_id is bound into four
			// deletes, one each on bip, bip_type, bip_certificate and bip_skill.
			if(bipo[i].o_base!=null)//delete by id
			{
				String[] id = {bipo[i].o_base.bip_id};
				sql     = new String[4];
				keys    = new String[][]{id, id, id, id};
				sql[0] = "delete from bip             "+
						 "where bip_id = ?";
						 
				sql[1] = "delete from bip_type        "+
						 "where bip_id = ?";
				
				sql[2] = "delete from bip_certificate "+
						 "where bip_id = ?";
						 
				sql[3] = "delete from bip_skill       "+
						 "where bip_id = ?";
			}
			else //delete according to member beans
			{
				// Without base info, only the listed members are deleted. For example, a type plus
				// two certificates and one skill gives count 4 and four statements.
				int count = 0;
				if (bipo[i].o_type != null)
				{
					count++;
				}
				
				if (bipo[i].o_certificate != null)
				{
					count += bipo[i].o_certificate.length;
				}
				
				if (bipo[i].o_skill != null)
				{
					count += bipo[i].o_skill.length;
				}
				
				if (count == 0)
				{
					// An object with no base and no members is refused. In auto mode the
					// transaction already opened is rolled back first.
					if (m_mgr.getTransactionMode() != TRANSACTION_MODE_AUTO)
					{
					     m_rc  = RC_APP_ERROR;
					     m_msg = "members of object are all null";
					    
					     return m_rc;
					}
					else
					{
						m_dba_rc = m_dba.dbRollback();
						
						if (m_dba_rc != DBA_OK )
						{
							m_rc = RC_DBA_ERROR;
							m_msg= "dba call failed and rollback failed, dba return code: "+m_dba_rc;
							
							return m_rc;
						}
						m_rc  = RC_APP_ERROR;
						m_msg = "members of object are all null, transaction rolled back";

						return m_rc;
					}
				}
				
				sql = new String[count];
				keys = new String[count][];
				
				int index = 0;
				if (bipo[i].o_type != null)
				{
					sql[index] = "delete from bip_type "+
								 "where bip_id = ?";
					keys[index] = new String[]{bipo[i].o_type.bip_id};
					index++;
				}
				
				if (bipo[i].o_certificate != null)
				{
					for (int j = 0; j < bipo[i].o_certificate.length; j++)
					{
						bipCertificate c = bipo[i].o_certificate[j];
						sql[index] = "delete from bip_certificate "+
								     "where bip_id = ? and bip_c_type = ? and bip_c_number = ?";
						// A certificate row is identified by bip_id, bip_c_type and bip_c_number
						// together.
						keys[index] = new String[]{c.bip_id, c.bip_c_type, c.bip_c_number};
						index++;
					}
				}
				
				if (bipo[i].o_skill != null)
				{
					for (int j = 0; j < bipo[i].o_skill.length; j++)
					{
						bipSkill s = bipo[i].o_skill[j];
						sql[index] = "delete from bip_skill "+
								     "where bip_id = ? and bip_s_type = ? and bip_s_subtype = ?";
						// A skill row is identified by bip_id, bip_s_type and bip_s_subtype
						// together.
						keys[index] = new String[]{s.bip_id, s.bip_s_type, s.bip_s_subtype};
						index++;
					}
				}
			}
			
			// All statements for one object go to the dba layer as one call, with keys[n]
			// supplying the parameters for sql[n]. It returns one result per statement.
			dbSQLResult[] r =m_dba.sqlExecute(sql, keys);
			for(int j=0;j<r.length;j++)
			    b=b&&(r[j].getReturnCode()==DBA_OK);
			// Any non-OK result fails the whole call; in auto mode everything deleted so far in
			// this call is rolled back.
			if(!b)
			{
				if (m_mgr.getTransactionMode() != TRANSACTION_MODE_AUTO)
				{ 
				    m_rc  = RC_DBA_ERROR;
				    m_msg = "dba call failed, dba return code: "+m_dba_rc;
				    
				    return m_rc;
				}
				else
				{
				    m_dba_rc = m_dba.dbRollback();
				    
				    if (m_dba_rc != DBA_OK )
				    {
					    m_rc  = RC_DBA_ERROR;
					    m_msg = "dba call failed and rollback failed, dba return code: "+m_dba_rc;
					    
					    return m_rc;
				    }
				    m_rc  = RC_DBA_ERROR;
				    m_msg = "dba call failed and transaction rolled back";

				    return m_rc;
				}
			}
		}
		
		// The commit happens only after every object has been deleted.
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
		    m_dba_rc = m_dba.dbCommit();
		    
			if (m_dba_rc != DBA_OK)
			{
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed and commit failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		
		m_rc  = RC_OK;
		m_msg = "operation performed successfully...";
		
		return RC_OK;
	}
	
	/**
	 * array version of update
	 * @param bipObject[],oldbip,newbip array must be same in length with every bipObject
	 * null item mean's error
     * @return 等于'0'执行成功,不等于'0'为错误代码
     */
    public int update(bipObject[] oldbip, bipObject[] newbip)
	{
		// Argument checks run before the registration check and before any transaction, so a
		// rejected call leaves no transaction open.
		if (oldbip == null || newbip == null)
		{
			m_rc  = RC_APP_ERROR;
			m_msg = "method call refused, parameter 'oldbip' and 'newbip' cannot be null!";
			
			return m_rc;
		}
		
		if (oldbip.length != newbip.length)
		{
			m_rc  = RC_APP_ERROR;
			m_msg = "method call refused, parameter 'oldbip' and 'newbip' is not the same size!"; 
			
			return m_rc;
		}
			
		for (int i = 0; i < oldbip.length; i++)
		{
			//base info of oldbip cannot be null
			//and the primary key must be set
			if (oldbip[i].o_base == null)
			{
				// oldbip[i] must carry base info because its bip_id anchors every statement built
				// for that object.
				m_rc  = RC_APP_ERROR;
				m_msg = "method call refused, base info in oldbip["+i+"] is null!";
				
				return m_rc;
			}
			else if (newbip[i].o_base != null && !oldbip[i].o_base.bip_id.equals(newbip[i].o_base.bip_id))
			{
				// The bip_id check applies only when newbip also has base info; a new object
				// without base is accepted.
				m_rc  = RC_APP_ERROR;
				m_msg = "method call refused, primary key of base info in " +
						"oldbip["+i+"] is not the same with that of newbip!";
				
				return m_rc;
			}
		}
		
		// The registration check comes after argument validation, so bad arguments report
		// RC_APP_ERROR even when the manager is unregistered.
		if (!m_mgr.isRegistered())
        {
            m_msg = "user is not registered, api call canceled";
            m_rc  = RC_WARNING;
        
            return m_rc;
        }
		
		//start transaction
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
			m_dba_rc = m_dba.dbStartTransaction();
			
			if (m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING)
			{
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}

		for (int i = 0; i < oldbip.length; i++)
		{
			// Both sides are converted to strings before the form* helpers compare them field by
			// field.
			oldbip[i].objToStr();
			newbip[i].objToStr();
	
			// The base row is touched only when the new object carries base info. A base with no
			// changed field produces no statement.
			if (newbip[i].o_base != null)
			{
				sqlObject so = formUpdateSQL_Base(oldbip[i].str_base, newbip[i].str_base);
				
				// A form* error returns RC_APP_ERROR without calling rollbackInAutoMode.
				if (so.err)
				{
					m_rc  = RC_APP_ERROR;
					m_msg = so.msg;
					
					return m_rc;
				}
				
				// A null sql means no column differed, so nothing is sent to the database.
				if (so.sql != null )
				{
					dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
					m_dba_rc = r.getReturnCode();
	
					if (m_dba_rc != DBA_OK)
					{
						m_rc  = RC_DBA_ERROR;
						m_msg = "dba call failed, dba return code: "+m_dba_rc;
		
						// m_rc and m_msg are set before the rollback, and the rollback's own
						// result does not change them.
						rollbackInAutoMode();
						return m_rc;
					}
				}
			}
			
			// A type on both sides is diffed and updated; a type only on the new side is inserted.
			// A type present only on the old side is left in the database.
			if(newbip[i].o_type != null && oldbip[i].o_type != null)
			{
				sqlObject so = formUpdateSQL_Type(oldbip[i].str_type, newbip[i].str_type);
				
				if (so.err)
				{
					m_rc  = RC_APP_ERROR;
					m_msg = so.msg;
					
					return m_rc;
				}
				
				if(so.sql != null)
				{
					dbSQLResult  r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
					m_dba_rc       = r.getReturnCode();
					
					if (m_dba_rc != DBA_OK)
				    {
				        m_rc  = RC_DBA_ERROR;
						m_msg = "dba call failed, dba return code: "+m_dba_rc;
		
						rollbackInAutoMode();
						return m_rc;
				    }
				}
			}
			else if(newbip[i].o_type != null && oldbip[i].o_type == null) 
			{
			    sqlObject  so = formInsertSQL_Type(newbip[i].str_type);
			    
			    if (so.err)
			    {
			        m_rc  = RC_APP_ERROR;
			        m_msg = so.msg;
			        
			        return m_rc;
			    }
			    
			    dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
			    m_dba_rc = r.getReturnCode();
			    
			    if (m_dba_rc != DBA_OK)
			    {
			        m_rc  = RC_DBA_ERROR;
					m_msg = "dba call failed, dba return code: "+m_dba_rc;
	
					rollbackInAutoMode();
					return m_rc;
			    }
			}
	
			if (newbip[i].o_certificate != null && oldbip[i].o_certificate != null)
			{
			    for (int j = 0; j < newbip[i].o_certificate.length; j++)
			    {
			        // Each new certificate is looked up among the old ones by the key bip_id,
			        // bip_c_type and bip_c_number. A match is diffed and updated, and no match is
			        // inserted. Old certificates that are absent from the new list are not
			        // deleted.
			        boolean find = false;
			        
			        for (int k = 0; k < oldbip[i].o_certificate.length; k++)
			        {
			            if (   oldbip[i].o_certificate[k].bip_id.equals(newbip[i].o_certificate[j].bip_id) 
			                && oldbip[i].o_certificate[k].bip_c_type.equals(newbip[i].o_certificate[j].bip_c_type) 
			                && oldbip[i].o_certificate[k].bip_c_number.equals(newbip[i].o_certificate[j].bip_c_number) )
			            {
			                find = true;
			                
							// The str_ arrays are indexed in parallel with the o_ arrays, so
							// str_certificate[k] must describe o_certificate[k] on each side.
							sqlObject so = formUpdateSQL_Certificate(
							        				oldbip[i].str_certificate[k], 
							        				newbip[i].str_certificate[j]);
							
							if (so.err)
							{
								m_rc  = RC_APP_ERROR;
								m_msg = so.msg;
				
								return m_rc;
							}
				
							if (so.sql != null)
							{
								dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
								m_dba_rc = r.getReturnCode();
								
								if (m_dba_rc != DBA_OK)
								{
									m_rc  = RC_DBA_ERROR;
									m_msg = "dba call failed, dba return code: "+m_dba_rc;
									
									rollbackInAutoMode();
									return m_rc;
								}
							}
			                
			                // Only the first old certificate with the same key is used.
			                break;
			            }
			            
			        }
			        
			        if (!find)
			        {
			            sqlObject so = formInsertSQL_Certificate(newbip[i].str_certificate[j]);
			            
					    if (so.err)
					    {
					    	m_rc  = RC_APP_ERROR;
							m_msg = so.msg;
							
							return m_rc;
					    }
						
						dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
						m_dba_rc = r.getReturnCode();
						
						if (m_dba_rc != DBA_OK)
						{
							m_rc  = RC_DBA_ERROR;
							m_msg = "dba call failed, dba return code: "+m_dba_rc;
							
							rollbackInAutoMode();
							return m_rc;
						}
			        }
				}
			}
			else if(newbip[i].o_certificate != null && oldbip[i].o_certificate == null)
			{
			    // Without old certificates, every new certificate is inserted.
			    for (int j = 0; j < newbip[i].o_certificate.length; j++)
			    {
			        sqlObject so = formInsertSQL_Certificate(newbip[i].str_certificate[j]);
			            
					if (so.err)
					{
						m_rc  = RC_APP_ERROR;
						m_msg = so.msg;
						
						return m_rc;
					}
					
					dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
					m_dba_rc = r.getReturnCode();
					
					if (m_dba_rc != DBA_OK)
					{
						m_rc  = RC_DBA_ERROR;
						m_msg = "dba call failed, dba return code: "+m_dba_rc;
						
						rollbackInAutoMode();
						return m_rc;
					}
				}
			}
	
			if (newbip[i].o_skill != null && oldbip[i].o_skill != null)
			{
			    // Skills follow the same match-update-or-insert rule as certificates, keyed by
			    // bip_id, bip_s_type and bip_s_subtype.
			    for (int j = 0; j < newbip[i].o_skill.length; j++)
			    {
			        boolean find = false;
			        
			        for (int k = 0; k < oldbip[i].o_skill.length; k++)
			        {
			            if (   oldbip[i].o_skill[k].bip_id.equals(newbip[i].o_skill[j].bip_id) 
			                && oldbip[i].o_skill[k].bip_s_type.equals(newbip[i].o_skill[j].bip_s_type) 
			                && oldbip[i].o_skill[k].bip_s_subtype.equals(newbip[i].o_skill[j].bip_s_subtype) )
			            {
			                find = true;
			                
							sqlObject so = formUpdateSQL_Skill(
							        				oldbip[i].str_skill[k], 
							        				newbip[i].str_skill[j]);
							
							if (so.err)
							{
								m_rc  = RC_APP_ERROR;
								m_msg = so.msg;
				
								return m_rc;
							}
				
							if (so.sql != null)
							{
								dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
								m_dba_rc = r.getReturnCode();
								
								if (m_dba_rc != DBA_OK)
								{
									m_rc  = RC_DBA_ERROR;
									m_msg = "dba call failed, dba return code: "+m_dba_rc;
									
									rollbackInAutoMode();
									return m_rc;
								}
							}
			                
			                break;
			            }
			            
			        }
			        
			        if (!find)
			        {
			            sqlObject so = formInsertSQL_Skill(newbip[i].str_skill[j]);
			            
					    if (so.err)
					    {
					    	m_rc  = RC_APP_ERROR;
							m_msg = so.msg;
							
							return m_rc;
					    }
						
						dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
						m_dba_rc = r.getReturnCode();
						
						if (m_dba_rc != DBA_OK)
						{
							m_rc  = RC_DBA_ERROR;
							m_msg = "dba call failed, dba return code: "+m_dba_rc;
							
							rollbackInAutoMode();
							return m_rc;
						}
			        }
				}
			}
			else if(newbip[i].o_skill != null && oldbip[i].o_skill == null)
			{
			    // Without old skills, every new skill is inserted.
			    for (int j = 0; j < newbip[i].o_skill.length; j++)
			    {
			        sqlObject so = formInsertSQL_Skill(newbip[i].str_skill[j]);
			            
					if (so.err)
					{
						m_rc  = RC_APP_ERROR;
						m_msg = so.msg;
						
						return m_rc;
					}
					
					dbSQLResult r = m_dba.sqlExecute(so.sql, so.params.toArray(new String[0]));
					m_dba_rc = r.getReturnCode();
					
					if (m_dba_rc != DBA_OK)
					{
						m_rc  = RC_DBA_ERROR;
						m_msg = "dba call failed, dba return code: "+m_dba_rc;
						
						rollbackInAutoMode();
						return m_rc;
					}
				}
			}
		}
		
		// Reached only when every object succeeded, so in auto mode the whole update batch commits
		// as one unit.
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
			m_dba_rc = m_dba.dbCommit();
			
			if (m_dba_rc != DBA_OK)
			{
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed and commit failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		
		m_rc  = RC_OK;
		m_msg = "operation performed successfully...";
		
		return m_rc;
	}
	
	/** in auto mode, ends the transaction of a failed update */
	private void rollbackInAutoMode()
	{
		// The code returned by dbRollback is ignored here; callers have already set the failure
		// status before calling.
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
		{
			m_dba.dbRollback();
		}
	}
    
	/**
	 * Diffs one base row and returns a parameterized update. For example, old {"1","a","b"} and
	 * new {"1","a","c"} give "update bip set <third field>=? where bip_id=?" with params
	 * ["c","1"]. When nothing differs, sql stays null.
	 */
	private sqlObject formUpdateSQL_Base(String[] old_base, String[] new_base)
	{
		sqlObject so = new sqlObject();
		int fu  = 0;
		String sql = "update bip set ";

		for (int j = 0; j < bipBase.FIELDS; j++)
		{
			// The rule matches the other form helpers: changed values and newly set values are
			// written, and a new null leaves the column alone.
			if (old_base[j] != null && new_base[j] != null)
			{
				if (!old_base[j].equals(new_base[j]))
				{
					sql+=bixParm.FIELDS_BIP_BASE[j]+"="+bind(so.params, new_base[j])+",";
					fu++;
				}
			}
			else if (old_base[j] == null && new_base[j] != null)
			{
				sql += bixParm.FIELDS_BIP_BASE[j]+"="+bind(so.params, new_base[j])+",";
				fu++;
			}
		}
		
		if (fu > 0)
		{
			sql = sql.substring(0, sql.length() - 1);
			// The key is bound after the SET values, which keeps the parameter list in the same
			// order as the '?' marks.
			sql+= " where bip_id="+bind(so.params, old_base[0]);
			so.sql = sql;
			// Each generated base update is also printed to standard output.
			System.out.println(sql);
		}
		
		return so;
	}
	
	
	private sqlObject formUpdateSQL_Type(String[] old_type, String[] new_type)
	{
		sqlObject so  = new sqlObject();
		int fu        = 0;
		String sql;
		
		sql = "update bip_type set ";
		
		for (int j = 0; j < bipType.FIELDS; j++)
		{
		    if (old_type[j] != null && new_type[j] != null)
		    {
		        if (!old_type[j].equals(new_type[j]))
				{
					sql+=bixParm.FIELDS_BIP_TYPE[j]+"="+bind(so.params, new_type[j])+",";
					
					fu++;
				}
		    }
		    else if (old_type[j]==null&&new_type[j]!=null)
			{
				sql+=bixParm.FIELDS_BIP_TYPE[j]+"="+bind(so.params, new_type[j])+",";
				
				fu++;
			}
		    
		}
		
		if (fu > 0)
		{
			sql = sql.substring(0, sql.length() - 1);
			// The type row is located by bip_id alone, which is its first field.
			sql+= " where bip_id="+bind(so.params, old_type[0]);
			so.sql = sql;
		}
		
		return so;
	}
	
	private sqlObject formUpdateSQL_Certificate(
	        String[] old_certificate, 
	        String[] new_certificate)
	{
		sqlObject so  = new sqlObject();
		int fu        = 0;
		String sql    = "update bip_certificate set ";
		
		for (int k = 0; k < bipCertificate.FIELDS; k++)
		{
			if (old_certificate[k] != null && new_certificate[k] != null)
			{
				if (!old_certificate[k].equals(new_certificate[k]))
				{
					sql+=bixParm.FIELDS_BIP_CERTIFICATE[k]+"="+bind(so.params, new_certificate[k])+",";
					
					fu++;
				}
			}
			else if (old_certificate[k]==null&&new_certificate[k]!=null)
			{
				sql+=bixParm.FIELDS_BIP_CERTIFICATE[k]+"="+bind(so.params, new_certificate[k])+",";
				
				fu++;
			}
		}
		
		if (fu > 0)
		{
			sql = sql.substring(0, sql.length() - 1);
			// The row key is read from fields 0, 2 and 3 of the old row, matching bip_id,
			// bip_c_type and bip_c_number in the WHERE clause.
			sql+=" where bip_id="+bind(so.params, old_certificate[0])+
			     " and  bip_c_type="+bind(so.params, old_certificate[2])+
				 " and  bip_c_number="+bind(so.params, old_certificate[3]);
			so.sql = sql;
		}	
		
		return so;
	}
	
	private sqlObject formUpdateSQL_Skill(String[] old_skill, String[] new_skill)
	{
		sqlObject so  = new sqlObject();
		int fu        = 0;
		String sql    = "update bip_skill set ";
		
		for (int k = 0; k < bipSkill.FIELDS; k++)
		{
			if (old_skill[k] != null && new_skill[k] != null)
			{
				if (!old_skill[k].equals(new_skill[k]))
				{
					sql+=bixParm.FIELDS_BIP_SKILL[k]+"="+bind(so.params, new_skill[k])+",";
					
					fu++;
				}
			}
			else if (old_skill[k]==null&&new_skill[k]!=null)
			{
				sql+=bixParm.FIELDS_BIP_SKILL[k]+"="+bind(so.params, new_skill[k])+",";
				
				fu++;
			}
		}
		
		if (fu > 0)
		{
			sql = sql.substring(0, sql.length() - 1);
			// The row key is read from fields 0, 2 and 3 of the old row, matching bip_id,
			// bip_s_type and bip_s_subtype.
			sql+=" where bip_id="+bind(so.params, old_skill[0])+
			     " and  bip_s_type="+bind(so.params, old_skill[2])+
				 " and  bip_s_subtype="+bind(so.params, old_skill[3]);
			so.sql = sql;
		}
		
		return so;
	}

    /**
     * Builds a full positional insert for one type row, with a '?' for each non-null value and a
     * literal null otherwise. For example, {"9", null} gives "values(?,null)" with params ["9"].
     */
    private sqlObject formInsertSQL_Type(String[] str_type)
    {
		sqlObject so = new sqlObject();
		String sql;
		
		sql = "insert into bip_type values(";
		for(int j = 0; j < bipType.FIELDS; j++)
		{
			if(j != bipType.FIELDS - 1)
			{
				if (str_type[j] != null)
				{
					sql += bind(so.params, str_type[j])+",";
				}
				else
				{
					sql += "null,";
				}
			}
			else
			{
                if (str_type[j] != null)
				{
					sql += bind(so.params, str_type[j])+")";
				}
				else
				{
					sql += "null)";
				}
			}
		}
		so.sql = sql;

		return so;
	}
	
    /**
     * Builds a full positional insert for one certificate row using the same null and placeholder
     * rule.
     */
    private sqlObject formInsertSQL_Certificate(String[] str_certificate)
    {
		sqlObject so = new sqlObject();
		String    sql;
		
		sql = "insert into bip_certificate values(";
		
		for(int k = 0; k < bipCertificate.FIELDS; k++)
		{
			if (k != bipCertificate.FIELDS - 1)
			{
				if (str_certificate[k] != null)
				{
					sql += bind(so.params, str_certificate[k])+",";
				}
				else
				{
					sql += "null,";
				}
			}
			else
			{
                if (str_certificate[k] != null)
				{
					sql += bind(so.params, str_certificate[k])+")";
				}
				else
				{
					sql += "null)";
				}
			}
		}
						
		so.sql = sql;
						
		return so;
	}
	
	/**
	 * Builds a full positional insert for one skill row using the same null and placeholder rule.
	 */
	private sqlObject formInsertSQL_Skill(String[] str_skill)
	{
		sqlObject so = new sqlObject();
		String    sql;
		
		sql = "insert into bip_skill values(";
		
		for(int k = 0; k < bipSkill.FIELDS; k++)
		{
            if (k != bipSkill.FIELDS - 1)
			{
				if (str_skill[k] != null)
				{
					sql += bind(so.params, str_skill[k])+",";
				}
				else
				{
					sql += "null,";
				}
			}
			else
			{
                if (str_skill[k] != null)
				{
					sql += bind(so.params, str_skill[k])+")";
				}
				else
				{
					sql += "null)";
				}
			}
		}			
		
		so.sql = sql;
		
		return so;
	}
	//******************************** update end ***************************
	
	//******************************** bip_blob ************************
	private void test_deprecated()
	{
	}
	
	
	/**
	 * Result of a form* helper: the SQL text, its bound values in placeholder order, and an error
	 * flag with a message.
	 */
	private class sqlObject
	{
		/**
		 * Stays null when an update finds no differing column, which callers treat as nothing to
		 * execute.
		 */
		String sql= null;
		List<String> params = new ArrayList<String>();
		/**
		 * When err is true, callers return RC_APP_ERROR with msg as the message.
		 */
		boolean err=false;
		String msg="object built";
		
		sqlObject()
		{
		}
	}
	
	/**
	 * adds value to the parameters of a statement and returns its place holder;
	 * the database reads each parameter as the type of its column
	 */
	private static String bind(List<String> params, String value)
	{
		// Calls must be made in the same order the '?' marks appear in the SQL text, because the
		// list order is the binding order.
		params.add(value);
		return "?";
	}
	
	public int bipBlobUpdate(String tn, String cn, String[][] keys, FileInputStream fis)
	{
		// The blob and text methods pass straight through to the dba object and return its code.
		// They do not check registration or update m_rc and m_msg.
		return m_dba.sqlBlobUpdate(tn, cn, keys, fis);
	}
	
	public int bipBlobUpdate(String tn, String cn, String[][] keys, String file)
	{
		return m_dba.sqlBlobUpdate(tn, cn, keys, file);
	}
	
	public int bipBlobSelect(String tn, String cn, String[][] keys, OutputStream os)
	{
		return m_dba.sqlBlobSelect(tn, cn, keys, os);
	}
	
	public int bipBlobSelect(String tn, String cn, String[][] keys, String file)
	{
		return m_dba.sqlBlobSelect(tn, cn, keys, file);
	}
	
	public int bipTextUpdate(String tn, String cn, String[][] keys, String text)
	{
		return m_dba.sqlTextUpdate(tn, cn, keys, text);
	}
	//******************************** bip_blob ************************
	
	
	//******************************** preparestatement ************************
	public int insert(bipObject[] bipo)
	{
		// Array insert used by insert(bipObject). The base row is written through a directly
		// prepared statement with typed binds. Type, certificate and skill rows go through
		// sqlExecute with string parameters.
		if (!m_mgr.isRegistered())
		{
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}
		
		//start transaction
		if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO) 
		{
			// DBA_WARNING is again accepted as a successful transaction start.
			m_dba_rc = m_dba.dbStartTransaction();
			if ( m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING )
			{
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}
		try
		{
			Connection        conn = m_dba.getConnection();
			PreparedStatement pstmt ;
			for (int i = 0; i < bipo.length; i++)
			{
				bipo[i].objToStr();
				
				if (bipo[i].str_base != null)
				{
					// The 78 placeholders must equal bipBase.FIELDS, because the loop below binds
					// indices 1 through FIELDS.
					String     sql = "insert into bip values("+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?,?,?,"+
									  "?,?,?,?,?,?,?,?)";
					pstmt = conn.prepareStatement(sql);
					try
					{
						for (int j = 0; j < bipBase.FIELDS; j++)
						{
							// Binding follows bipBase.SQL_TYPE: null becomes a typed NULL, INTEGER
							// text is parsed with Integer.parseInt, LONGVARBINARY is always bound
							// as NULL whatever the value, and everything else is bound as a
							// string.
							if (bipo[i].str_base[j] == null)
								pstmt.setNull(j+1,bipBase.SQL_TYPE[j]);
							else if (bipBase.SQL_TYPE[j] == java.sql.Types.INTEGER)
								pstmt.setInt(j+1,Integer.parseInt(bipo[i].str_base[j]));
							else if (bipBase.SQL_TYPE[j] == java.sql.Types.LONGVARBINARY)//binary column, not inserted
								pstmt.setNull(j+1,java.sql.Types.LONGVARBINARY);
							else
								pstmt.setString(j+1,bipo[i].str_base[j]);
						}
						
						// A failure here throws SQLException, which is handled by the catch at the
						// end of the method rather than by a return-code check.
						pstmt.executeUpdate();
					}
					finally
					{
						// The statement is closed even when the insert throws.
						pstmt.close();
					}
				}
				
				if (bipo[i].str_type != null)
				{
					String sql = "insert into bip_type values(";
					List<String> p = new ArrayList<String>();
					for (int j = 0; j < bipType.FIELDS; j++)
					{
						if (j != bipType.FIELDS - 1)
						{
							if (bipo[i].str_type[j] != null)
							{
								sql += bind(p, bipo[i].str_type[j])+",";
							}
							else
							{
								sql += "null,";
							}
						}
						else
						{
							if (bipo[i].str_type[j] != null)
							{
								sql += bind(p, bipo[i].str_type[j])+")";
							}
							else
							{
								sql += "null)";
							}
						}
					}
					
					// Child rows are inserted through the dba layer, so their failures come back
					// as return codes instead of exceptions.
					dbSQLResult r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
					m_dba_rc = r.getReturnCode();
					
					if (m_dba_rc != DBA_OK)
					{
						if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
						{
							m_dba_rc = m_dba.dbRollback();
							
							if (m_dba_rc != DBA_OK )
							{
								m_rc  = RC_DBA_ERROR;
								m_msg = "dba call failed and rollback failed, dba return code: "+m_dba_rc;
								
								return m_rc;
							}
							m_rc  = RC_DBA_ERROR;
							m_msg = "dba call failed and transaction rolled back";

							return m_rc;
						}
						else
						{
							m_rc  = RC_DBA_ERROR;
							m_msg = "dba call failed, dba return code: "+m_dba_rc;
							
							return m_rc;
						}
					}
				}
				
				if (bipo[i].str_certificate != null)
				{
					for (int j = 0; j < bipo[i].str_certificate.length; j++)
					{ 
						String sql = "insert into bip_certificate values(";
						List<String> p = new ArrayList<String>();
						
						for (int k = 0; k < bipCertificate.FIELDS; k++)
						{
							if (k != bipCertificate.FIELDS - 1)
							{
								if (bipo[i].str_certificate[j][k] != null)
								{
									sql += bind(p, bipo[i].str_certificate[j][k])+",";
								}
								else
								{
									sql += "null,";
								}
							}
							else
							{
								if (bipo[i].str_certificate[j][k] != null)
								{
									sql += bind(p, bipo[i].str_certificate[j][k])+")";
								}
								else
								{
									sql += "null)";
								}
							}
						}
						
						dbSQLResult r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
						m_dba_rc      = r.getReturnCode();
						
						if (m_dba_rc != DBA_OK)
						{
							if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
							{
								m_dba_rc = m_dba.dbRollback();
								
								if ( m_dba_rc != DBA_OK )
								{
									m_rc  = RC_DBA_ERROR;
									m_msg = "dba call failed and rollback failed, dba return code: "+m_dba_rc;
									
									return m_rc;
								}
								m_rc  = RC_DBA_ERROR;
								m_msg = "dba call failed and transaction rolled back";

								return m_rc;
							}
							else
							{
								m_rc  = RC_DBA_ERROR;
								m_msg = "dba call failed, dba return code: "+m_dba_rc;
								
								return m_rc;
							}
						}
					}
				}
				
				if (bipo[i].str_skill != null)
				{
					for (int j = 0; j < bipo[i].str_skill.length; j++)
					{
						String sql = "insert into bip_skill values(";
						List<String> p = new ArrayList<String>();
						
						for (int k = 0; k < bipSkill.FIELDS; k++)
						{
							if (k != bipSkill.FIELDS - 1)
							{
								if (bipo[i].str_skill[j][k] != null)
								{
									sql += bind(p, bipo[i].str_skill[j][k])+",";
								}
								else
								{
									sql += "null,";
								}
							}
							else
							{
								if (bipo[i].str_skill[j][k] != null)
								{
									sql += bind(p, bipo[i].str_skill[j][k])+")";
								}
								else
								{
									sql += "null)";
								}
							}
						}
						
						dbSQLResult r = m_dba.sqlExecute(sql, p.toArray(new String[0]));
						m_dba_rc      = r.getReturnCode();

						if (m_dba_rc != DBA_OK)
						{
							if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
							{
								m_dba_rc = m_dba.dbRollback();

								if ( m_dba_rc != DBA_OK )
								{
									m_rc  = RC_DBA_ERROR;
									m_msg = "dba call failed and rollback failed, dba return code: "+m_dba_rc;

									return m_rc;
								}	
								m_rc  = RC_DBA_ERROR;
								m_msg = "dba call failed and transaction rolled back";

								return m_rc;
							}
							else
							{
								m_rc  = RC_DBA_ERROR;
								m_msg = "dba call failed, dba return code: "+m_dba_rc;

								return m_rc;
							}
						}
					}
				}
			}
	
			// The commit is the last step inside the try, so a commit failure is reported through
			// its return code.
			if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
			{
				m_dba_rc = m_dba.dbCommit();
				
				if ( m_dba_rc != DBA_OK )
				{
					m_rc  = RC_DBA_ERROR;
					m_msg = "dba call failed and commit failed, dba return code: "+m_dba_rc;
					
					return m_rc;
				}
			}
		}
		catch(SQLException e)
		{
			// An SQLException from the base insert rolls back the whole call in auto mode. In
			// other modes it only returns RC_DBA_ERROR, and the message carries the last stored
			// dba code.
			if (m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO)
			{
				m_dba_rc = m_dba.dbRollback();
				
				if ( m_dba_rc != DBA_OK )
				{
					m_rc  = RC_DBA_ERROR;
					m_msg = "dba call failed and rollback failed, dba return code: "+m_dba_rc;
					
					return m_rc;
				}
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed and transaction rolled back";

				return m_rc;
			}
			else
			{
				m_rc  = RC_DBA_ERROR;
				m_msg = "dba call failed, dba return code: "+m_dba_rc;
				
				return m_rc;
			}
		}

		// Reached only when every object was inserted and, in auto mode, committed.
		m_rc  = RC_OK;
		m_msg = "operation performed successfully...";
		
		return m_rc;
	}
	//******************************** preparestatement end ************************
}
