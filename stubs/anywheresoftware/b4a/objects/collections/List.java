// Stand-in for the B4A runtime: List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unlike B4A's List, this stub has no Remove, InsertAt, IndexOf or Sort.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() { setObject(new ArrayList<Object>()); }
    public void Initialize2(List other) { setObject(other.getObject()); }
    public void Add(Object o) { getObject().add(o); }
    public void AddAll(List other) { getObject().addAll(other.getObject()); }
    public void AddAll(Object[] items) { getObject().addAll(Arrays.asList(items)); }
    public Object Get(int i) { return getObject().get(i); }
    public void Set(int i, Object o) { getObject().set(i, o); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
}
