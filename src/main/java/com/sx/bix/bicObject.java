package com.sx.bix;

/**<pre>
 * 代码对象类
 *
 */
public class bicObject {

    String m_t_name; // 代码表名

    int m_c_len; // 代码长度

    String m_c_name; // 代码表中文名

    String m_s_type; // 标准类型

    String m_s_name; // 标准名称

    String m_s_year; // 标准年度

    String m_comment; // 备注

    /**
     * m_cd_id, m_cd_name, m_cd_availability and m_cd_index are parallel arrays. Entry i of each
     * belongs to the same record, so all four must keep the same length and order.
     */
    String[] m_cd_id; // 代码编号数组

    String[] m_cd_name; // 代码名称数组

    String[] m_cd_availability; // 有效性数组

    String[] m_cd_index; // 代码索引

    /**
     * Holds the same records row by row: [i][0] id, [i][1] name, [i][2] availability, [i][3]
     * index. dataToFields and fieldsToData copy between this form and the parallel arrays.
     */
    String[][] m_cd_data = null;

    /**<pre>
     * bicObject constructor
     */
    public bicObject() {
    }

    /**<pre>
     * 返回代码表名
     * 
     * @param N/A
     * @return String
     */
    public String defGetTableName() {
        return m_t_name;
    }

    /**<pre>
     * 返回代码长度
     * 
     * @param N/A
     * @return int
     */
    public int defGetCodeLen() {
        return m_c_len;
    }

    /**<pre>
     * 返回代码表中文名
     * 
     * @param N/A
     * @return String
     */
    public String defGetChineseName() {
        return m_c_name;
    }

    /**<pre>
     * 返回标准类型
     * 
     * @param N/A
     * @return String
     */
    public String defGetStandardType() {
        return m_s_type;
    }

    /**<pre>
     * 返回标准名称
     * 
     * @param N/A
     * @return String
     */
    public String defGetStandardName() {
        return m_s_name;
    }

    /**<pre>
     * 返回标准年度
     * 
     * @param N/A
     * @return String
     */
    public String defGetStandardYear() {
        return m_s_year;
    }

    /**<pre>
     * 返回备注
     * 
     * @param N/A
     * @return String
     */
    public String defGetComment() {
        return m_comment;
    }

    /**<pre>
     * 
     * 获取代码表代码
     *
     * @param N/A
     * @return String[] 
     */
    public String[] getCodeId() {
        // Returns the internal array itself, so a caller's changes alter this object, and
        // m_cd_data does not follow them.
        return m_cd_id;
    }

    /**<pre>
     * 
     * 获取代码表代码名称
     *
     * @param N/A
     * @return String[] 
     */
    public String[] getCodeName() {
        return m_cd_name;
    }

    /**<pre>
     * 
     * 获取代码表代码的有效性
     *
     * @param N/A
     * @return String[] 
     */
    public String[] getCodeAvailability() {
        return m_cd_availability;
    }

    /**<pre>
     * 
     * 获取代码表代码的索引
     *
     * @param N/A
     * @return String[] 
     */
    public String[] getCodeIndex() {
        return m_cd_index;
    }

    /**<pre>
     * 
     * 返回代码所有数据
     *
     * @param N/A
     * @return String[][] result;
     *          result[i][0]: code
     *          result[i][1]: name
     *          result[i][2]: availability
     *          result[i][3]: index
     */
    public String[][] getCodeData() {
        return m_cd_data;
    }

