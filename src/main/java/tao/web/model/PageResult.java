package tao.web.model;

import java.util.List;

import tao.base.exception.StatusCode;

/**
 * 分页结果：rows 记录，total 条数
 */
public class PageResult<E> extends ResultMsg<E> {

    public PageResult(List<E> rows) {
        super(StatusCode.OK, "查询成功");
        put("rows", rows);
        put("total", rows.size());
    }
}
