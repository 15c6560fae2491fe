/*
 * Checks bixManager by itself: registration state, the transaction mode and maxRows settings,
 * manual transactions and id generation. Each test builds its own manager, and the return codes
 * asserted here are the ones operation objects and callers read.
 */
package com.sx.bix;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * bixManager: registration, settings, transactions and ids.
 */
public class bixManagerTest
{
	@Test
	public void registrationConnectsAndUnregistrationLetsGo()
	{
		bixManager mgr = new bixManager( "BINFO" );
		bipOperation bip = new bipOperation( mgr );
		// Before registration an insert answers 1, as does unregistration; registering twice also
		// answers 1.
		assertEquals( 1, bip.insert( bipOperationTest.person( bixManager.generateId(), "壬" ) ) );
		assertEquals( 1, mgr.unregistration() );

		assertEquals( 0, mgr.registration( null, null ) );
		assertTrue( mgr.isRegistered() );
		assertEquals( 1, mgr.registration( null, null ) );
		assertEquals( 0, bip.queryBySql( "select 1" ).getReturnCode() );

		assertEquals( 0, mgr.unregistration() );
		assertFalse( mgr.isRegistered() );
		// After unregistration the dbAPI connection is null and queryBySql answers null with
		// return code 1.
		assertNull( mgr.getDbaObject().getConnection() );
		assertNull( bip.queryBySql( "select 1" ) );
		assertEquals( 1, bip.getReturnCode() );

		bixManager unknown = new bixManager( "NO_SUCH_DSN" );
		// An unknown dsn answers 200 and leaves the manager unregistered.
		assertEquals( 200, unknown.registration( null, null ) );
		assertFalse( unknown.isRegistered() );
	}

	@Test
	public void settingsAnswerReturnCodes()
	{
		bixManager mgr = new bixManager();
		// A mode outside bixParm's answers 1 and keeps TRANSACTION_MODE_AUTO; a negative maxRows
		// answers -1 and keeps 100, while 0 is accepted.
		assertEquals( 1, mgr.setTransactionMode( 7 ) );
		assertEquals( bixParm.TRANSACTION_MODE_AUTO, mgr.getTransactionMode() );
		assertEquals( 0, mgr.setTransactionMode( bixParm.TRANSACTION_MODE_DISTRIBUTED ) );
		assertEquals( -1, mgr.setMaxRows( -5 ) );
		assertEquals( 100, mgr.getMaxRows() );
		assertEquals( 0, mgr.setMaxRows( 0 ) );
		assertEquals( 0, mgr.getMaxRows() );
	}

	@Test
	public void manualTransactions()
	{
		bixManager mgr = new bixManager();
		bipOperation bip = new bipOperation( mgr );
		// startTransaction answers 1 before registration; once registered but still in auto mode,
		// startTransaction and commit answer 100.
		assertEquals( 1, mgr.startTransaction() );
		mgr.registration( null, null );
		assertEquals( 100, mgr.startTransaction() );
		assertEquals( 100, mgr.commit() );

		mgr.setTransactionMode( bixParm.TRANSACTION_MODE_MANUL );
		String a = bixManager.generateId(), b = bixManager.generateId();
		assertEquals( 0, mgr.startTransaction() );
		assertEquals( 0, bip.insert( bipOperationTest.person( a, "癸" ) ) );
		assertEquals( 0, mgr.rollback() );
		assertNull( bip.queryById( a ) );

		assertEquals( 0, mgr.startTransaction() );
		assertEquals( 0, bip.insert( bipOperationTest.person( b, "癸" ) ) );
		assertEquals( 0, mgr.commit() );
		assertNotNull( bip.queryById( b ) );
		// A second commit with no transaction open answers 200, and dtStartTransaction answers
		// 400.
		assertEquals( 200, mgr.commit() );
		assertEquals( 400, mgr.dtStartTransaction( null ) );
		mgr.unregistration();
	}

	@Test
	public void successfulCallsResetReturnCode()
	{
		bixManager mgr = new bixManager();
		mgr.registration( null, null );
		mgr.setTransactionMode( bixParm.TRANSACTION_MODE_MANUL );

		// The rejected mode sets return code 1; the next successful startTransaction must reset it
		// to 0, and starting again still answers 0 while the dba holds DBA_WARNING, 1.
		assertEquals( 1, mgr.setTransactionMode( 9 ) );
		assertEquals( 0, mgr.startTransaction() );
		assertEquals( 0, mgr.getReturnCode() );
		assertEquals( 0, mgr.startTransaction() );
		assertEquals( 1, mgr.getDbaReturnCode() );

		// rollback and commit after a rejected setting must likewise reset the return code to 0.
		mgr.setTransactionMode( 9 );
		assertEquals( 0, mgr.rollback() );
		assertEquals( 0, mgr.getReturnCode() );
		mgr.startTransaction();
		mgr.setTransactionMode( 9 );
		assertEquals( 0, mgr.commit() );
		assertEquals( 0, mgr.getReturnCode() );
		mgr.unregistration();
	}

	@Test
	public void generateIdGivesDistinctIdsOfToday()
	{
		Set<String> ids = new HashSet<String>();
		for( int i = 0; i < 500; i++ )
		{
			ids.add( bixManager.generateId() );
		}
		// 500 ids in a row must all differ, and debugPrint of a new id starts with today's date as
		// yyyy/MM/dd.
		assertEquals( 500, ids.size() );
		String today = new SimpleDateFormat( "yyyy/MM/dd" ).format( new Date() );
		assertTrue( bixManager.debugPrint( bixManager.generateId() ).startsWith( today ) );
		int year = Calendar.getInstance().get( Calendar.YEAR );
		// generateId_old_2007_05_16 prints with the current year plus 1000.
		assertTrue( bixManager.debugPrint( bixManager.generateId_old_2007_05_16() ).startsWith( ( year + 1000 ) + "/" ) );
	}
}