    /*
     * field: 0 id, 1 name, 2 availability, 3 index
     */
    private void sort(int field) {
        // Values of field outside 0 to 3 return at once and leave all data untouched.
        String[] tmp = new String[4];

        if ((field != 0) && (field != 1) && (field != 2)
                && (field != 3))
            return;

        // For each position i, any later row that compares less is swapped into i, so the
        // result runs in ascending order. Comparison is String.compareTo, which is lexical: ids
        // "9", "10", "2" end up as "10", "2", "9". No entry in the compared array may be null.
        for (int i = 0; i < m_cd_id.length; i++) {
            for (int j = i; j < m_cd_id.length; j++) {
                int cmp = 0;
                switch (field) {
                case 0:
                    cmp = m_cd_id[i].compareTo(m_cd_id[j]);
                    break;
                case 1:
                    cmp = m_cd_name[i].compareTo(m_cd_name[j]);
                    break;
                case 2:
                    cmp = m_cd_availability[i].compareTo(m_cd_availability[j]);
                    break;
                case 3:
                    cmp = m_cd_index[i].compareTo(m_cd_index[j]);
                    break;
                default:
                    cmp = 0;
                    break;
                }

                // All four arrays swap together so that every row stays aligned.
                if (cmp > 0) {
                    tmp[0] = m_cd_id[i];
                    tmp[1] = m_cd_name[i];
                    tmp[2] = m_cd_availability[i];
                    tmp[3] = m_cd_index[i];
                    m_cd_id[i] = m_cd_id[j];
                    m_cd_name[i] = m_cd_name[j];
                    m_cd_availability[i] = m_cd_availability[j];
                    m_cd_index[i] = m_cd_index[j];
                    m_cd_id[j] = tmp[0];
                    m_cd_name[j] = tmp[1];
                    m_cd_availability[j] = tmp[2];
                    m_cd_index[j] = tmp[3];
                }
            }
        }

        // Rebuilds m_cd_data so that getCodeData shows the new order.
        fieldsToData();
    }

    /**<pre>
     * 
     * 按照代码的数值排序
     *
     * @param N/A
     * @return void
     */
    public void sortById() {
        sort(0);
    }

    /**<pre>
     * 
     * 按照代码的名称排序
     *
     * @param N/A
     * @return void
     */
    public void sortByName() {
        sort(1);
    }

    /**<pre>
     * 
     * 按照代码的有效性排序
     *
     * @param N/A
     * @return void
     */
    public void sortByAvailability() {
        sort(2);
    }

    /**<pre>
     * 
     * 按照代码的序号排序
     *
     * @param N/A
     * @return void
     */
    public void sortByIndex() {
        sort(3);
    }

    /**
     * Requires m_cd_data to be non-null, with at least four columns in every row. Replaces all
     * four arrays with new ones.
     */
    protected void dataToFields() {
        int i;

        m_cd_id = new String[m_cd_data.length];
        m_cd_name = new String[m_cd_data.length];
        m_cd_availability = new String[m_cd_data.length];
        m_cd_index = new String[m_cd_data.length];

        for (i = 0; i < m_cd_data.length; i++) {
            m_cd_id[i] = m_cd_data[i][0];
            m_cd_name[i] = m_cd_data[i][1];
            m_cd_availability[i] = m_cd_data[i][2];
            m_cd_index[i] = m_cd_data[i][3];
        }
    }

    protected void fieldsToData() {
        int i;

        // Allocates a new matrix, so an array returned earlier by getCodeData keeps the old order.
        m_cd_data = new String[m_cd_id.length][4];

        for (i = 0; i < m_cd_id.length; i++) {
            m_cd_data[i][0] = m_cd_id[i];
            m_cd_data[i][1] = m_cd_name[i];
            m_cd_data[i][2] = m_cd_availability[i];
            m_cd_data[i][3] = m_cd_index[i];
        }
    }

    /**<pre>
     * 
     * 打印所有代码记录
     *
     * @param N/A
     * @return void
     */
    protected void debugPrint() {
        for (int i = 0; i < m_cd_id.length; i++) {
            System.out.print("record: " + i + "...");
            System.out.print(m_cd_id[i] + "...");
            System.out.print(m_cd_name[i] + "...");
            System.out.print(m_cd_availability[i] + "...");
            System.out.print(m_cd_index[i] + "...");
            System.out.println();
        }
    }
}
