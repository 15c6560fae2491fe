/*
 * Manages one dbAPI connection through a register and unregister cycle, passes transaction calls
 * to it, and separately issues hex ID strings built from the clock. A caller must register first,
 * because every transaction method checks the registration flag. startTransaction, commit and
 * rollback also refuse auto mode, so setTransactionMode must choose another mode before them. Each
 * call records its outcome in m_rc and m_msg for getReturnCode and getReturnMessage, and database
 * results go to m_dba_rc. The two static ID generators share the clock and serial state, and
 * debugPrint unpacks an ID into readable fields.
 */
package com.sx.bix;

import com.sx.support.dba.DBERRCODE;
import com.sx.support.dba.dbAPI;

import java.io.File;
import java.util.Calendar;

public class bixManager implements			bixParm, DBERRCODE 
{
	/**
	 * Calendar of the last ID issued, shared by both generators and changed only inside their
	 * synchronized bodies.
	 */
	private static Calendar m_latest = Calendar.getInstance();
	/**
	 * Serial within one Calendar value, from 0 to 255, written as the last two hex digits of an
	 * ID.
	 */
	private static int m_serial = 0;
	
	/**
	 * 1 while a registration's connection is open, 0 otherwise; isRegistered reads only this flag.
	 */
	private int  m_reg_flag        = 0;
	/**
	 * Status of the latest call. Success paths set only m_rc, so m_msg keeps the text of the last
	 * warning or failure.
	 */
	private int  m_rc              = RC_OK;
	private String m_msg           = "object built";
	/**
	 * Raw code from the latest dbAPI call, kept apart from m_rc so the database layer's own value
	 * stays visible after RC_DBA_ERROR.
	 */
	private int  m_dba_rc          = RC_OK;
	private String m_dba_msg       = "";
	private int  m_transaction_mode= TRANSACTION_MODE_AUTO;
	private int  m_max_rows        = MAX_ROWS_DEFAULT;
	private Object m_cao           = new Object();
	private Object m_pmo           = new Object();
	private String m_dsn           = DEFAULT_DSN;
	/**
	 * Built with DEFAULT_DSN whenever an object is created; the DSN constructor then replaces it,
	 * since field initializers run before the constructor body.
	 */
	private dbAPI m_dba = new dbAPI( null, m_dsn );	
		
	public bixManager() 
	{
		super();
	} 
	
	public bixManager( String dsn ) 
	{
		super();
		m_dsn = dsn;
		m_dba = new dbAPI( null, m_dsn );
		
	}
	
	/**
	 * A second call without unregistration only warns and does not connect again. A failed
	 * connection answers RC_DBA_ERROR and leaves the manager unregistered.
	 */
	public int registration( Object cao, Object pmo )
	{
		if( m_reg_flag == 1 )
		{
			m_msg = "user already registered";	
			m_rc  = RC_WARNING;		
		}
		else
		{		
			// cao and pmo are stored before connecting, so they stay set even when dbConnect fails
			// and the flag remains 0.
			m_cao = cao;
			m_pmo = pmo;			
			m_dba_rc = m_dba.dbConnect();
			if( m_dba_rc != RC_OK )
			{
				m_msg = "dba call failed, dba return code: " + m_dba_rc;
				m_rc  = RC_DBA_ERROR;
				return m_rc;
			}
			
			m_reg_flag = 1;
			m_rc  = RC_OK;		
		}
		
		return 	m_rc;	
	}
	
	public int unregistration()
	{
		if( m_reg_flag == 0 )
		{
			m_msg = "user does not registered";	
			m_rc  = RC_WARNING;		
		}
		else
		{		
			m_cao = null;
			m_pmo = null;
			// The flag is cleared whatever dbDisconnect reports, so a later registration connects
			// again.
			m_dba.dbDisconnect();
			
			m_reg_flag = 0;
			m_rc  = RC_OK;		
		}
		
		return 	m_rc;	
	}	
	
	public boolean isRegistered()
	{
		if ( m_reg_flag == 1 )
		{
			return true;			
		}
		else
		{
			return false;			
		}
	}	
	
	public int getTransactionMode()
	{
		return m_transaction_mode;					
	}		
	
