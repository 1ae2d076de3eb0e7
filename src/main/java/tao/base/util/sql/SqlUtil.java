/*
 * Guards ORDER BY text before it is placed in SQL.
 */
package tao.base.util.sql;

import tao.base.util.string.StringUtil;

/**
 * sql工具
 */
public class SqlUtil {

    /**
     * 检查排序语句，只允许字母、数字、下划线、空格、逗号、小数点
     */
    public static String escapeOrderBySql(String value) {
        // Null or empty input passes through unchanged; otherwise the whole string must match, so
        // "name desc" is kept while "name;drop table item" fails on the semicolon.
        if (StringUtil.isNotEmpty(value) && !value.matches("[\\w ,.]+")) {
            throw new IllegalArgumentException("排序参数不合法：" + value);
        }
        return value;
    }
}
