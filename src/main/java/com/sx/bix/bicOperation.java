/*
 * Keeps a static, lazily filled cache of code tables and the tools that install them. getCode
 * calls load once; load reads the CODE entries of the XML file into string rows, then queries each
 * named table through dbAPI into bicObject instances. m_code_list and m_code_objs are parallel
 * arrays: row i of one describes element i of the other. main runs the install path (create
 * tables, import spreadsheet rows, print statistics). Failures are reported through the shared
 * m_rc and m_msg, which every helper overwrites, not through exceptions.
 */
package com.sx.bix;

import com.sx.support.dba.DBERRCODE;
import com.sx.support.dba.dbAPI;
import com.sx.support.dba.dbSQLResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * <pre>
 * 
 * 通用码表内部操作的类。
 */
public class bicOperation implements bixParm, DBERRCODE {
    /*
     * whether the code table loaded
     */
    private static int m_status = BIC_STATUS_UNAVAILABLE;

    private static int m_read_access = 0;

    /*
     * the name and characteristic of the code table
     *        [i][0]: code name
     *        [i][1]: length
     *        [i][2]: chinese name
     *        [i][3]: standard type
     *        [i][4]: standard name
     *        [i][5]: standard year
     *        [i][6]: comments
     */
    private static String[][] m_code_list = null;

    /*
     * the code data
     */
    private static bicObject[] m_code_objs = null;

    private static String m_xls_file = null;

    /*
     * return code and return message
     */
    private static int m_rc = RC_OK;

    /**
     * Message paired with m_rc; each failing step replaces it, and some callers print it
     * afterwards.
     */
    private static String m_msg = "object built";

    /**
     * m_status becomes BIC_STATUS_AVAILABLE only after a complete load and is never reset, so the
     * tables stay cached for the life of the class.
     */
    private static synchronized boolean isLoaded() {
        if (m_status == BIC_STATUS_AVAILABLE) {
            return true;
        }

        return false;
    }

    /**<pre>
     * 
     * 
     * @param N/A
     * @return String[][]
     *             success: not null
     *             failed:  null
     */
    private static String[][] getCodeListFromXmlFile() {
        /*
         * parsing xml file to build code list
         */
        SAXBuilder sxb = new SAXBuilder();
        // One array reused for every CODE element; each slot is overwritten before it is read.
        Attribute[] atts = new Attribute[bixParm.BIC_XML_ATTRS.length];

        try {
            // The file is parsed anew on every call, so load, both install steps and the
            // statistics each read it again.
            Document doc = sxb.build(new File(BIC_XML_FILE));

            // 拿到根元素下CODE_LIST中的所有子元素CODE的列表
            Element root = doc.getRootElement();

            // The root must hold a CODE_LIST child; rows of the result follow the document order
            // of its CODE children.
            List list = root.getChild("CODE_LIST").getChildren("CODE");

            // Column j holds the attribute named BIC_XML_ATTRS[j]; callers read by position: 0
            // table name, 1 code length, 2 Chinese name, 3 standard type, 4 to 6 the remaining
            // descriptors.
            String[][] cdlist = new String[list.size()][bixParm.BIC_XML_ATTRS.length];

            int i, j;

            // 遍历CODE元素的所有属性
            for (i = 0; i < list.size(); i++) {
                Element code = (Element) list.get(i);

                // The count check together with the per-name lookup below means an element must
                // carry exactly the expected attributes, no more and no fewer.
                if (code.getAttributes().size() != bixParm.BIC_XML_ATTRS.length) {
                    m_rc = RC_XML_ERROR;
                    m_msg = "attrs in file: 'binfo.xml' is not the specific count: " + bixParm.BIC_XML_ATTRS.length;
                    System.out.println(m_msg);
                    return null;
                }
                else {
                    for (j = 0; j < bixParm.BIC_XML_ATTRS.length; j++) {
                        atts[j] = code.getAttribute(bixParm.BIC_XML_ATTRS[j]);
                        if (atts[j] == null) {
                            m_rc = RC_XML_ERROR;
                            m_msg = "attr: " + bixParm.BIC_XML_ATTRS[j] + " not found in file: '" + BIC_XML_FILE + "'";
                            System.out.println(m_msg);
                            return null;
                        }
                        else {
                            cdlist[i][j] = atts[j].getValue();
                        }
                    }

                    // Linear search: when no entry matches, j ends equal to the array length,
                    // which the check below treats as an illegal type.
                    for (j = 0; j < bixParm.BIC_STANDARD_TYPE.length; j++) {
                        if (cdlist[i][3].equals(bixParm.BIC_STANDARD_TYPE[j]))
                            break;
                    }

                    /*
                     * if standard type is not one of BIC_STANDARD_TYPE, report error
                     */
                    if (j >= bixParm.BIC_STANDARD_TYPE.length) {
                        m_rc = RC_XML_ERROR;
                        m_msg = "s_type in file: 'binfo.xml' is illegal";
                        System.out.println(m_msg);
                        return null;
                    }

                }

            }
            // Reached only if every element passed; one bad element discards the whole list.
            return cdlist;

        }
        catch (JDOMException e) {
            m_rc = RC_XML_ERROR;
            m_msg = "jdom exception: " + e.toString();
            System.out.println(m_msg);
            return null;
        }

    }