	public int setTransactionMode( int transaction_mode )
	{		
		// Any value other than the three defined modes keeps the current mode and returns
		// RC_WARNING.
		if (	( transaction_mode == TRANSACTION_MODE_AUTO       )||
				( transaction_mode == TRANSACTION_MODE_MANUL      )||
				( transaction_mode == TRANSACTION_MODE_DISTRIBUTED   )
		   )
		{
			m_transaction_mode = transaction_mode;
			m_rc = RC_OK;
		}		
		else
		{
			m_msg = "transaction mode :" + transaction_mode + " not supported";
			m_rc  = RC_WARNING;
		}
		
		return m_rc;		
	}
	
    public int getMaxRows()
    {
		return m_max_rows;    
    }	
    
	public int setMaxRows( int max_rows )
	{			
		
		// Zero passes, which matches MAX_ROWS_UNLIMITED. A negative value such as -5 resets the
		// limit to 100 and returns RC_OK_WITH_INFO (-1), not an error.
		if( max_rows >= 0 )
		{
			m_max_rows = max_rows;
			m_rc = RC_OK;
		}		
		
		else
		{
			m_max_rows = MAX_ROWS_DEFAULT;
			m_msg = "max rows to be set: " + max_rows + " is negative, set to default";
			m_rc = RC_OK_WITH_INFO;			
		}
		

		
		return m_rc;

	}    
	
	public int getReturnCode()
	{
		return m_rc;
	}
	
    public String getReturnMessage()
    {
    	return m_msg;
    }
    
    /**
     * Returns the manager's own dbAPI, the same object that registration connected.
     */
    public dbAPI getDbaObject() 
    {
    	return m_dba;
    }
    
	public int getDbaReturnCode()
	{
		return m_dba_rc;
	}
	
    public String getDbaReturnMessage()
    {
    	return m_dba_msg;
    }	
    
    /**
     * The distributed calls ignore the array. An unregistered caller gets RC_WARNING and a
     * registered one gets RC_API_NOT_SUPPORTED (400).
     */
    public int dtStartTransaction( dbAPI[] dba )
    {
    	if( !isRegistered() )
	    {
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}     
    	
    	m_msg = "api not supported yet";
    	m_rc  =	RC_API_NOT_SUPPORTED;
    	return m_rc;
    	
    }
    

    
    public int dtCommit( dbAPI[] dba )
    {
    	if( !isRegistered() )
	    {
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}
    	
    	m_msg = "api not supported yet";
    	m_rc  =	RC_API_NOT_SUPPORTED;
    	return m_rc;
    	
    }    
    
   
    public int dtRollback( dbAPI[] dba )
    {
    	if( !isRegistered() )
	    {
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}
    	
    	m_msg = "api not supported yet";
    	m_rc  =	RC_API_NOT_SUPPORTED;
    	return m_rc;    	
    	
    }        
	
    public int startTransaction()
    {
    	if( !isRegistered() )
	    {
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}    	
    	
	    // Only manual or distributed mode may start, commit or roll back; auto mode returns
	    // RC_APP_ERROR without touching the database layer.
	    if( m_transaction_mode == TRANSACTION_MODE_AUTO )
	    {
			m_rc =RC_APP_ERROR;
			m_msg = "transaction mode is set to auto, can not start transaction!";
			return m_rc;
	    }
		m_dba_rc = m_dba.dbStartTransaction();
		// A WARNING from the database layer counts as success here, while commit and rollback
		// accept only RC_OK. Success sets m_rc to RC_OK, as every other call keeps its status.
		if( ( m_dba_rc == RC_OK )||( m_dba_rc == RC_WARNING ))
		{
			 m_rc = RC_OK;
			 return m_rc;
		}
		else
		{
			m_rc =RC_DBA_ERROR;
			m_msg = "dba call failed, dba return code: " + m_dba_rc;
			return m_rc;
		}	
    	
    }
    
