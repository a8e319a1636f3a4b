/*
 * Checks that JSONUtil.createJSON builds a JSONObject holding exactly the one given key and
 * integer value.
 */
package cn.uc.mf.wdzj.aligames.util;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class JSONUtilTest {
    @Test
    public void createJSONHoldsOneEntry() throws Exception {
        JSONObject json = JSONUtil.createJSON("level", 3);
        assertEquals(1, json.length());
        assertEquals(3, json.getInt("level"));
    }
}