    /**<pre>
     * 
     * 
     * @param N/A
     * @return String
     *              success: not null
     *              failed: null
     */
    private static String getCodeDataFileFromXmlFile() {
        /*
         * parsing xml file to build code data file
         */
        SAXBuilder sxb = new SAXBuilder();

        try {
            Document doc = sxb.build(new File(BIC_XML_FILE));

            Element root = doc.getRootElement();

            // Its text is the spreadsheet path used by installImportData, which also prints the
            // message set here.
            Element femt = root.getChild("CODE_INIT_DATA_FILE");

            if (femt == null) {
                m_rc = RC_XML_ERROR;
                m_msg = "element CODE_INIT_DATA_FILE in file: 'binfo.xml' does not exist";

                return null;
            }

            // getText does not trim, so whitespace around the path in the XML becomes part of the
            // file name.
            return femt.getText();

        }
        catch (JDOMException e) {
            m_rc = RC_XML_ERROR;
            m_msg = "jdom exception: " + e.toString();

            return null;
        }
    }

    /**<pre>
     * 
     * 
     * @param code[][] code name list defined in xml file
     * @return bicObject[]
     *             success: not null;
     *             failed: null;
     */
    private static bicObject[] getCodeDataFromDatabase(String[][] cdlist) {
        // One connection serves the queries for all tables and is closed after the loop.
        dbAPI dba = new dbAPI(null, DEFAULT_DSN);

        dba.dbConnect();

        bicObject[] obj = new bicObject[cdlist.length];

        int i;
        // obj[i] matches cdlist[i]; a slot stays null when the query gives no result, fails or
        // returns zero rows, and getCode then returns null for that table without a warning.
        for (i = 0; i < cdlist.length; i++) {
            // Ordering by cd_index makes the bicObject arrays start in index order before any sort
            // call.
            String sql = "select * from " + cdlist[i][0] + " order by cd_index";

            dbSQLResult r = dba.sqlQuerySmallData(sql);

            // error check
            if (r == null)
                continue;
            if (r.getReturnCode() != DBA_OK) {
                m_rc = RC_DATA_NEEDED;
                m_msg = "no result returned...";
                System.out.println(m_msg);
            }
            else {
                // error check
                if (r.getRows() == 0)
                    continue;

                /*
                 * set the code data
                 */
                System.out.println("setting code: " + cdlist[i][0]);
                obj[i] = new bicObject();
                obj[i].m_t_name = cdlist[i][0];
                // A length attribute that is not an integer throws NumberFormatException, which is
                // not caught here.
                obj[i].m_c_len = Integer.parseInt(cdlist[i][1]);
                obj[i].m_c_name = cdlist[i][2];
                obj[i].m_s_type = cdlist[i][3];
                obj[i].m_s_name = cdlist[i][4];
                obj[i].m_s_year = cdlist[i][5];
                obj[i].m_comment = cdlist[i][6];
                // dataToFields reads result columns 0 to 3 as code, name, availability and index,
                // the column order installCreateTable gives.
                obj[i].m_cd_data = r.getData();
                obj[i].dataToFields();
            }

        }

        dba.dbDisconnect();

        return obj;

    }

