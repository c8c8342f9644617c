// Stand-in for an E5 device waiting for its Wi-Fi set-up: on a UDP port of this machine it takes
// each "ssid\npassword" packet and answers the sender with its MAC.
package standin;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class E5Device extends Thread {
    private final DatagramSocket socket;
    private final String mac;
    public volatile String received;

    public E5Device(String mac) throws Exception {
        this.mac = mac;
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        setDaemon(true);
        start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void run() {
        byte[] buffer = new byte[512];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                received = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
                byte[] out = mac.getBytes("UTF-8");
                socket.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
            }
        } catch (Exception e) {
            // closed
        }
    }

    public void close() {
        socket.close();
    }
}
