/*
 * Generic CRUD controller base for an entity type T: it exposes list, get, save and remove
 * endpoints that delegate to an injected Manager keyed by String ids. Results are wrapped in
 * PageResult or ResultMsg. Paging input comes from the query filter read from the request.
 * startPage and getDataTable offer a PageHelper-based alternative, where a subclass calls
 * startPage directly before its own query and then passes the returned list to getDataTable.
 */
package tao.web.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import tao.base.annotion.CatchErr;
import tao.base.model.IDModel;
import tao.base.util.sql.SqlUtil;
import tao.base.util.string.StringUtil;
import tao.db.manager.Manager;
import tao.web.model.PageResult;
import tao.web.model.ResultMsg;

public abstract class BaseController <T> extends Controller {

    /**
     * Created per instance from the runtime class, so log lines name the concrete subclass rather
     * than this base.
     */
    protected Logger LOG = LoggerFactory.getLogger(this.getClass());

    /**
     * Resolved by its generic type, so each subclass needs a Manager bean whose entity type
     * matches its T.
     */
    @Autowired
    Manager<String, T> manager;


    @CatchErr
    @RequestMapping(value = "listJson", method = {RequestMethod.GET,RequestMethod.POST})
    @ApiOperation(value = "分页列表", notes = "分页列表", produces = "application/json")
    public PageResult listJson(HttpServletRequest request,HttpServletResponse response) throws Exception {
        // Only the page number and page size of this filter feed the page built below.
        tao.db.query.page.Page filter = getQueryFilter(request);
        LambdaQueryWrapper<T> wrapper = Wrappers.lambdaQuery();
        //查询条件 转换，，，
        Page page = new Page(filter.getPageNo(), filter.getPageSize());

        // p holds one page of records plus the total row count, and both go into the response.
        IPage<T> p = manager.queryPage(page, wrapper);

        return new PageResult<>(p.getRecords(), p.getTotal());
    }


    @CatchErr
    @RequestMapping(value = "get", method = RequestMethod.GET)
    @ApiOperation(value = "查询", notes = "查询", produces = "application/json")
    public ResultMsg<T> get(@RequestParam String id) throws Exception{
        // A null or empty id skips the lookup, so the success result carries no entity.
        T t = null;
        if(StringUtil.isNotEmpty(id)){
           t = manager.get(id);
        }
        return getSuccess(t);
    }

    @CatchErr
    @RequestMapping(value = "save", method = RequestMethod.POST)
    @ApiOperation(value = "保存", notes = "保存", produces = "application/json")
    public ResultMsg<String> save(@RequestBody T t) throws Exception{
        String message="";
        // T must implement IDModel or this cast throws ClassCastException. An empty id marks a new
        // entity and selects create, while any other id selects update.
        if(StringUtil.isEmpty(((IDModel)t).getId())){
            message="添加%s成功";
            manager.create(t);
        }
        else{
            manager.update(t);
            message="更新%s成功";
        }
        // The id is read after the write, so the message shows whatever id the entity holds then;
        // for example, updating id "42" gives "更新42成功".
        return getSuccess(((IDModel)t).getId(),String.format(message,((IDModel)t).getId()));
    }

    @CatchErr
    @RequestMapping(value = "remove", method = RequestMethod.GET)
    @ApiOperation(value = "删除", notes = "批量删除",produces = "application/json")
    public ResultMsg<String> remove(@RequestParam String id)throws Exception{
        // Ids are comma-separated: "a,b" becomes ["a","b"] and the message reads "删除a,b成功". Null
        // yields an empty array, while an empty string yields one empty id.
        String[] aryIds = id != null ? id.split(","):new String[0];
        manager.removeByIds(aryIds);
        return getSuccess(String.format("删除%s成功",String.join(",", aryIds)));
    }

    /**
     * 设置请求分页数据
     */
    protected void startPage() {
        // Reads the filter from the request bound to the current thread, so this only works while
        // a request is being handled.
        tao.db.query.page.Page page = getQueryFilter(((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest());
        Integer pageNum = page.getPageNo();
        Integer pageSize = page.getPageSize();
        // Paging starts only when both values are present; otherwise the next query runs unpaged.
        if (StringUtil.isNotNull(pageNum) && StringUtil.isNotNull(pageSize)) {
            String orderBy = SqlUtil.escapeOrderBySql(page.getOrderBy());
            Boolean reasonable = page.getReasonable();
            // PageHelper binds this setting to the thread and applies it to the next query, so
            // call this directly before the query to be paged. The order-by text is escaped before
            // it is passed in.
            PageHelper.startPage(pageNum, pageSize, orderBy).setReasonable(reasonable);
        }
    }

    /**
     * 响应请求分页数据
     */
    protected ResultMsg<String> getDataTable(List<?> list) {
        ResultMsg<String> rspData = getSuccess("查询成功");
        rspData.put("rows", list);
        // PageInfo takes the total from a PageHelper Page list; for a plain list, the total is the
        // list's own size.
        rspData.put("total", new PageInfo<>(list).getTotal());
        return rspData;
    }
}
