// Stand-in for B4A's FirebaseNotifications library (Firebase Cloud Messaging cannot be reached here): the topics
// subscribed to are kept, and a message is delivered by deliver(data) or by an intent with the RECEIVE action
// (HandleIntent); either raises <event>_MessageArrived on the module that initialized FirebaseMessaging.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** The topics subscribed to, in order. */
    public static final Set<String> topics = new LinkedHashSet<String>();
    private static FirebaseMessageWrapper receiver;

    /** Delivers a message with this data to the module that initialized FirebaseMessaging; false if none did. */
    public static boolean deliver(java.util.Map<String, String> data) {
        FirebaseMessageWrapper r = receiver;
        if (r == null)
            return false;
        r.arrived(data);
        return true;
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            receiver = this;
        }

        public void SubscribeToTopic(String topic) {
            topics.add(topic);
        }

        /** A RECEIVE intent (or one a receiver wrapped as b4a_internal_intent) is a message: its extras are the data. */
        @SuppressWarnings("deprecation")
        public boolean HandleIntent(Intent intent) {
            Intent inner = intent.getParcelableExtra("b4a_internal_intent");
            if (inner != null)
                intent = inner;
            Bundle b = intent.getExtras();
            if (!ACTION_RECEIVE.equals(intent.getAction()) || b == null)
                return false;
            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
            for (String k : b.keySet())
                data.put(k, String.valueOf(b.get(k)));
            arrived(data);
            return true;
        }

        void arrived(java.util.Map<String, String> data) {
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(data);
            ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_messagearrived", false, new Object[] {m});
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            m.getObject().putAll(getObject());
            return m;
        }
    }
}
