// Stand-in for the B4A runtime: Map, keys kept in insertion order.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Unlike B4A's Map, this stub has no ContainsKey, Remove, Keys or Values.
 */
public class Map extends AbsObjectWrapper<LinkedHashMap<Object, Object>> {
    public void Initialize() { setObject(new LinkedHashMap<Object, Object>()); }
    public Object Put(Object key, Object value) { return getObject().put(key, value); }
    public Object Get(Object key) { return getObject().get(key); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
}