    /**<pre>
     * 
     * load the code table specified by the lacation
     * of code file and config file
     * 
     * code table can NOT be loaded repeatly
     * 
     * @param void
     * @return int
     *          
     *         success returns 0
     *         failed and returns various error codes
     *              
     */
    private static synchronized int load() {
        // A repeated call returns RC_OK without reloading. After a failure m_status stays
        // unavailable, so the next getCode tries again.
        if (m_status == BIC_STATUS_AVAILABLE)
            return RC_OK;

        /*
         * preparation
         */
        String[][] cdlist = getCodeListFromXmlFile();

        // The helper has already set m_rc and m_msg, so its code is passed on.
        if (cdlist == null)
            return m_rc;

        bicObject[] obj = getCodeDataFromDatabase(cdlist);

        if (obj == null)
            return m_rc;

        /*
         * set load status flag
         */
        m_code_list = cdlist;
        // Both arrays are set before the flag, and under the same lock as isLoaded, so a caller
        // that sees the tables as available finds them filled.
        m_code_objs = obj;
        m_status = BIC_STATUS_AVAILABLE;

        return RC_OK;
    }

    /**<pre>
     * 
     * create the code tables of binfo.xml that do not exist yet, with the
     * columns that this class reads by position: code, name, availability, index
     * 
     * @return int
     *         success returns 0
     *         failed and returns various error codes
     */
    protected static int installCreateTable() {
        String[][] cdlist = getCodeListFromXmlFile();
        if (cdlist == null)
            return m_rc;

        dbAPI dba = new dbAPI(null, DEFAULT_DSN);

        dba.dbConnect();

        for (int i = 0; i < cdlist.length; i++) {
            // The code length sizes cd_id: a length attribute of "6" gives varchar(6). cd_index is
            // numeric, which is why the import turns index cells into number literals.
            String sql = "create table if not exists " + cdlist[i][0] + " (cd_id varchar(" + cdlist[i][1]
                    + "), cd_name varchar, cd_availability varchar, cd_index numeric)";

            // Stops at the first failure; tables created earlier in the loop remain.
            if (dba.sqlExecute(sql).getReturnCode() != DBA_OK) {
                m_rc = RC_DBA_ERROR;
                m_msg = "create table failed: " + cdlist[i][0];
                System.out.println(m_msg);
                dba.dbDisconnect();
                return m_rc;
            }
        }

        dba.dbDisconnect();

        return RC_OK;
    }

