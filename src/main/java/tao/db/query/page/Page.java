/*
 * Paging request holder; unset values mean page 1 with 10 rows.
 */
package tao.db.query.page;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class Page {
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    private String orderBy;
    private Boolean reasonable;
}
