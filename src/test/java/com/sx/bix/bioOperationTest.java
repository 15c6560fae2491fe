/*
 * Runs organisation records through bioOperation against the database of db/setup.sh, with a fresh
 * registered bixManager for each test and unregistration after it. organisation builds a minimal
 * bioObject whose LrId is L plus the id, so queryByLrid can find it. The tests cover the
 * single-record round trip and the batch rule: a batch insert or update that fails on one element
 * answers 200, none of its elements stays applied, and autocommit is back on afterwards.
 */
package com.sx.bix;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Organisation records through bioOperation, against the database of db/setup.sh.
 */
public class bioOperationTest
{
	private bixManager   m_mgr;
	private bioOperation m_bio;

	@Before
	public void register()
	{
		m_mgr = new bixManager();
		assertEquals( 0, m_mgr.registration( null, null ) );
		m_bio = new bioOperation( m_mgr );
	}

	@After
	public void unregister()
	{
		m_mgr.unregistration();
	}

	private static bioObject organisation( String id, String name )
	{
		bioObject o = new bioObject();
		o.o_base = new bioBase();
		o.o_base.setId( id );
		o.o_base.setName( name );
		o.o_base.setLrId( "L" + id );
		o.o_base.setPdtTotal( 5 );
		o.o_base.setCapNational( 1.5 );
		return o;
	}

	@Test
	public void organisationIsInsertedFoundUpdatedAndDeleted()
	{
		String id = bixManager.generateId();
		assertEquals( 0, m_bio.insert( organisation( id, "甲公司" + id ) ) );
		assertEquals( "甲公司" + id, m_bio.queryById( id ).o_base.getName() );
		// A delta of 0 requires the double to come back exactly.
		assertEquals( 1.5, m_bio.queryById( id ).o_base.getCapNational(), 0 );
		assertEquals( id, m_bio.queryByLrid( "L" + id )[0].o_base.getId() );
		assertEquals( id, m_bio.queryByName( "甲公司" + id )[0].o_base.getId() );

		bioObject changed = m_bio.queryById( id );
		changed.o_base.setName( "乙公司" + id );
		changed.o_base.setPdtTotal( 7 );
		assertEquals( 0, m_bio.update( m_bio.queryById( id ), changed ) );
		assertEquals( "乙公司" + id, m_bio.queryById( id ).o_base.getName() );
		assertEquals( 7, m_bio.queryById( id ).o_base.getPdtTotal() );

		assertEquals( 0, m_bio.delete( changed ) );
		assertNull( m_bio.queryById( id ) );
	}

	@Test
	public void failedBatchIsRolledBack() throws Exception
	{
		String old = bixManager.generateId(), a = bixManager.generateId(), b = bixManager.generateId();
		assertEquals( 0, m_bio.insert( organisation( old, "丙公司" ) ) );
		// The middle element reuses old's id, so the batch fails and neither a nor b may remain.
		assertEquals( 200, m_bio.insert( new bioObject[] { organisation( a, "丙公司" ),
				organisation( old, "丙公司" ), organisation( b, "丙公司" ) } ) );
		assertNull( m_bio.queryById( a ) );
		assertNull( m_bio.queryById( b ) );

		assertEquals( 200, m_bio.insert( organisation( old, "丙公司" ) ) );
		// After the failed insert the connection must be back in autocommit.
		assertTrue( m_mgr.getDbaObject().getConnection().getAutoCommit() );

		assertEquals( 0, m_bio.insert( new bioObject[] { organisation( a, "丙公司" ), organisation( b, "丙公司" ) } ) );
		bioObject renamed = m_bio.queryById( old ), taken = m_bio.queryById( a ), later = m_bio.queryById( b );
		renamed.o_base.setName( "丁公司" );
		// taken is given old's id, so its update clashes with the existing row; the whole batch of
		// three answers 200 and renamed and later are rolled back, leaving both names as before.
		taken.o_base.setId( old );
		later.o_base.setName( "丁公司" );
		assertEquals( 200, m_bio.update( new bioObject[] { m_bio.queryById( old ), m_bio.queryById( a ), m_bio.queryById( b ) },
				new bioObject[] { renamed, taken, later } ) );
		assertEquals( "丙公司", m_bio.queryById( old ).o_base.getName() );
		assertEquals( "丙公司", m_bio.queryById( b ).o_base.getName() );
	}
}
