/*
 * Both kinds of dialog here are built on CG.context, so CG.context must hold an Activity before
 * either is shown. The single shared Uploading keeps at most one progress dialog and one pending
 * time-out at a time.
 */
package cn.meltazo.e5_wifi.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import cn.meltazo.e5_wifi.R;

/**
 * The E5 screens' dialogs, shown on CG.context.
 */
public class MeltazoDialog {
	public static final Uploading showUploading = new Uploading();

	/**
	 * A progress dialog that closes itself after its time-out.
	 */
	public static class Uploading {
		private ProgressDialog dialog;
		/**
		 * Bound to the main looper, so the time-out always runs on the UI thread.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final Runnable timeout = new Runnable() {
			public void run() {
				close();
			}
		};

		public void show(int timeoutMillis) {
			// Closing first drops any earlier dialog and its pending time-out, so a second show
			// restarts the clock instead of stacking dialogs.
			close();
			dialog = new ProgressDialog(CG.context);
			dialog.setMessage(CG.context.getString(R.string.qingdengdai));
			dialog.setCancelable(false);
			dialog.show();
			handler.postDelayed(timeout, timeoutMillis);
		}

		public void close() {
			handler.removeCallbacks(timeout);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}

	public static void showMessageDialog(String message) {
		new AlertDialog.Builder(CG.context).setMessage(message).setPositiveButton(R.string.queding, null).show();
	}

	public static void showMessageDialog(int message) {
		showMessageDialog(CG.context.getString(message));
	}
}
