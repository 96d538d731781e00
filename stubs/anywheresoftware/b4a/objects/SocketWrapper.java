// Stand-in for the B4A Network library: the app uses only its ServerSocket (listening socket + local IPs).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {

    public static class ServerSocketWrapper {
        private ServerSocket server;

        /** Opens a socket listening on this port. */
        public void Initialize(BA ba, int port, String eventName) throws IOException {
            // eventName is ignored and there is no Listen, so no NewConnection event is ever
            // raised, unlike B4A's ServerSocket, which raises one for each connection it accepts
            // after Listen.
            server = new ServerSocket(port);
        }

        /** The first IPv4 address of a network interface that is up and not loopback, else 127.0.0.1. */
        public String GetMyIP() throws SocketException {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback())
                    continue;
                String ip = ipv4(ni);
                if (ip != null)
                    return ip;
            }
            return "127.0.0.1";
        }

        /** The IPv4 address of the Wi-Fi interface (wlan0), else 127.0.0.1. */
        public String GetMyWifiIP() throws SocketException {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            String ip = ni == null ? null : ipv4(ni);
            return ip == null ? "127.0.0.1" : ip;
        }

        private static String ipv4(NetworkInterface ni) {
            for (InetAddress a : Collections.list(ni.getInetAddresses()))
                if (a instanceof Inet4Address)
                    return a.getHostAddress();
            return null;
        }

        public void Close() throws IOException {
            if (server != null)
                server.close();
            server = null;
        }
    }
}
