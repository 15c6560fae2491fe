package com.sx.support.dba;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Database access over JDBC for one data source name. The settings file, null meaning
 * dba.properties in the working directory, holds <dsn>.url, <dsn>.user and <dsn>.password.
 * Every call goes through the one connection that dbConnect opens, in autocommit mode until
 * dbStartTransaction.
 */
public class dbAPI implements DBERRCODE
{
	private String     m_cfg = "dba.properties";
	private String     m_dsn = null;
	private Connection m_con = null;
	private int        m_rc  = DBA_OK;
	private String     m_msg = "object built";

	/**
	 * Only stores the settings file and the dsn: dbConnect reads them.
	 */
	public dbAPI( String cfg, String dsn )
	{
		if( cfg != null )
		{
			m_cfg = cfg;
		}
		m_dsn = dsn;
	}

	public int dbConnect()
	{
		Properties p = new Properties();

		try( FileInputStream in = new FileInputStream( m_cfg ) )
		{
			p.load( in );
			m_con = DriverManager.getConnection( p.getProperty( m_dsn + ".url" ),
					p.getProperty( m_dsn + ".user" ), p.getProperty( m_dsn + ".password" ) );
			return ok();
		}
		catch( IOException | SQLException e )
		{
			return fail( e );
		}
	}

	public int dbDisconnect()
	{
		try
		{
			con().close();
			return ok();
		}
		catch( SQLException e )
		{
			return fail( e );
		}
		finally
		{
			m_con = null;
		}
	}

	public Connection getConnection()
	{
		return m_con;
	}

	/**
	 * Answers DBA_WARNING, and changes nothing, when a transaction is already open.
	 */
	public int dbStartTransaction()
	{
		try
		{
			if( !con().getAutoCommit() )
			{
				m_msg = "transaction already started";
				m_rc  = DBA_WARNING;
				return m_rc;
			}
			m_con.setAutoCommit( false );
			return ok();
		}
		catch( SQLException e )
		{
			return fail( e );
		}
	}

	public int dbCommit()
	{
		return endTransaction( true );
	}

	public int dbRollback()
	{
		return endTransaction( false );
	}

	public dbSQLResult sqlQuerySmallData( String sql )
	{
		try( Statement st = con().createStatement(); ResultSet rs = st.executeQuery( sql ) )
		{
			int cols = rs.getMetaData().getColumnCount();
			List<String[]> rows = new ArrayList<String[]>();

			while( rs.next() )
			{
				String[] row = new String[cols];
				for( int c = 0; c < cols; c++ )
				{
					row[c] = rs.getString( c + 1 );
				}
				rows.add( row );
			}
			return new dbSQLResult( ok(), rows.toArray( new String[rows.size()][] ), rows.size() );
		}
		catch( SQLException e )
		{
			return new dbSQLResult( fail( e ), null, 0 );
		}
	}

	public dbSQLResult[] sqlQuerySmallData( String[] sql )
	{
		dbSQLResult[] r = new dbSQLResult[sql.length];

		for( int i = 0; i < sql.length; i++ )
		{
			r[i] = sqlQuerySmallData( sql[i] );
		}
		return r;
	}

	public dbSQLResult sqlExecute( String sql )
	{
		try( Statement st = con().createStatement() )
		{
			int rows = st.executeUpdate( sql );
			return new dbSQLResult( ok(), null, rows );
		}
		catch( SQLException e )
		{
			return new dbSQLResult( fail( e ), null, 0 );
		}
	}

	/**
	 * params bind the ? of sql in order, untyped, so that the database reads each one as the type
	 * of its place; a null binds SQL NULL.
	 */
	public dbSQLResult sqlExecute( String sql, String[] params )
	{
		try( PreparedStatement ps = con().prepareStatement( sql ) )
		{
			for( int i = 0; i < params.length; i++ )
			{
				ps.setObject( i + 1, params[i], Types.OTHER );
			}
			return new dbSQLResult( ok(), null, ps.executeUpdate() );
		}
		catch( SQLException e )
		{
			return new dbSQLResult( fail( e ), null, 0 );
		}
	}

