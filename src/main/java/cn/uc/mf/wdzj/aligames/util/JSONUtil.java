/*
 * Builds a one-entry JSON object from a key and value for callers.
 */
package cn.uc.mf.wdzj.aligames.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil
{
	public static JSONObject createJSON(String key, Object value)
	{
		JSONObject jsonObj = new JSONObject();
		try
		{
			jsonObj.put(key, value);
		} catch (JSONException e)
		{
			e.printStackTrace();
			// After printing the trace, rethrows as RuntimeException so callers need not declare
			// JSONException.
			throw new RuntimeException(e);
		}
		return jsonObj;
	}

}
