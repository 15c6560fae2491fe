/*
 * Exercises bipOperation on person records spread over bip, bip_type, bip_certificate and
 * bip_skill, each test with its own registered bixManager. person and skill build beans tied to
 * one id, and count reads row counts by bip_id through queryBySql. The tests pin the return codes
 * callers see: 0 on success, 100 for the argument cases shown here (arrays of unequal length, a
 * changed object with another id, an empty bipObject to delete), 200 when a statement fails, and 1
 * when queryBySql is given a non-select. They also check quoted values, blob and text columns,
 * maxRows, and rollback of failed batches.
 */
package com.sx.bix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sx.support.dba.dbSQLResult;

/**
 * Person records through bipOperation, against the database of db/setup.sh.
 */
public class bipOperationTest
{
	private bixManager   m_mgr;
	private bipOperation m_bip;

	@Before
	public void register()
	{
		m_mgr = new bixManager();
		assertEquals( 0, m_mgr.registration( null, null ) );
		m_bip = new bipOperation( m_mgr );
	}

	@After
	public void unregister()
	{
		m_mgr.unregistration();
	}

	/** a person with type, one certificate and one skill */
	static bipObject person( String id, String name )
	{
		bipObject p = new bipObject();
		p.o_base = new bipBase();
		p.o_base.setId( id );
		// The citizen id is C plus the id, so queryByCitizenId finds exactly this person.
		p.o_base.setCitizenId( "C" + id );
		p.o_base.setName( name );
		p.o_base.setLong( 175 );
		p.o_type = new bipType();
		p.o_type.setId( id );
		p.o_type.setType( "01" );
		bipCertificate c = new bipCertificate();
		c.setId( id );
		c.setType( "11" );
		c.setNumber( "N1" );
		c.setOrg( "org1" );
		c.setValidateTime( 3 );
		p.o_certificate = new bipCertificate[] { c };
		p.o_skill = new bipSkill[] { skill( id, "0101" ) };
		return p;
	}

	static bipSkill skill( String id, String subtype )
	{
		bipSkill s = new bipSkill();
		s.setId( id );
		s.setType( "6" );
		s.setSubType( subtype );
		s.setYears( 2 );
		return s;
	}

	private int count( String table, String id )
	{
		// The SQL is built by concatenation and count is only called with generated ids; the count
		// comes back as text in getData()[0][0], hence parseInt.
		return Integer.parseInt( m_bip.queryBySql( "select count(*) from " + table + " where bip_id = '" + id + "'" ).getData()[0][0] );
	}

	@Test
	public void insertedPersonComesBackWhole()
	{
		String id = bixManager.generateId();
		assertEquals( 0, m_bip.insert( person( id, "甲" + id ) ) );

		bipObject p = m_bip.queryById( id );
		assertEquals( "甲" + id, p.o_base.getName() );
		assertEquals( 175, p.o_base.getLong() );
		assertEquals( "01", p.o_type.getType() );
		assertEquals( "N1", p.o_certificate[0].getNumber() );
		assertEquals( 3, p.o_certificate[0].getValidateTime() );
		assertEquals( "0101", p.o_skill[0].getSubType() );
		assertEquals( id, m_bip.queryByCitizenId( "C" + id )[0].o_base.getId() );
		assertEquals( id, m_bip.queryByName( "甲" + id )[0].o_base.getId() );
		// An unknown id gives null, not an empty object.
		assertNull( m_bip.queryById( "unknown" ) );
	}

	@Test
	public void maxRowsLimitsQueryByName()
	{
		String name = "乙" + bixManager.generateId();
		assertEquals( 0, m_bip.insert( new bipObject[] { person( bixManager.generateId(), name ),
				person( bixManager.generateId(), name ), person( bixManager.generateId(), name ) } ) );

		// setMaxRows caps queryByName: with 2, only 2 of the 3 matches come back; 0 lifts the cap
		// and all 3 do.
		m_mgr.setMaxRows( 2 );
		assertEquals( 2, m_bip.queryByName( name ).length );
		m_mgr.setMaxRows( 0 );
		assertEquals( 3, m_bip.queryByName( name ).length );
	}

	@Test
	public void queryBySqlAnswersSelectsOnly()
	{
		// One row of two columns; the SQL NULL must stay null rather than become a string.
		dbSQLResult r = m_bip.queryBySql( "select 1, null" );
		assertEquals( 0, r.getReturnCode() );
		assertEquals( "1", r.getData()[0][0] );
		assertNull( r.getData()[0][1] );
		assertEquals( 2, m_bip.queryBySql( new String[] { "select 1", "select 2" } ).length );
		assertNotEquals( 0, m_bip.queryBySql( "select * from no_such_table" ).getReturnCode() );

		// A statement that is not a select answers null with return code 1, and an array holding
		// one such statement is refused whole.
		assertNull( m_bip.queryBySql( "delete from bip" ) );
		assertEquals( 1, m_bip.getReturnCode() );
		assertNull( m_bip.queryBySql( new String[] { "select 1", "update bip set bip_name = 'x'" } ) );
	}

