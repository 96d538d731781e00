// Stand-in for the B4A runtime: Spinner, a drop-down list of strings with its ItemClick(Position, Value) event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private int textColor = 0xFF000000, dropdownTextColor = 0xFF000000, dropdownBackground = 0xFFFFFFFF;

    @Override
    protected Spinner createView(BA ba) {
        return new Spinner(ba.context, Spinner.MODE_DROPDOWN);
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        Spinner s = getObject();
        if (!(s.getAdapter() instanceof ArrayAdapter)) {
            s.setAdapter(new ArrayAdapter<String>(s.getContext(), android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView t = (TextView) super.getView(position, convertView, parent);
                    t.setTextColor(textColor);
                    return t;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView t = (TextView) super.getDropDownView(position, convertView, parent);
                    t.setTextColor(dropdownTextColor);
                    t.setBackgroundColor(dropdownBackground);
                    return t;
                }
            });
        }
        return (ArrayAdapter<String>) s.getAdapter();
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter();
        if (ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                boolean first = true;

                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (first) {
                        first = false;
                        return;
                    }
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter().getItem(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    public void Add(String item) { adapter().add(item); }

    public void AddAll(List items) {
        for (Object o : items.getObject())
            adapter().add(String.valueOf(o));
    }

    public void Clear() { adapter().clear(); }
    public String GetItem(int i) { return adapter().getItem(i); }
    public int getSize() { return adapter().getCount(); }
    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }
    public void setSelectedIndex(int i) { getObject().setSelection(i); }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter().getItem(i);
    }

    public void setTextColor(int c) { textColor = c; adapter().notifyDataSetChanged(); }
    public void setDropdownTextColor(int c) { dropdownTextColor = c; }
    public void setDropdownBackgroundColor(int c) { dropdownBackground = c; }
}
