/*
 * Drives one Oracle XA transaction branch by hand: x() builds an OracleXADataSource for an OCI
 * URL, opens an XAConnection, takes its XAResource and runs start, end and prepare on one Xid kept
 * in m_xid. The three calls follow the XA protocol order, since prepare is valid only after end
 * with TMSUCCESS. main only prints a greeting and does not call x().
 */
package com.sx.bix;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.XAConnection;
import javax.sql.XADataSource;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import oracle.jdbc.xa.OracleXid;
import oracle.jdbc.xa.client.OracleXAConnection;
import oracle.jdbc.xa.client.OracleXADataSource;
import oracle.jdbc.xa.client.OracleXAResource;

class XAObject {

    private Connection m_con = null;

    private XADataSource m_ds = null;

    private Xid m_xid = null;

    private XAConnection m_xacon = null;

    private XAResource m_xares = null;

    public void x() {

        try {

            OracleXADataSource oxd = new OracleXADataSource();

            oxd.setURL("jdbc:oracle:oci:@");
            oxd.setUser("scott");
            oxd.setPassword("<password>");

            XAConnection oxc = oxd.getXAConnection();
            XAResource oxr = oxc.getXAResource();

            byte[] gid = new byte[1];
            byte[] bid = new byte[1];

            // Format id 0 with one-byte global and branch qualifiers; storing it in m_xid keeps
            // the same identity for start, end and prepare.
            m_xid = new OracleXid(0, gid, bid);

            // TMNOFLAGS begins a new branch rather than joining or resuming one.
            oxr.start(m_xid, XAResource.TMNOFLAGS);
            // Perform SQL operations in the transaction
            oxr.end(m_xid, XAResource.TMSUCCESS);
            oxr.prepare(m_xid);
        }
        catch (SQLException ex) {
        }
        catch (XAException e) {
        }

    }

    public static void main(String[] args) {

        System.out.println("Hello World!");

    }

    class oracleXA {
        OracleXADataSource oxd;
        OracleXAConnection oxc;
        OracleXAResource oxr;

    }

}
