/*
 * Base for controllers: builds paging parameters from request values, wraps data in OK results,
 * and turns exceptions into ERROR results for handler methods marked @CatchErr.
 */
package tao.web.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.ServletRequestUtils;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.method.HandlerMethod;

import tao.base.annotion.CatchErr;
import tao.base.exception.StatusCode;
import tao.db.query.page.Page;
import tao.web.model.ResultMsg;

/**
 * 控制器基类
 */
public abstract class Controller {

    /**
     * 从请求参数 pageNo、pageSize、orderBy 取分页
     */
    protected Page getQueryFilter(HttpServletRequest request) {
        Page page = new Page();
        // A missing or non-numeric pageNo keeps the default, so pageNo=abc gives 1; pageSize
        // behaves the same way with default 10.
        page.setPageNo(ServletRequestUtils.getIntParameter(request, "pageNo", page.getPageNo()));
        page.setPageSize(ServletRequestUtils.getIntParameter(request, "pageSize", page.getPageSize()));
        // Null when orderBy is absent.
        page.setOrderBy(request.getParameter("orderBy"));
        return page;
    }

    /**
     * A String argument binds to this overload rather than the generic one, so it becomes the
     * message and no data is set.
     */
    protected ResultMsg<String> getSuccess(String msg) {
        return new ResultMsg<>(StatusCode.OK, msg);
    }

    protected <E> ResultMsg<E> getSuccess(E data) {
        return getSuccess(data, StatusCode.OK.getCause());
    }

    protected <E> ResultMsg<E> getSuccess(E data, String msg) {
        return new ResultMsg<>(StatusCode.OK, msg, data);
    }

    /**
     * 带 @CatchErr 的方法出错时返回错误结果，其余交给Spring处理
     */
    @ExceptionHandler
    public ResultMsg<String> catchErr(Exception e, HandlerMethod handler) throws Exception {
        // Exceptions from methods without @CatchErr are rethrown unchanged.
        if (!handler.hasMethodAnnotation(CatchErr.class)) {
            throw e;
        }
        // The message may be null when the exception carries none.
        return new ResultMsg<>(StatusCode.ERROR, e.getMessage());
    }
}
