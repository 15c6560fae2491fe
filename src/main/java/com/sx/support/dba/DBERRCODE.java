package com.sx.support.dba;

/**
 * Return codes of dbAPI and dbSQLResult. The names differ from those of com.sx.bix.bixParm,
 * which the callers implement beside this interface.
 */
public interface DBERRCODE
{
	public static final int DBA_OK        = 0;
	/** a transaction is already open */
	public static final int DBA_WARNING   = 1;
	/** the settings cannot be read, there is no connection, or a statement failed */
	public static final int DBA_ERROR     = 2;
	/** no row matched the keys */
	public static final int DBA_NO_DATA   = 3;
}