    /**
     * Imports the spreadsheet named in the XML: each sheet whose name equals a table's Chinese or
     * table name fills that table, all inside one transaction. A bad index cell or failed insert
     * rolls everything back and returns RC_WARNING without touching m_rc or m_msg.
     */
    protected static int installImportData() {
        Workbook wb = null;

        try {
            String[][] cdlist = getCodeListFromXmlFile();
            if (cdlist == null) {
                System.out.println(m_msg);
                return m_rc;
            }

            String xls = getCodeDataFileFromXmlFile();
            if (xls == null) {
                System.out.println(m_msg);
                return m_rc;
            }

            InputStream is = new FileInputStream(xls);
            wb = Workbook.getWorkbook(is); // 创建Workbook
            is.close();

            Sheet[] sheets = wb.getSheets(); // 获得sheets

            int i, j, k;
            dbAPI dba = new dbAPI(null, DEFAULT_DSN);

            dba.dbConnect();
            dba.dbStartTransaction();

            for (i = 0; i < sheets.length; i++) {
                // Sheets without the four columns code, name, availability, index, or without a
                // row past the header, are skipped.
                if ((sheets[i].getColumns() < 4) || (sheets[i].getRows() < 2))
                    continue;

                int index = 0;

                // For each entry in order the Chinese name is tried before the table name; the
                // first entry matching either wins.
                for (j = 0; j < cdlist.length; j++) {
                    if (sheets[i].getName().equals(cdlist[j][2])) {
                        index = j;
                        break;
                    }
                    else if (sheets[i].getName().equals(cdlist[j][0])) {
                        index = j;
                        break;
                    }
                }

                String[][] data;

                // 表名未找到
                if (j >= cdlist.length)
                    continue;
                else {
                    // The first two sheet rows are headers: data row j reads sheet row j+2. A
                    // sheet of 5 rows gives 3 data rows from rows 2, 3 and 4; a sheet of exactly 2
                    // rows gives none.
                    data = new String[sheets[i].getRows() - 2][4];
                    for (j = 0; j < sheets[i].getRows() - 2; j++) {
                        for (k = 0; k < 4; k++) {
                            // jxl's getCell takes the column first, then the row.
                            data[j][k] = sheets[i].getCell(k, j + 2).getContents().trim();
                        }
                    }

                    for (j = 0; j < data.length; j++) {
                        // The index cell must parse as a BigDecimal, so "3.50" is inserted
                        // unquoted as 3.50 while "abc" aborts the whole import.
                        String cdIndex = toNumericLiteral(data[j][3]);
                        if (cdIndex == null) {
                            dba.dbRollback();
                            dba.dbDisconnect();
                            return RC_WARNING;
                        }

                        // quotes in cell text are doubled to keep the literals intact
                        String sql = "insert into " + cdlist[index][0] + " values('" + data[j][0].replace("'", "''") + "','"
                                + data[j][1].replace("'", "''") + "','" + data[j][2].replace("'", "''") + "',"
                                + cdIndex + ")";

                        dbSQLResult r = dba.sqlExecute(sql);

                        if (r.getReturnCode() != DBA_OK) {
                            dba.dbRollback();
                            dba.dbDisconnect();
                            return RC_WARNING;
                        }
                    }
                }
            }

            // Single commit after all sheets, so a partial import never stays in the database.
            dba.dbCommit();
            dba.dbDisconnect();

            return RC_OK;
        }
        catch (Exception e) {
            // Any exception, for instance an unreadable spreadsheet file, ends the import with
            // RC_EXCEPTION.
            m_rc = RC_EXCEPTION;
            m_msg = "exception: " + e.toString();
            System.out.println(m_msg);
            return m_rc;
        }
        finally {
            // Runs on every exit path, including the early returns, so the workbook is always
            // closed once opened.
            if (wb != null)
                wb.close();
        }
    }