	@Test
	public void updateChangesBaseUpdatesCertificateAndAddsSkill()
	{
		String id = bixManager.generateId();
		assertEquals( 0, m_bip.insert( person( id, "丁" ) ) );
		bipObject old = m_bip.queryById( id );
		bipObject changed = m_bip.queryById( id );
		changed.o_base.setConMobile( "139" );
		changed.o_certificate[0].setOrg( "org2" );
		// The new skill array keeps the stored skill and adds one with subtype 0202, so update
		// must insert it, giving two skills.
		changed.o_skill = new bipSkill[] { changed.o_skill[0], skill( id, "0202" ) };
		assertEquals( 0, m_bip.update( old, changed ) );

		bipObject p = m_bip.queryById( id );
		assertEquals( "139", p.o_base.getConMobile() );
		assertEquals( "org2", p.o_certificate[0].getOrg() );
		assertEquals( 2, p.o_skill.length );

		// Arrays of unequal length, and a changed object whose id ("other") differs from the old
		// one, both answer 100.
		assertEquals( 100, m_bip.update( new bipObject[] { old }, new bipObject[0] ) );
		assertEquals( 100, m_bip.update( old, person( "other", "丁" ) ) );

		// A changed object holding only o_type is accepted with 0 and changes the type, so absent
		// members are allowed on that side.
		bipObject typeOnly = new bipObject();
		typeOnly.o_type = m_bip.queryById( id ).o_type;
		typeOnly.o_type.setType( "02" );
		assertEquals( 0, m_bip.update( m_bip.queryById( id ), typeOnly ) );
		assertEquals( "02", m_bip.queryById( id ).o_type.getType() );

		bipObject first = m_bip.queryById( id ), firstChanged = m_bip.queryById( id );
		firstChanged.o_base.setConMobile( "138" );
		bipObject noType = m_bip.queryById( id );
		noType.o_type = null;
		// The second old object lacks o_type while its partner has one; the batch is expected to
		// answer 200 and the first element's 138 is rolled back, so 139 remains.
		assertEquals( 200, m_bip.update( new bipObject[] { first, noType }, new bipObject[] { firstChanged, m_bip.queryById( id ) } ) );
		assertEquals( "139", m_bip.queryById( id ).o_base.getConMobile() );
	}

	@Test
	public void deleteByIdOrByMemberBeans()
	{
		String id = bixManager.generateId();
		assertEquals( 0, m_bip.insert( person( id, "戊" ) ) );
		// Deleting a whole person must clear its rows in all four tables, checked by count below.
		assertEquals( 0, m_bip.delete( m_bip.queryById( id ) ) );
		for( String table : new String[] { "bip", "bip_type", "bip_certificate", "bip_skill" } )
		{
			assertEquals( table, 0, count( table, id ) );
		}

		bipObject p = person( id, "戊" );
		bipCertificate second = new bipCertificate();
		second.setId( id );
		second.setType( "12" );
		second.setNumber( "N2" );
		p.o_certificate = new bipCertificate[] { p.o_certificate[0], second };
		assertEquals( 0, m_bip.insert( p ) );
		bipObject skills = new bipObject();
		skills.o_skill = m_bip.queryById( id ).o_skill;
		// An empty bipObject in the batch answers 100, and the skills delete beside it is not
		// applied: the one skill row remains.
		assertEquals( 100, m_bip.delete( new bipObject[] { skills, new bipObject() } ) );
		assertEquals( 1, count( "bip_skill", id ) );
		assertEquals( 0, m_bip.delete( skills ) );
		assertEquals( 0, count( "bip_skill", id ) );
		assertEquals( 2, count( "bip_certificate", id ) );
		bipObject one = new bipObject();
		one.o_certificate = new bipCertificate[] { second };
		// A bipObject holding only some certificates deletes just those: N2 goes, N1 stays.
		assertEquals( 0, m_bip.delete( one ) );
		assertEquals( "N1", m_bip.queryById( id ).o_certificate[0].getNumber() );
		assertEquals( 1, count( "bip_certificate", id ) );
		assertEquals( 100, m_bip.delete( new bipObject() ) );
	}