    public int commit()
    {
    	if( !isRegistered() )
	    {
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}
    	
	    if( m_transaction_mode == TRANSACTION_MODE_AUTO )
	    {
			m_msg = "transaction mode is set to auto, can not commit!";
			m_rc  = RC_APP_ERROR;
			return m_rc;
	    }   
	    	
		m_dba_rc = m_dba.dbCommit();
		if (m_dba_rc != RC_OK )
		{
			m_rc =RC_DBA_ERROR;
			m_msg = "dba call failed and commit failed, dba return code: " + m_dba_rc;
			return m_rc;
		}
		else
		{
			m_rc = RC_OK;
			return m_rc;
		}	

    }    
    
   
    public int rollback()
    {
    	if( !isRegistered() )
	    {
			m_msg = "user is not registered, api call canceled";
			m_rc  = RC_WARNING;
			
			return m_rc;
		}	    	
    	
	    if( m_transaction_mode == TRANSACTION_MODE_AUTO )
	    {
			m_msg = "transaction mode is set to auto, can not rollback!";
			m_rc  = RC_APP_ERROR;
			return m_rc;
	    }   
	    
	    m_dba_rc = m_dba.dbRollback();
		
		if (m_dba_rc != RC_OK )
		{
			m_rc =RC_DBA_ERROR;
			m_msg = "dba call failed and rollback failed, dba return code: " + m_dba_rc;
			return m_rc;
		}
		else
		{
			m_rc = RC_OK;
			return m_rc;
		}		
    }        
	
	/**
	 * Left-pads with '0' up to len characters, so "7" with len 3 gives "007"; a string of len or
	 * more characters comes back unchanged.
	 */
	private static String strPad(String str, int len )
	{			
		int l = str.length();
		String s = str;
		
		for( int i = 0 ; i < (len - l) ; i++ )
		{			
			s = "0" + s;					
		}		
				
		return s;
	}	
	
	/**
	 * Same waiting loop and bit packing as generateId, but with a fixed year offset of 1000 and no
	 * file checks.
	 */
	public synchronized static String generateId_old_2007_05_16() 
	{
	 Calendar rightNow;

	 // A new Calendar value restarts the serial at 0, and the same value takes the next serial.
	 // After serial 255 the thread sleeps 1 ms and retries, so at most 256 IDs share one Calendar
	 // value.
	 while(true)
	 {
	 		
	 	rightNow = Calendar.getInstance();	
			
		if( !rightNow.equals( m_latest )) 
		{
			m_serial = 0;
			m_latest = rightNow;
			break;
		}
		
		if( m_serial < 255 )
		{
			m_serial++;				
			break;
	    }
	    
	    try 
	    {
		    	Thread.sleep(1);
		} 
		catch (InterruptedException ie) {}
		
	 }		
		
	 long year = rightNow.get( Calendar.YEAR )+1000 ;
     long month = rightNow.get( Calendar.MONTH ) + 1 ;
     long day = rightNow.get( Calendar.DATE ) ;
	 long hour = rightNow.get( Calendar.HOUR_OF_DAY ) ;
	 long minute = rightNow.get( Calendar.MINUTE ) ;
	 long second = rightNow.get( Calendar.SECOND ) ;
	 long millisecond = rightNow.get( Calendar.MILLISECOND ) ;
	
	 // pack the date fields into one value, followed by a two-digit hex serial
	 year<<= 36;
	 month<<= 32;
	 day<<= 27;
	 hour<<= 22;
	 minute<<= 16;
	 second<<= 10;
	
	 long t48 = year | month | day | hour | minute | second | millisecond;
	
	 String ser = Integer.toHexString( m_serial );
	 ser = strPad( ser, 2);

	 // At most 12 hex digits of time plus 2 of serial give 14; strPad adds zeros only when the
	 // time part is shorter.
	 String sid = Long.toHexString( t48 ) + ser;
	 sid = strPad(sid, 14);

	 return sid;

	 }
	 
