// Stand-in for the de.torviro PDFView library's Configurator wrapper: the options and listeners of one load.
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Configuratorwrapper extends AbsObjectWrapper<PDFViewwrapper.Configurator> {
    /** The listeners' events are raised on ba's module, as eventName_<event>. */
    public void SetEventname(BA ba, String eventName) {
        getObject().ba = ba;
        getObject().eventName = eventName.toLowerCase(BA.cul);
    }

    public Configuratorwrapper autoSpacing(boolean b) {
        getObject().autoSpacing = b;
        return this;
    }

    public Configuratorwrapper enableSwipe(boolean b) {
        getObject().swipe = b;
        return this;
    }

    public Configuratorwrapper pageSnap(boolean b) {
        getObject().pageSnap = b;
        return this;
    }

    public Configuratorwrapper swipeHorizontal(boolean b) {
        getObject().horizontal = b;
        return this;
    }

    private Configuratorwrapper listen(String event) {
        getObject().listeners.add(event);
        return this;
    }

    public Configuratorwrapper addOnErrorListener() { return listen("onerror"); }
    public Configuratorwrapper addOnLoadCompleteListener() { return listen("loadcomplete"); }
    public Configuratorwrapper addOnPageChangeListener() { return listen("onpagechanged"); }
    public Configuratorwrapper addOnPageErrorListener() { return listen("onpageerror"); }
    public Configuratorwrapper addOnTapListener() { return listen("ontap"); }

    /** Opens the file in the view, shows its first page and raises the listeners' events. */
    public void load() {
        // Loads at once on the calling thread, so loadcomplete and the first onpagechanged come
        // before load() returns; AndroidPdfViewer loads in the background and calls its listeners
        // later.
        getObject().view.load(getObject());
    }
}