	@Test
	public void valuesWithQuotesAreStoredAsGiven()
	{
		String id = bixManager.generateId(), other = bixManager.generateId();
		// Single quotes go through insert, the older batch insert, update and delete, and must be
		// stored and matched literally.
		bipObject p = person( id, "O'Brien" );
		p.o_type.setType( "0'1" );
		p.o_certificate[0].setNumber( "N'1" );
		p.o_skill[0].setSubType( "01'01" );
		assertEquals( 0, m_bip.insert( p ) );
		assertEquals( 0, m_bip.insert_deprecated_in_20060518( new bipObject[] { person( other, "D'Arcy" ) } ) );

		bipObject old = m_bip.queryById( id );
		assertEquals( "O'Brien", old.o_base.getName() );
		assertEquals( "0'1", old.o_type.getType() );
		assertEquals( "N'1", old.o_certificate[0].getNumber() );
		assertEquals( "01'01", old.o_skill[0].getSubType() );
		assertEquals( "D'Arcy", m_bip.queryById( other ).o_base.getName() );

		bipObject changed = m_bip.queryById( id );
		changed.o_base.setConMobile( "1'39" );
		changed.o_certificate[0].setOrg( "org'2" );
		assertEquals( 0, m_bip.update( old, changed ) );
		assertEquals( "1'39", m_bip.queryById( id ).o_base.getConMobile() );
		assertEquals( "org'2", m_bip.queryById( id ).o_certificate[0].getOrg() );

		bipObject quoted = new bipObject();
		quoted.o_base = new bipBase();
		// An id made of quotes and an or-clause must be taken as one literal value: delete answers
		// 0 and both persons remain.
		quoted.o_base.setId( "x' or '1'='1" );
		assertEquals( 0, m_bip.delete( quoted ) );
		assertNotNull( m_bip.queryById( id ) );
		assertNotNull( m_bip.queryById( other ) );
	}

	@Test
	public void photoAndResume() throws Exception
	{
		String id = bixManager.generateId();
		assertEquals( 0, m_bip.insert( person( id, "己" ) ) );
		String[][] keys = { { "bip_id", id } };
		// Casting 0..299 to byte gives 0..127, -128..-1, then 0..43, so every byte value appears
		// and the round trip covers negative bytes.
		byte[] photo = new byte[300];
		for( int i = 0; i < photo.length; i++ )
		{
			photo[i] = (byte) i;
		}
		File f = File.createTempFile( "photo", ".bin" );
		f.deleteOnExit();
		Files.write( f.toPath(), photo );

		assertEquals( 0, m_bip.bipBlobUpdate( "bip", "bip_photo", keys, f.getPath() ) );
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertEquals( 0, m_bip.bipBlobSelect( "bip", "bip_photo", keys, out ) );
		assertArrayEquals( photo, out.toByteArray() );
		// The path form of bipBlobSelect must write the same 300 bytes to a file.
		assertEquals( 0, m_bip.bipBlobSelect( "bip", "bip_photo", keys, f.getPath() + ".back" ) );
		assertArrayEquals( photo, Files.readAllBytes( new File( f.getPath() + ".back" ).toPath() ) );
		new File( f.getPath() + ".back" ).delete();

		try( FileInputStream in = new FileInputStream( f ) )
		{
			// A blob update keyed on an unknown id matches no row and must not answer 0.
			assertNotEquals( 0, m_bip.bipBlobUpdate( "bip", "bip_photo", new String[][] { { "bip_id", "unknown" } }, in ) );
		}

		// bipTextUpdate fills a text column, read back through the base's resume.
		assertEquals( 0, m_bip.bipTextUpdate( "bip", "bip_resume", keys, "简历" ) );
		assertEquals( "简历", m_bip.queryById( id ).o_base.getResume() );
	}

	@Test
	public void insertOfExistingIdAnswers200() throws Exception
	{
		bipObject p = person( bixManager.generateId(), "庚" );
		assertEquals( 0, m_bip.insert( p ) );
		// Inserting the same person twice answers 200 with autocommit back on; the same holds for
		// an object without a base.
		assertEquals( 200, m_bip.insert( p ) );
		assertTrue( m_mgr.getDbaObject().getConnection().getAutoCommit() );
		p.o_base = null;
		assertEquals( 200, m_bip.insert( p ) );
		assertTrue( m_mgr.getDbaObject().getConnection().getAutoCommit() );
	}

	@Test
	public void queryOnALostConnectionAnswers200() throws Exception
	{
		// Closing the manager's connection underneath it makes queryById answer null with return
		// code 200.
		m_mgr.getDbaObject().getConnection().close();
		assertNull( m_bip.queryById( "any" ) );
		assertEquals( 200, m_bip.getReturnCode() );
	}

	@Test
	public void failedBatchInsertIsRolledBack()
	{
		String old = bixManager.generateId(), a = bixManager.generateId(), b = bixManager.generateId();
		assertEquals( 0, m_bip.insert( person( old, "辛" ) ) );
		bipObject again = new bipObject();
		again.o_base = person( old, "辛" ).o_base;

		// again holds only the base of an existing id, so the batch fails at its second element
		// and a must be rolled back too.
		assertEquals( 200, m_bip.insert( new bipObject[] { person( a, "辛" ), again } ) );
		assertNull( m_bip.queryById( a ) );

		// insert_deprecated_in_20060518 must roll back as well: neither a, before the failure, nor
		// b, after it, remains.
		assertEquals( 200, m_bip.insert_deprecated_in_20060518( new bipObject[] { person( a, "辛" ), again, person( b, "辛" ) } ) );
		assertNull( m_bip.queryById( a ) );
		assertNull( m_bip.queryById( b ) );
	}
}