    private static String toNumericLiteral(String s) {
        try {
            return new BigDecimal(s).toString();
        }
        catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Prints one line per code table with its attributes padded into columns and, when data was
     * found, its row count. It queries the database directly instead of using the cache.
     */
    protected static void debugCodeStatistics() {
        String[][] cdlist = getCodeListFromXmlFile();
        if (cdlist == null)
            return;

        bicObject[] obj = getCodeDataFromDatabase(cdlist);
        if (obj == null)
            return;

        int m0 = 0, m1 = 0, m2 = 0, m3 = 0, m4 = 0, m5 = 0, m6 = 0, m, i;

        for (i = 0; i < cdlist.length; i++) {
            if (cdlist[i][0].length() > m0)
                m0 = cdlist[i][0].length();
            if (cdlist[i][1].length() > m1)
                m1 = cdlist[i][1].length();
            // The Chinese name's length is doubled, counting each of its characters as two display
            // columns.
            if ((cdlist[i][2].length() * 2) > m2)
                m2 = cdlist[i][2].length() * 2;
            if (cdlist[i][3].length() > m3)
                m3 = cdlist[i][3].length();
            if (cdlist[i][4].length() > m4)
                m4 = cdlist[i][4].length();
            if (cdlist[i][5].length() > m5)
                m5 = cdlist[i][5].length();
            if (cdlist[i][6].length() > m6)
                m6 = cdlist[i][6].length();
        }

        // m is the widest column, so the buffer of m + 2 spaces covers every padding slice below.
        // With m0 = 8, a table name of 5 characters gets 8 - 5 + 2 = 5 spaces.
        m = (m0 > m1) ? m0 : m1;
        m = (m > m2) ? m : m2;
        m = (m > m3) ? m : m3;
        m = (m > m4) ? m : m4;
        m = (m > m5) ? m : m5;
        m = (m > m6) ? m : m6;

        char[] buf = new char[m + 2];

        for (i = 0; i < m + 2; i++) {
            buf[i] = ' ';
        }

        for (i = 0; i < cdlist.length; i++) {
            System.out.print("(" + i + ")\t");
            System.out.print(cdlist[i][0]);
            System.out.print(new String(buf, 0, m0 - cdlist[i][0].length() + 2));
            System.out.print(cdlist[i][1]);
            System.out.print(new String(buf, 0, m1 - cdlist[i][1].length() + 2));
            System.out.print(cdlist[i][2]);
            System.out.print(new String(buf, 0, m2 - (cdlist[i][2].length() * 2) + 2));
            System.out.print(cdlist[i][3]);
            System.out.print(new String(buf, 0, m3 - cdlist[i][3].length() + 2));
            System.out.print(cdlist[i][4]);
            System.out.print(new String(buf, 0, m4 - cdlist[i][4].length() + 2));
            System.out.print(cdlist[i][5]);
            System.out.print(new String(buf, 0, m5 - cdlist[i][5].length() + 2));
            System.out.print(cdlist[i][6]);
            System.out.print(new String(buf, 0, m6 - cdlist[i][6].length() + 2));
            // Tables with no rows have a null slot, so the count is skipped for them.
            if (obj[i] != null)
                System.out.print(obj[i].m_cd_id.length);

            System.out.println();
        }
    }

    /**<pre>
     * 
     *  get the specific code defined in the binfo.xml
     *  the order is the same as the xml definition
     * 
     * @param code name 
     * @return code data
     */

    public static bicObject getCode(String name) {
        // The first call triggers the load; after a failure the status stays unavailable and the
        // next call tries again.
        if (!(isLoaded())) {
            m_rc = load();
            if (m_rc != RC_OK) {
                m_msg = "load code table failed, rc: " + m_rc;
                System.out.println(m_msg);
                return null;
            }
        }

        int i;
        // name may be a table name or a Chinese name; the first entry matching either is returned,
        // which may be a null slot for a table without rows.
        for (i = 0; i < m_code_list.length; i++) {
            if (m_code_list[i][0].equals(name))
                return m_code_objs[i];
            if (m_code_list[i][2].equals(name))
                return m_code_objs[i];
        }

        m_rc = RC_WARNING;
        m_msg = "code : " + name + " not found";
        System.out.println(m_msg);
        return null;
    }

    /**<pre>
     * 
     * install the code tables: create them, import the spreadsheet of
     * binfo.xml and print the list with the row counts
     */
    public static void main(String[] args) {
        // Order matters: the import inserts into the tables the first step creates, and the
        // statistics count the imported rows.
        System.out.println("installCreateTable: " + installCreateTable());
        System.out.println("installImportData: " + installImportData());
        debugCodeStatistics();
    }
}
