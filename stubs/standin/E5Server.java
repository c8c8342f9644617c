// Stand-in for the E5 server, which commands other machines and is not rebuilt: a TCP server on
// this machine that records each request and answers it with the reply that the run gives it.
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class E5Server extends Thread {
    private final ServerSocket server;
    public volatile String reply;
    public final List<String> requests = new CopyOnWriteArrayList<String>();

    public E5Server(String reply) throws Exception {
        this.reply = reply;
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        setDaemon(true);
        start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void run() {
        try {
            while (true) {
                final Socket client = server.accept();
                new Thread() {
                    public void run() {
                        try {
                            InputStream in = client.getInputStream();
                            OutputStream out = client.getOutputStream();
                            byte[] buffer = new byte[4096];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                requests.add(new String(buffer, 0, n, "UTF-8"));
                                out.write(reply.getBytes("UTF-8"));
                                out.flush();
                            }
                        } catch (Exception e) {
                            // client gone
                        }
                    }
                }.start();
            }
        } catch (Exception e) {
            // closed
        }
    }

    public void close() throws Exception {
        server.close();
    }
}