	 public synchronized static String generateId() 
	 {
	 // 删除标志系统文件后 ID 号变大

	 Calendar rightNow;

	 while(true)
	 {
	 		
	 	rightNow = Calendar.getInstance();	
			
		if( !rightNow.equals( m_latest )) 
		{
			m_serial = 0;
			m_latest = rightNow;
			break;
		}
		
		if( m_serial < 255 )
		{
			m_serial++;				
			break;
	    }
	    
	    try 
	    {
		    	Thread.sleep(1);
		} 
		catch (InterruptedException ie) {}
		
	 }		
		
	 long year = 0;
	 
	 // The marker files are looked up relative to the working directory. cluster01.cfg gives a
	 // year offset of 0 and cluster02.cfg gives 1000; with neither, a console banner is printed
	 // and the offset is 2000. The same moment therefore yields different IDs under each setup.
	 File f = new File("cluster01.cfg");
	 if(f.exists()) 
	 {
		 year = rightNow.get( Calendar.YEAR );
	 }
	 else 
	 {
		f = new File("cluster02.cfg");
		if(f.exists()) 
		{
			year = rightNow.get( Calendar.YEAR )+1000 ;
		}
		else 
		{
			System.out.println("*****************");
			System.out.println(" system error!!! ");
			System.out.println("*****************");
			
			year = rightNow.get( Calendar.YEAR )+2000 ;
		}	 	
	 }	 
	 
     long month = rightNow.get( Calendar.MONTH ) + 1 ;
     long day = rightNow.get( Calendar.DATE ) ;
	 long hour = rightNow.get( Calendar.HOUR_OF_DAY ) ;
	 long minute = rightNow.get( Calendar.MINUTE ) ;
	 long second = rightNow.get( Calendar.SECOND ) ;
	 long millisecond = rightNow.get( Calendar.MILLISECOND ) ;
	
	 // pack the date fields into one value, followed by a two-digit hex serial
	 year<<= 36;
	 month<<= 32;
	 day<<= 27;
	 hour<<= 22;
	 minute<<= 16;
	 second<<= 10;
	
	 // The fields occupy separate bit ranges, so OR joins them without overlap: millisecond bits
	 // 0-9 (999 fits 10 bits), second 10-15, minute 16-21, hour 22-26, day 27-31, month 32-35, and
	 // the year with its offset from 36.
	 long t48 = year | month | day | hour | minute | second | millisecond;
	
	 // m_serial 10 becomes "a" and then "0a", and 255 gives "ff", so the serial always takes
	 // exactly two hex digits.
	 String ser = Integer.toHexString( m_serial );
	 ser = strPad( ser, 2);

	 String sid = Long.toHexString( t48 ) + ser;
	 sid = strPad(sid, 14);

	 return sid;

	 }  	
	 	
	/**
	 * Reverses the packing. The two appended serial digits shift everything 8 bits, so each mask
	 * sits 8 bits above its packed field; minute, for example, is read from bits 24-29 instead of
	 * 16-21. The year still includes its offset of 0, 1000 or 2000, and the serial is shown in
	 * decimal, padded to 3 digits.
	 */
	protected static String debugPrint( String id )
	{
	 long t52 = Long.parseLong ( id, 16);
	
	 long year = ( t52 & 0x0FFF00000000000L ) >> 44;
	 long month = ( t52 & 0x000F0000000000L ) >> 40 ;
	 long day = (t52 & 0x000F800000000L ) >> 35;
	 long hour = (t52 & 0x00007C0000000L ) >> 30;
	 long minute = (t52 & 0x00000003F000000L ) >> 24 ;
	 long second = (t52 & 0x0000000FC0000L ) >> 18;
	 long millisecond = (t52 & 0x000000003FF00L ) >> 8;
	 long ser = t52 & 0x0000000000000FFL;
	
	 String str_year = strPad( Long.toString( year ), 4);
	 String str_month = strPad( Long.toString( month ), 2);
	 String str_day = strPad( Long.toString( day ), 2);
	 String str_hour = strPad( Long.toString( hour ), 2);
	 String str_minute = strPad( Long.toString( minute ), 2);
	 String str_second = strPad( Long.toString( second ), 2);
	 String str_millisecond = strPad( Long.toString( millisecond ), 3);
	 String str_ser = strPad( Long.toString( ser ), 3);
	
	 String tm = str_year+"/"+str_month+"/"+str_day+" "+str_hour+":"+str_minute+
	":"+str_second+"."+str_millisecond+"-" + str_ser;
	
	 System.out.println( tm );

	 return tm;
	}    
	

}
