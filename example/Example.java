/*
 * Walks the library end to end against a live database: registers a bixManager, builds a person
 * from base, type, certificate and skill beans that share one generated id, inserts it through
 * bipOperation, reads it back by name and by id, changes its mobile number, and stores and reads a
 * photo column as a blob. It then inserts and reads an organisation through bioOperation, prints a
 * code table sorted by id, and unregisters. Both operation objects work through the same manager,
 * so registration comes first and unregistration last.
 */
import com.sx.bix.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * The library as a caller uses it. Run from the project's root, after db/setup.sh and the code
 * table install (README).
 */
public class Example
{
	public static void main( String[] args ) throws Exception
	{
		bixManager mgr = new bixManager();
		System.out.println( "registration: " + mgr.registration( null, null ) );

		// a person with type, a certificate and a skill
		String id = bixManager.generateId();
		// Each bean gets the same id, which keys the person's rows in bip, bip_type,
		// bip_certificate and bip_skill.
		bipObject p = new bipObject();
		p.o_base = new bipBase();
		p.o_base.setId( id );
		p.o_base.setCitizenId( "110101199001011234" );
		p.o_base.setName( "张三" );
		p.o_base.setSex( "1" );
		p.o_type = new bipType();
		p.o_type.setId( id );
		p.o_type.setType( "01" );
		bipCertificate c = new bipCertificate();
		c.setId( id );
		c.setType( "11" );
		c.setNumber( "C-0001" );
		p.o_certificate = new bipCertificate[] { c };
		bipSkill s = new bipSkill();
		s.setId( id );
		s.setType( "6" );
		s.setSubType( "0101" );
		p.o_skill = new bipSkill[] { s };

		bipOperation bip = new bipOperation( mgr );
		System.out.println( "person " + id + " insert: " + bip.insert( p ) );

		bipObject[] found = bip.queryByName( "张三" );
		System.out.println( "queryByName: " + found.length + " found, certificate "
				+ found[0].o_certificate[0].getNumber() + ", skill " + found[0].o_skill[0].getSubType() );

		bipObject changed = bip.queryById( id );
		changed.o_base.setConMobile( "13800000000" );
		// update takes the stored object first and the changed one second; a fresh queryById
		// supplies the stored state because changed is already modified.
		System.out.println( "update: " + bip.update( bip.queryById( id ), changed ) + ", mobile "
				+ bip.queryById( id ).o_base.getConMobile() );

		File photo = File.createTempFile( "photo", ".bin" );
		Files.write( photo.toPath(), new byte[] { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3 } );
		// keys are {column, value} pairs that become the where clause, here picking the row by
		// bip_id.
		String[][] keys = { { "bip_id", id } };
		System.out.println( "bipBlobUpdate: " + bip.bipBlobUpdate( "bip", "bip_photo", keys, photo.getPath() ) );
		ByteArrayOutputStream back = new ByteArrayOutputStream();
		// bipBlobSelect writes the column's bytes into back, so its size shows how many bytes came
		// back.
		System.out.println( "bipBlobSelect: " + bip.bipBlobSelect( "bip", "bip_photo", keys, back ) + ", "
				+ back.size() + " bytes" );
		photo.delete();

		// an organisation
		bioObject o = new bioObject();
		o.o_base = new bioBase();
		o.o_base.setId( bixManager.generateId() );
		o.o_base.setName( "示例有限公司" );
		o.o_base.setLrId( "91110000000000000X" );
		bioOperation bio = new bioOperation( mgr );
		System.out.println( "organisation " + o.o_base.getId() + " insert: " + bio.insert( o ) );
		System.out.println( "queryById: " + bio.queryById( o.o_base.getId() ).o_base.getName() );

		// a code table
		bicObject sex = bicOperation.getCode( "性别" );
		sex.sortById();
		for( String[] row : sex.getCodeData() )
		{
			System.out.println( "  " + row[0] + " " + row[1] );
		}

		System.out.println( "unregistration: " + mgr.unregistration() );
	}
}
