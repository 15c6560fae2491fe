/*
 * Checks that XAObject.main prints Hello World!, captured with bicOperationTest.printed.
 */
package com.sx.bix;

import static org.junit.Assert.*;

import org.junit.Test;

public class XAObjectTest
{
	@Test
	public void prototypeSaysHello()
	{
		assertEquals( "Hello World!", bicOperationTest.printed( () -> XAObject.main( new String[0] ) ).trim() );
	}
}
