/*
 * Installs the code tables once for the class and checks how bicOperation reads them. install
 * drops cd_sex and cd_marriage over a direct dbAPI connection, then runs installCreateTable twice
 * and installImportData, each expected to answer 0. The tests then check the printed statistics,
 * getCode by table name or Chinese name, and the two sorts. printed swaps System.out for a buffer
 * around a Runnable and is reused by other test classes.
 */
package com.sx.bix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sx.support.dba.dbAPI;

/**
 * Code tables: the install from binfo.xml and binfo.xls, then getCode and the sorts.
 */
public class bicOperationTest
{
	/** what r prints on System.out */
	static String printed( Runnable r )
	{
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut( new PrintStream( b ) );
		try
		{
			r.run();
		}
		finally
		{
			// Restoring in finally keeps an exception from r from leaving System.out pointed at
			// the buffer.
			System.setOut( out );
		}
		return b.toString();
	}

	@BeforeClass
	public static void install()
	{
		dbAPI dba = new dbAPI( null, "BINFO" );
		dba.dbConnect();
		dba.sqlExecute( "drop table if exists cd_sex" );
		dba.sqlExecute( "drop table if exists cd_marriage" );
		dba.dbDisconnect();

		assertEquals( 0, bicOperation.installCreateTable() );
		// The second call must also answer 0, so creating tables that already exist is not an
		// error.
		assertEquals( 0, bicOperation.installCreateTable() );
		assertEquals( 0, bicOperation.installImportData() );
	}

	@Test
	public void statisticsListTablesWithRowCounts()
	{
		String s = printed( bicOperation::debugCodeStatistics );
		assertTrue( s, s.matches( "(?s).*cd_sex .*性别.* 4\r?\n.*cd_marriage .*婚姻状况.* 8\r?\n" ) );
	}

	@Test
	public void getCodeByTableOrChineseName()
	{
		bicObject m = bicOperation.getCode( "cd_marriage" );
		// assertSame: the table name and the Chinese name must give the same instance, not an
		// equal copy.
		assertSame( m, bicOperation.getCode( "婚姻状况" ) );
		assertEquals( "GB/T 2261.2", m.defGetStandardName() );
		assertEquals( 2, m.defGetCodeLen() );
		assertArrayEquals( new String[] { "10", "20", "21", "22", "23", "30", "40", "90" }, m.getCodeId() );
		assertEquals( "未婚", m.getCodeName()[0] );
		assertNull( bicOperation.getCode( "no_such_code" ) );
	}

	@Test
	public void sortsRunAscending()
	{
		bicObject sex = bicOperation.getCode( "性别" );
		sex.sortById();
		assertArrayEquals( new String[] { "0", "1", "2", "9" }, sex.getCodeId() );
		assertEquals( "0", sex.getCodeData()[0][0] );
		sex.sortByIndex();
		// sortByIndex gives an order other than the ids': here 0 moves to the end.
		assertArrayEquals( new String[] { "1", "2", "9", "0" }, sex.getCodeId() );
	}
}
