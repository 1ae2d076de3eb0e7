/*
 * Exercises the item endpoints end to end through MockMvc against the full application context.
 * Each test runs in a transaction that Spring rolls back afterwards, so rows created by one test
 * are not seen by the next. The save helper posts JSON to /item/save, and create also checks the
 * reply message and returns the new id read from the data field.
 */
package tao.example;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ItemControllerTest {

    @Autowired
    MockMvc mvc;

    ResultActions save(String json) throws Exception {
        return mvc.perform(post("/item/save").contentType(MediaType.APPLICATION_JSON).content(json));
    }

    String create(String name) throws Exception {
        String json = save("{\"name\":\"" + name + "\"}").andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        String id = JsonPath.read(json, "$.data");
        assertEquals("添加" + id + "成功", JsonPath.read(json, "$.msg"));
        return id;
    }

    @Test
    void saveCreatesThenUpdates() throws Exception {
        String id = create("a");
        // Posting again with the id updates the row instead of inserting one, and the reply
        // message says so.
        save("{\"id\":\"" + id + "\",\"name\":\"b\"}").andExpect(jsonPath("$.msg").value("更新" + id + "成功"));
        mvc.perform(get("/item/get?id=" + id)).andExpect(jsonPath("$.data.name").value("b"));
    }

    @Test
    void getWithEmptyIdAnswersNoData() throws Exception {
        mvc.perform(get("/item/get?id=")).andExpect(jsonPath("$.isOk").value(true))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void removeTakesCommaSeparatedIds() throws Exception {
        String a = create("a"), b = create("b");
        create("c");
        // Two ids joined by a comma remove both rows in one request.
        mvc.perform(get("/item/remove?id=" + a + "," + b)).andExpect(jsonPath("$.isOk").value(true));
        // With a list result and a single expected value, the matcher requires exactly one row, so
        // only c may remain.
        mvc.perform(get("/item/listJson")).andExpect(jsonPath("$.rows[*].name").value("c"));
    }

    @Test
    void listJsonPagesByRequest() throws Exception {
        create("a");
        create("b");
        create("c");
        // Three rows at two per page: page 2 holds only the third row, while total still counts
        // all 3.
        mvc.perform(get("/item/listJson?pageNo=2&pageSize=2")).andExpect(jsonPath("$.rows", hasSize(1)))
                .andExpect(jsonPath("$.rows[0].name").value("c")).andExpect(jsonPath("$.total").value(3));
        // Without pageNo the default page 1 is used, giving two rows.
        mvc.perform(get("/item/listJson?pageSize=2")).andExpect(jsonPath("$.rows", hasSize(2)));
    }

    @Test
    void listUsesStartPageAndGetDataTable() throws Exception {
        create("a");
        create("b");
        create("c");
        mvc.perform(get("/item/list?pageNo=2&pageSize=2&orderBy=name desc")).andExpect(jsonPath("$.rows", hasSize(1)))
                .andExpect(jsonPath("$.rows[0].name").value("a")).andExpect(jsonPath("$.total").value(3));
    }

    @Test
    void saveWithoutNameAnswersError() throws Exception {
        // The empty body carries no name, and the test expects an error result with code 500.
        save("{}").andExpect(jsonPath("$.isOk").value(false)).andExpect(jsonPath("$.code").value(500));
    }
}
