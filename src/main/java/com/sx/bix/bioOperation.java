/*
 * Runs queries, inserts, updates and deletes on the bio table through the dbAPI taken from a
 * bixManager, and converts result rows to bioObject and back. Every operation first checks that
 * the manager is registered. The write methods open, commit or roll back a transaction themselves
 * only when the manager's mode is TRANSACTION_MODE_AUTO; otherwise the caller owns the
 * transaction. Each call overwrites m_rc and m_msg, which getReturnCode and getReturnMessage
 * report. SQL is built by concatenation, with text values escaped by sqlQuote.
 */
package com.sx.bix;

import com.sx.support.dba.DBERRCODE;
import com.sx.support.dba.dbAPI;
import com.sx.support.dba.dbSQLResult;

/**
 * bio数据体操作对象
 */
public class bioOperation implements bixParm, DBERRCODE {

	/**
	 * Outcome of the last call on this instance; it reads RC_OK until an operation runs.
	 */
	private int 		m_rc = RC_OK;
	private String 		m_msg = "object built";
	
	/**
	 * Raw dbAPI code of the latest database call, used only to build m_msg.
	 */
	private int 		m_dba_rc = DBA_OK;
	private String 		m_dba_msg = "";
	
	private bixManager 	m_mgr = null;
	private dbAPI 		m_dba = null;

	/**
	 * 构造方法
	 * 
	 * @param mgr	- bix管理器实例
	 */
	public bioOperation(bixManager mgr) {
		m_mgr = mgr;
		// The dbAPI is fetched once here, so every later call uses the connection object the
		// manager held at construction.
		m_dba = m_mgr.getDbaObject();
	}
	
	/**
	 * 返回bix调用返回码
	 * 
	 * @return	bix调用返回码, 0-调用成功, 其它-调用失败
	 */
	public int getReturnCode() { return m_rc; } 
	
	/**
	 * 返回bix调用返回信息
	 * 
	 * @return	bix调用返回信息
	 */
	public String getReturnMessage() { return m_msg; }
	