	/**
	 * params[i] binds the ? of sql[i].
	 */
	public dbSQLResult[] sqlExecute( String[] sql, String[][] params )
	{
		dbSQLResult[] r = new dbSQLResult[sql.length];

		for( int i = 0; i < sql.length; i++ )
		{
			r[i] = sqlExecute( sql[i], params[i] );
		}
		return r;
	}

	/**
	 * keys: {column, value} pairs, joined with 'and' in the where clause.
	 */
	public int sqlBlobUpdate( String table, String column, String[][] keys, FileInputStream fis )
	{
		return setColumn( table, column, keys, fis );
	}

	public int sqlBlobUpdate( String table, String column, String[][] keys, String file )
	{
		try( FileInputStream fis = new FileInputStream( file ) )
		{
			return setColumn( table, column, keys, fis );
		}
		catch( IOException e )
		{
			return fail( e );
		}
	}

	public int sqlTextUpdate( String table, String column, String[][] keys, String text )
	{
		return setColumn( table, column, keys, text );
	}

	/**
	 * Writes the column's bytes to os; nothing when the column is null.
	 */
	public int sqlBlobSelect( String table, String column, String[][] keys, OutputStream os )
	{
		try( PreparedStatement ps = prepare( "select " + column + " from " + table, keys, 1 );
				ResultSet rs = ps.executeQuery() )
		{
			if( !rs.next() )
			{
				return noData();
			}
			byte[] b = rs.getBytes( 1 );
			if( b != null )
			{
				os.write( b );
			}
			return ok();
		}
		catch( IOException | SQLException e )
		{
			return fail( e );
		}
	}

	public int sqlBlobSelect( String table, String column, String[][] keys, String file )
	{
		try( FileOutputStream os = new FileOutputStream( file ) )
		{
			return sqlBlobSelect( table, column, keys, os );
		}
		catch( IOException e )
		{
			return fail( e );
		}
	}

	/**
	 * value is an InputStream for a binary column, a String otherwise.
	 */
	private int setColumn( String table, String column, String[][] keys, Object value )
	{
		try( PreparedStatement ps = prepare( "update " + table + " set " + column + " = ?", keys, 2 ) )
		{
			if( value instanceof InputStream )
			{
				ps.setBinaryStream( 1, (InputStream) value );
			}
			else
			{
				ps.setString( 1, (String) value );
			}
			if( ps.executeUpdate() == 0 )
			{
				return noData();
			}
			return ok();
		}
		catch( SQLException e )
		{
			return fail( e );
		}
	}

	/**
	 * Adds the where clause of keys to sql and binds their values from parameter first on.
	 */
	private PreparedStatement prepare( String sql, String[][] keys, int first ) throws SQLException
	{
		for( int i = 0; i < keys.length; i++ )
		{
			sql += ( i == 0 ? " where " : " and " ) + keys[i][0] + " = ?";
		}
		PreparedStatement ps = con().prepareStatement( sql );
		for( int i = 0; i < keys.length; i++ )
		{
			ps.setString( first + i, keys[i][1] );
		}
		return ps;
	}

	/**
	 * Commits or rolls back, then turns autocommit back on.
	 */
	private int endTransaction( boolean commit )
	{
		try
		{
			if( commit )
			{
				con().commit();
			}
			else
			{
				con().rollback();
			}
			m_con.setAutoCommit( true );
			return ok();
		}
		catch( SQLException e )
		{
			return fail( e );
		}
	}

	private Connection con() throws SQLException
	{
		if( m_con == null )
		{
			throw new SQLException( "dsn " + m_dsn + " is not connected" );
		}
		return m_con;
	}

	private int ok()
	{
		m_msg = "operation performed successfully...";
		m_rc  = DBA_OK;
		return m_rc;
	}

	private int noData()
	{
		m_msg = "no row matches the keys";
		m_rc  = DBA_NO_DATA;
		return m_rc;
	}

	private int fail( Exception e )
	{
		m_msg = "dba call failed: " + e.getMessage();
		m_rc  = DBA_ERROR;
		System.out.println( m_msg );
		return m_rc;
	}
}
