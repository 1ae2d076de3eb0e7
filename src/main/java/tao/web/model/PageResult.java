/*
 * OK paged response that stores the row list and total count under the keys rows and total through
 * ResultMsg.put.
 */
package tao.web.model;

import java.util.List;

import tao.base.exception.StatusCode;

/**
 * 分页结果：rows 记录，total 总条数
 */
public class PageResult<E> extends ResultMsg<E> {

    public PageResult(List<E> rows, long total) {
        super(StatusCode.OK, "查询成功");
        put("rows", rows);
        put("total", total);
    }
}
