/*
 * Unit tests for ORDER BY checking and ResultMsg properties.
 */
package tao.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import tao.base.exception.StatusCode;
import tao.base.util.sql.SqlUtil;
import tao.web.model.ResultMsg;

class RulesTest {

    @Test
    void escapeOrderBySqlRejectsInjection() {
        assertEquals("name desc", SqlUtil.escapeOrderBySql("name desc"));
        assertThrows(IllegalArgumentException.class, () -> SqlUtil.escapeOrderBySql("name;drop table item"));
    }

    @Test
    void propertiesNeedMapData() {
        // A no-argument ResultMsg accepts addProperty and returns the stored value when chained.
        assertEquals(1, new ResultMsg<>().addProperty("k", 1).getProperty("k"));
        ResultMsg<String> msg = new ResultMsg<>(StatusCode.OK, "m", "s");
        // Built with String data, the same message is expected to throw when asked for a property.
        assertThrows(RuntimeException.class, () -> msg.getProperty("k"));
    }
}