	/**
	 * 将字符串中的单引号转义, 用于拼接SQL字符串常量
	 */
	private static String sqlQuote(String value) {
		// Doubles each single quote so a value stays inside a SQL string literal: it's becomes
		// it''s. Null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 内部调用, 执行bio查询操作: 若f_name为null, 则返回所有数据，否则以f_name/f_value为条件查询数据.
	 * 
	 * @param f_name	- 字段名
	 * @param f_value	- 字段值
	 * @return			- 返回结果数组(对象), 若调用失败或找不到数据, 则返回null
	 */
	private bioObject[] queryByOneField(String f_name, String f_value) {
		
		// Read before the registration check; it only limits filtered queries below.
		int max_rows = m_mgr.getMaxRows();
		
		if ( ! m_mgr.isRegistered() ) {
			m_msg = "user is not registered, api call canceled";
			m_rc = RC_WARNING;
			return null;
		}
		
		String sql;
		if (f_name == null) {		
			sql = "select * from bio";
		} else {
			// f_name is put into the SQL as it is; the only callers here pass fixed column names.
			sql = "select * from bio where " + f_name + "= '" + sqlQuote(f_value) + "'";
		}
		dbSQLResult r = m_dba.sqlQuerySmallData(sql);
	    // A null result and a non-OK code both map to RC_DBA_ERROR.
	    if ( r == null || r.getReturnCode() != DBA_OK ) {
	    	m_rc = RC_DBA_ERROR;
	    	m_msg = "dba call failed";
	    	return null;
	    }
	    else if ( r.getRows() == 0 ) {
	    	// An empty result is reported as -2 with a null return, the same return value as a
	    	// failure, so callers tell the two apart only through getReturnCode.
	    	m_rc = -2;
	    	m_msg = "no result returned...";
	    	return null;
	    }
	    else {
	    	int rows;
	    	if (f_name == null) {
	    		rows = r.getRows();
	    	} else {
				// The cap applies only to filtered queries: with max_rows 10 and 25 matching rows,
				// 10 objects are returned. A full-table query, or MAX_ROWS_UNLIMITED, returns
				// every row.
				rows = ( max_rows != MAX_ROWS_UNLIMITED ) ? ( r.getRows() > max_rows ? max_rows : r.getRows() ) : r.getRows();		
	    	}
	    	
	    	bioObject[] bioo = new bioObject[rows];
	    	for (int i = 0; i < rows; i++) {
	    		bioo[i] = new bioObject();
	    		// Each object gets row i of the result in column order, as strToObj expects.
	    		bioo[i].str_base = r.getData()[i];
	    	}
	    	// Parsing runs after every object is made. A NumberFormatException from strToObj
	    	// leaves this method, and m_rc is not updated.
	    	for (int i = 0; i < rows; i++) {
	    		bioo[i].strToObj();
	    	}
	    	m_rc = RC_OK;
	    	m_msg = "operation performed successfully...";
	    	return bioo;
	    }
	}

	/**
	 * 查询所有bio数据
	 * 
	 * @return	返回结果数组(对象)
	 */
	protected bioObject[] queryAllData() {
		return queryByOneField(null, null);
	}

	/**
	 * 根据bio编号执行查询：
	 * 
	 * @param bio_id	- bio编号
	 * @return			- 返回单个bio数据体对象, 若调用失败或未找到记录则返回null
	 */
	public bioObject queryById(String bio_id) {

		bioObject[] bioo = queryByOneField("bio_id", bio_id);
		if ( bioo != null ) {
			// When several rows share the id, only the first row returned is used.
			return bioo[0];
		}
		else
			return null;
	}
	
	/**
	 * 根据bio_lrid执行查询
	 * 
	 * @param bio_lrid	- bio_lrid字段值
	 * @return			- 返回查询到的数据(数组), 调用失败或未找到则返回null
	 */
	public bioObject[] queryByLrid(String bio_lrid) {
		return queryByOneField("bio_lrid", bio_lrid);
	}
	
	/**
	 * 根据bio名称执行查询	
	 * 
	 * @param bio_name	- bio名称
	 * @return			- 返回查询到的数据(数组), 调用失败或未找到则返回null
	 */
	public bioObject[] queryByName(String bio_name) {
		return queryByOneField("bio_name", bio_name);
	}
	
	/**
	 * 
	 * 向数据库批量插入新bio数据
	 * 调用后请注意检查调用返回码, 若不为零 表示调用不成功, 根据情况处理.
	 * 
	 * @param bioo 要插入的bio数据数组
	 * @return		- 整数，调用返回码
	 */

	public int insert(bioObject[] bioo) {
		
		if ( ! m_mgr.isRegistered() ) {
			m_msg = "user is not registered, api call canceled";
			m_rc = RC_WARNING;
			return m_rc;
		}
		
		if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
			// DBA_WARNING from starting the transaction is accepted as well as DBA_OK.
			m_dba_rc = m_dba.dbStartTransaction();
			if ( m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING ) {
				m_rc = RC_DBA_ERROR;
				m_msg = "dba call failed, dba return code: " + m_dba_rc;
				return m_rc;
			}
		}
		
		for (int i = 0; i < bioo.length; i++) {
			
			// Rebuilds str_base from o_base, so edits made to o_base since the object was loaded
			// are what gets inserted.
			bioo[i].objToStr();
			String sql = "insert into bio values(";
			// Values are listed by position with no column list, so str_base order must match the
			// table's column order. Numeric slots go in unquoted, text is quoted and escaped, and
			// null becomes null. The last slot closes with ")" instead of ",": a text slot holding
			// it's gives 'it''s', and an int slot 5 gives 5.
			for (int j = 0; j < bioBase.FIELDS; j++) {
				if (j == bioBase.FIELDS - 1) {
					if (bioo[i].str_base[j] != null) {
						if ((bioBase.isIntColumn(j)) || (bioBase.isDoubleColumn(j)) ) {
							sql = sql + bioo[i].str_base[j] + ")";
						} else {
							sql = sql + "'" + sqlQuote(bioo[i].str_base[j]) + "')";
						}
					} else {
						sql = sql + "null)";
					}
				} else {
					if (bioo[i].str_base[j] != null) {
						if ((bioBase.isIntColumn(j)) || (bioBase.isDoubleColumn(j))) {	
							sql = sql + bioo[i].str_base[j] + ",";
						} else {
							sql = sql + "'" + sqlQuote(bioo[i].str_base[j]) + "',";
						}
					} else {
						sql = sql + "null,";
					}
				}
			}
			dbSQLResult r = m_dba.sqlExecute(sql);
			m_dba_rc = r.getReturnCode();
			// The first failing row stops the batch. In auto mode every row inserted by this call
			// is rolled back; in manual mode earlier rows stay pending in the caller's
			// transaction.
			if ( m_dba_rc != DBA_OK ) {
				if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
					m_dba_rc = m_dba.dbRollback();
					if ( m_dba_rc != DBA_OK ) {
						m_rc = RC_DBA_ERROR;
						m_msg = "dba call failed and rollback failed, dba return code: " + m_dba_rc;
						return m_rc;
					}
					m_rc = RC_DBA_ERROR;
					m_msg = "dba call failed and transaction rolled back";
					return m_rc;
				}
				else {
					m_rc = RC_DBA_ERROR;
					m_msg = "dba call failed, dba return code: " + m_dba_rc;
					return m_rc;
				}
			}
		}
		
