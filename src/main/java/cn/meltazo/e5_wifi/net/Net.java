package cn.meltazo.e5_wifi.net;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import cn.meltazo.e5_wifi.R;
import cn.meltazo.e5_wifi.util.CG;

/**
 * The one TCP connection to the server at CG.Yuming, port CG.portApp. Each reply read is posted
 * to handler as what=1 with the reply text; a failed or lost connection as what=2 with a notice.
 */
public class Net {
	public static Handler handler;
	private static Socket socket;

	/**
	 * Connects, off the UI thread, and sends s.
	 */
	public static void getStart(final String s) {
		// Closes any earlier connection first. Its reader thread then ends without a notice, since
		// socket no longer points to it.
		getColse();
		new Thread() {
			public void run() {
				Socket sk = new Socket();
				try {
					sk.connect(new InetSocketAddress(CG.Yuming, CG.portApp), CG.outTime);
					// Published only once connected, so getSend never writes to a socket that is
					// still connecting.
					socket = sk;
					write(sk, s);
					InputStream in = sk.getInputStream();
					byte[] buffer = new byte[4096];
					int n;
					// read gives -1 when the server ends the stream. Each chunk is posted as soon
					// as it is read, so one reply may arrive split over several messages, or
					// several replies may arrive in one.
					while ((n = in.read(buffer)) > 0) {
						post(1, new String(buffer, 0, n, "UTF-8"));
					}
					// An end of stream counts as a lost connection only while this is still the
					// current socket.
					if (socket == sk) {
						post(2, CG.context.getString(R.string.lianjieduankai));
					}
				} catch (IOException e) {
					// A connection closed by getColse is no failure.
					if (!sk.isClosed()) {
						// If connect had already succeeded this is a lost connection; if connect
						// itself threw, it is a failed one.
						post(2, CG.context.getString(socket == sk ? R.string.lianjieduankai : R.string.lianjieshibai));
					}
				}
			}
		}.start();
	}

	/**
	 * Sends s on the open connection, off the UI thread.
	 */
	public static void getSend(final String s) {
		// Takes the socket now, so a later getStart does not redirect this send.
		final Socket sk = socket;
		new Thread() {
			public void run() {
				try {
					if (sk == null) {
						throw new IOException("not connected");
					}
					write(sk, s);
				} catch (IOException e) {
					post(2, CG.context.getString(R.string.lianjieduankai));
				}
			}
		}.start();
	}

	public static void getColse() {
		Socket sk = socket;
		socket = null;
		if (sk != null) {
			try {
				sk.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The text goes out as UTF-8 with no framing or line end added.
	 */
	private static void write(Socket sk, String s) throws IOException {
		sk.getOutputStream().write(s.getBytes("UTF-8"));
		sk.getOutputStream().flush();
	}

	private static void post(int what, String text) {
		// Read once so the check and the send use the same handler. With no handler the message is
		// dropped.
		Handler h = handler;
		if (h != null) {
			h.obtainMessage(what, text).sendToTarget();
		}
	}
}
