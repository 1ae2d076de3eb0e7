/*
 * Serves the item list at "item/list" for GET and POST, paging the query with the inherited
 * helpers.
 */
package tao.example;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import tao.base.annotion.CatchErr;
import tao.web.controller.BaseController;
import tao.web.model.ResultMsg;

@RestController
@RequestMapping("item")
public class ItemController extends BaseController<Item> {

    @Autowired
    ItemMapper mapper;

    @CatchErr
    @RequestMapping(value = "list", method = {RequestMethod.GET,RequestMethod.POST})
    @ApiOperation(value = "列表", notes = "startPage分页列表", produces = "application/json")
    public ResultMsg<String> list() {
        // Called before the query; the test expects pageNo=2, pageSize=2, orderBy=name desc over
        // a, b, c to give only row a with total 3.
        startPage();
        // A null wrapper selects every row with no conditions.
        return getDataTable(mapper.selectList(null));
    }
}