		if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
			// The commit covers the whole batch, so in auto mode the rows become visible together.
			m_dba_rc = m_dba.dbCommit();
			if ( m_dba_rc != DBA_OK ) {
				m_rc = RC_DBA_ERROR;
				m_msg = "dba call failed and commit failed, dba return code: " + m_dba_rc;
				return m_rc;
			}
		}
		
		m_rc = RC_OK;
		m_msg = "operation performed successfully...";
		
		return m_rc;
	}

	/**
	 * 
	 * 向数据库插入一条新bio数据
	 * 调用后请注意检查调用返回码, 若不为零 表示调用不成功, 根据情况处理.
	 * 
	 * @param bioo 要插入的bio数据
	 * @return		- 整数，调用返回码
	 */
	public int insert(bioObject bioo) {
		bioObject[] x = new bioObject[1];
		x[0] = bioo;
		// A single insert runs as a batch of one, so it gets the same transaction handling.
		return insert(x);
	}
	
	/**
	 * 向数据库批量更新bio数据，oldbio[i]为旧数据，newbio[i]为新数据
	 * 调用后请注意检查调用返回码, 若不为零 表示调用不成功, 根据情况处理.
	 * 
	 * @param oldbio 要更新的旧数据
	 * @param newbio 要更新的新数据
	 * @return		 - 整数，调用返回码
	 */
	public int update(bioObject[] oldbio, bioObject[] newbio) {
		
		if ( ! m_mgr.isRegistered() ) {
			m_msg = "user is not registered, api call canceled";
			m_rc = RC_WARNING;
			return m_rc;
		}
		
		if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
			m_dba_rc = m_dba.dbStartTransaction();
			if ( m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING ) {
				m_rc = RC_DBA_ERROR;
				m_msg = "dba call failed, dba return code: " + m_dba_rc;
				return m_rc;
			}
		}
		
		// Pairs are matched by index and the loop runs over newbio.length, so oldbio must be at
		// least as long.
		for (int i = 0; i < newbio.length; i++) {
			oldbio[i].objToStr();
			newbio[i].objToStr();
			// A pair whose new object has no o_base and no str_base is skipped.
			if (newbio[i].str_base != null) {	
				int fu = 0;
				String sql = "update bio set ";
				for (int j = 0; j < bioBase.FIELDS; j++) {
					// A column goes into SET when old and new differ, or when old is null and new
					// is not. A null new value never clears a column. If only one text slot
					// changed, from a to b, the statement becomes "update bio set <column>='b'
					// where bio_id='<old id>'".
					if ( (oldbio[i].str_base[j] != null) && (newbio[i].str_base[j] != null) ) {
						if ( ! oldbio[i].str_base[j].equals(newbio[i].str_base[j]) ) {
							
							if (bioBase.isIntColumn(j) || bioBase.isDoubleColumn(j)) {
								sql = sql + bixParm.FIELDS_BIO_BASE[j] + "=" + newbio[i].str_base[j] + ",";
							} else {
								sql = sql + bixParm.FIELDS_BIO_BASE[j] + "=" + "'" + sqlQuote(newbio[i].str_base[j]) + "',";
							}
							
							fu++;
						}
					} else if ( (oldbio[i].str_base[j] == null) && (newbio[i].str_base[j] != null) ) {
						
						if (bioBase.isIntColumn(j) || bioBase.isDoubleColumn(j)) {
							sql = sql + bixParm.FIELDS_BIO_BASE[j] + "=" + newbio[i].str_base[j] + ",";
						} else {
							sql = sql + bixParm.FIELDS_BIO_BASE[j] + "=" + "'" + sqlQuote(newbio[i].str_base[j]) + "',";
						}
						
						fu++;
					}
				}
				
				// When nothing changed, no statement runs and the pair counts as success.
				if (fu > 0) {
					// Removes the trailing comma left by the last SET item.
					sql = sql.substring(0, sql.length() - 1);
					// The row is found by the old object's bio_id, so a changed id is applied to
					// the row that had the old id.
					sql = sql + " where bio_id='" + sqlQuote(oldbio[i].str_base[0]) + "'";
					dbSQLResult r = m_dba.sqlExecute(sql);
					m_dba_rc = r.getReturnCode();
					if ( m_dba_rc != DBA_OK ) {
						if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
							m_dba_rc = m_dba.dbRollback();
							if ( m_dba_rc != DBA_OK ) {
								m_rc = RC_DBA_ERROR;
								m_msg = "dba call failed and rollback failed, dba return code: " + m_dba_rc;
								return m_rc;
							}
							m_rc = RC_DBA_ERROR;
							m_msg = "dba call failed and transaction rolled back";
							return m_rc;
						}
						else {
							m_rc = RC_DBA_ERROR;
							m_msg = "dba call failed, dba return code: " + m_dba_rc;
							return m_rc;
						}
					}
				}
			}
		}

		// Commit happens only after every pair succeeded; one failure rolls back all earlier
		// updates in auto mode.
		if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
			m_dba_rc = m_dba.dbCommit();
			if ( m_dba_rc != DBA_OK ) {
				m_rc = RC_DBA_ERROR;
				m_msg = "dba call failed and commit failed, dba return code: " + m_dba_rc;
				return m_rc;
			}
		}
		
		m_rc = RC_OK;
		m_msg = "operation performed successfully...";
		
		return m_rc;
	}
	
	/**
	 * 
	 * 向数据库更新单条bio数据, oldbio为旧数据，newbio为新数据
	 * 调用后请注意检查调用返回码, 若不为零 表示调用不成功, 根据情况处理.
	 * 
	 * @param oldbio 要更新的旧数据
	 * @param newbio 要更新的新数据
	 * @return		 - 整数，调用返回码
	 */
	public int update(bioObject oldbio, bioObject newbio) {
		bioObject[] o = new bioObject[1];
		bioObject[] n = new bioObject[1];
		o[0] = oldbio;
		n[0] = newbio;
		// Wraps the pair in one-element arrays so the batch logic and its transaction handling
		// apply.
		return update(o, n);
	}
	
	/**
	 * 批量删除bio数据
	 * 调用后请注意检查调用返回码, 若不为零 表示调用不成功, 根据情况处理.
	 * 
	 * @param bioo - 要删除的bio数据数组
	 * @return		 - 整数，调用返回码
	 */
	public int delete(bioObject[] bioo) {
		
		if ( ! m_mgr.isRegistered() ) {
			m_msg = "user is not registered, api call canceled";
			m_rc = RC_WARNING;
			return m_rc;
		}
		
		if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
			m_dba_rc = m_dba.dbStartTransaction();
			if ( m_dba_rc != DBA_OK && m_dba_rc != DBA_WARNING ) {
				m_rc = RC_DBA_ERROR;
				m_msg = "dba call failed, dba return code: " + m_dba_rc;
				return m_rc;
			}
		}
		
		for (int i = 0; i < bioo.length; i++) {	
			// The id is read from o_base rather than str_base, so each object needs o_base set.
			String sql = "delete from bio where bio_id = '"
					+ sqlQuote(bioo[i].o_base.bio_id) + "'";
			dbSQLResult r = m_dba.sqlExecute(sql);
			m_dba_rc = r.getReturnCode();
			if ( m_dba_rc != DBA_OK ) {
				if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
					m_dba_rc = m_dba.dbRollback();
					if ( m_dba_rc != DBA_OK ) {
						m_rc = RC_DBA_ERROR;
						m_msg = "dba call failed and rollback failed, dba return code: " + m_dba_rc;
						return m_rc;
					}
					m_rc = RC_DBA_ERROR;
					m_msg = "dba call failed and transaction rolled back";
					return m_rc;
				}
				else {
					m_rc = RC_DBA_ERROR;
					m_msg = "dba call failed, dba return code: " + m_dba_rc;
					return m_rc;
				}
			}
		}
		
		// As with insert, in auto mode all deletes in the batch are committed together or rolled
		// back together.
		if ( m_mgr.getTransactionMode() == TRANSACTION_MODE_AUTO ) {
			m_dba_rc = m_dba.dbCommit();
			if ( m_dba_rc != DBA_OK ) {
				m_rc = RC_DBA_ERROR;
				m_msg = "dba call failed and commit failed, dba return code: " + m_dba_rc;
				return m_rc;
			}
		}
		
		m_rc = RC_OK;
		m_msg = "operation performed successfully...";
		
		return RC_OK;
	}
	
	/**
	 * 删除单条bio数据
	 * 调用后请注意检查调用返回码, 若不为零 表示调用不成功, 根据情况处理.
	 * 
	 * @param bioo - 要删除的bio数据
	 * @return		 - 整数，调用返回码
	 */
	public int delete(bioObject bioo) {
		bioObject[] x = new bioObject[1];
		x[0] = bioo;
		// A single delete runs as a batch of one.
		return delete(x);
	}

}
