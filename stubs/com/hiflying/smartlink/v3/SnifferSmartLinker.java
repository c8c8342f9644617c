// Replacement for the smart-link SDK, which no registry here serves: it sends the Wi-Fi's name
// and password over UDP ("ssid\npassword" to host:port, again every half second), reports each
// device that answers with its MAC, then completes a second after the first answer; with no
// answer within timeoutMillis it times out. host defaults to the local network's broadcast
// address; a run points it at this machine.
package com.hiflying.smartlink.v3;

import android.content.Context;

import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;

public class SnifferSmartLinker {
    public static String host = "255.255.255.255";
    public static int port = 48899;
    public static long timeoutMillis = 60 * 1000;

    private static final SnifferSmartLinker instance = new SnifferSmartLinker();
    private volatile OnSmartLinkListener listener;
    private volatile Thread worker;

    public static SnifferSmartLinker getInstence() {
        return instance;
    }

    public void setOnSmartLinkListener(OnSmartLinkListener listener) {
        this.listener = listener;
    }

    public void start(Context context, final String password, final String ssid) throws Exception {
        stop();
        final DatagramSocket socket = new DatagramSocket();
        socket.setBroadcast(true);
        socket.setSoTimeout(500);
        worker = new Thread() {
            public void run() {
                try {
                    byte[] out = (ssid + "\n" + password).getBytes("UTF-8");
                    InetAddress address = InetAddress.getByName(host);
                    long end = System.currentTimeMillis() + timeoutMillis;
                    Set<String> macs = new HashSet<String>();
                    byte[] in = new byte[256];
                    while (!isInterrupted() && System.currentTimeMillis() < end) {
                        socket.send(new DatagramPacket(out, out.length, address, port));
                        try {
                            DatagramPacket reply = new DatagramPacket(in, in.length);
                            socket.receive(reply);
                            String mac = new String(reply.getData(), 0, reply.getLength(), "UTF-8").trim();
                            if (macs.add(mac) && listener != null) {
                                listener.onLinked(new SmartLinkedModule(mac));
                            }
                            end = Math.min(end, System.currentTimeMillis() + 1000);
                        } catch (SocketTimeoutException e) {
                            // nothing answered in this round
                        }
                    }
                    OnSmartLinkListener l = listener;
                    if (!isInterrupted() && l != null) {
                        if (macs.isEmpty()) {
                            l.onTimeOut();
                        } else {
                            l.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    socket.close();
                }
            }
        };
        worker.start();
    }

    public void stop() {
        Thread t = worker;
        worker = null;
        if (t != null) {
            t.interrupt();
        }
    }
}
