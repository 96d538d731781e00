// Stand-in for the B4A runtime: ListView with its single-line, two-lines and two-lines-and-bitmap item
// layouts (templates whose labels the code styles), and ItemClick / ItemLongClick(Position, Value).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** The look of one kind of item: its height and the views the code styles. */
    public static class ItemLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();
        private int itemHeight;

        ItemLayout(BA ba, int height, int lines, boolean bitmap) {
            itemHeight = height;
            Label.setObject(new TextView(ba.context));
            Label.getObject().setLayoutParams(new BALayout.LayoutParams(bitmap ? height : 0, 0,
                    ViewGroup.LayoutParams.MATCH_PARENT, lines == 1 ? height : height * 3 / 5));
            SecondLabel.setObject(new TextView(ba.context));
            SecondLabel.getObject().setLayoutParams(new BALayout.LayoutParams(bitmap ? height : 0, height * 3 / 5,
                    ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 5));
            SecondLabel.setVisible(lines == 2);
            ImageView.setObject(new ImageView(ba.context));
            ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, height, height));
            ImageView.setVisible(bitmap);
        }

        public int getItemHeight() { return itemHeight; }
        public void setItemHeight(int h) { itemHeight = h; }

        View row(Object[] item) {
            BALayout row = new BALayout(Label.getObject().getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            row.addView(copy(Label.getObject(), (CharSequence) item[1]));
            if (SecondLabel.getVisible())
                row.addView(copy(SecondLabel.getObject(), (CharSequence) item[2]));
            if (ImageView.getVisible() && item[3] != null) {
                ImageView iv = new ImageView(row.getContext());
                iv.setImageBitmap((Bitmap) item[3]);
                BALayout.LayoutParams p = (BALayout.LayoutParams) ImageView.getObject().getLayoutParams();
                row.addView(iv, new BALayout.LayoutParams(p.left, p.top, p.width, p.height));
            }
            return row;
        }

        private static TextView copy(TextView t, CharSequence text) {
            TextView c = new TextView(t.getContext());
            BALayout.LayoutParams p = (BALayout.LayoutParams) t.getLayoutParams();
            c.setLayoutParams(new BALayout.LayoutParams(p.left, p.top, p.width, p.height));
            c.setText(text);
            c.setTextSize(0, t.getTextSize());
            c.setTextColor(t.getCurrentTextColor());
            c.setGravity(t.getGravity());
            c.setBackground(t.getBackground());
            return c;
        }
    }

    private ItemLayout single, two, twoBitmap;
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() { return items.size(); }
        public Object getItem(int i) { return items.get(i)[4]; }
        public long getItemId(int i) { return i; }

        public View getView(int i, View convertView, ViewGroup parent) {
            return ((ItemLayout) items.get(i)[0]).row(items.get(i));
        }
    };

    @Override
    protected ListView createView(BA ba) {
        return new ListView(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setOnLongClickListener(null);
        single = new ItemLayout(ba, Math.round(50 * anywheresoftware.b4a.keywords.Common.Density), 1, false);
        two = new ItemLayout(ba, Math.round(60 * anywheresoftware.b4a.keywords.Common.Density), 2, false);
        twoBitmap = new ItemLayout(ba, Math.round(60 * anywheresoftware.b4a.keywords.Common.Density), 2, true);
        getObject().setAdapter(adapter);
        if (ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[4]);
                }
            });
        }
        if (ba.subExists(eventName + "_itemlongclick")) {
            getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(getObject(), eventName + "_itemlongclick", position, items.get(position)[4]);
                    return true;
                }
            });
        }
    }

    /**
     * Only text size, color, gravity and background are copied from a template label to each row,
     * so other settings made on SingleLineLayout.Label and the rest, such as its typeface, never
     * reach the rows; in B4A every setting of the template labels applies to the items.
     */
    private void add(ItemLayout l, CharSequence text, CharSequence text2, Bitmap b, Object value) {
        items.add(new Object[] {l, text, text2, b, value});
        adapter.notifyDataSetChanged();
    }

    public ItemLayout getSingleLineLayout() { return single; }
    public ItemLayout getTwoLinesLayout() { return two; }
    public ItemLayout getTwoLinesAndBitmap() { return twoBitmap; }
    public void AddSingleLine(CharSequence text) { add(single, text, "", null, text); }
    public void AddSingleLine2(CharSequence text, Object value) { add(single, text, "", null, value); }
    public void AddTwoLines(CharSequence text, CharSequence text2) { add(two, text, text2, null, text); }
    public void AddTwoLines2(CharSequence text, CharSequence text2, Object value) { add(two, text, text2, null, value); }

    public void AddTwoLinesAndBitmap2(CharSequence text, CharSequence text2, Bitmap b, Object value) {
        add(twoBitmap, text, text2, b, value);
    }

    public Object GetItem(int i) { return items.get(i)[4]; }
    public void RemoveAt(int i) { items.remove(i); adapter.notifyDataSetChanged(); }
    public void Clear() { items.clear(); adapter.notifyDataSetChanged(); }
    public int getSize() { return items.size(); }
}
