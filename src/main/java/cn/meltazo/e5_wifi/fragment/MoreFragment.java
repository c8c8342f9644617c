/*
 * Shows the "more" screen: a drawer button, rows that open the about, help and feedback
 * activities, and a button that sends a delete-device request after confirmation. Replies arrive
 * through the static handle. The fragment installs it as Net.handler, along with CG.context and
 * activity, both when its view is created and each time it becomes visible again. The handler
 * reads the command code and, after a successful delete, tears down the stored device and returns
 * to setup.
 */
package cn.meltazo.e5_wifi.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.meltazo.e5_wifi.APDirectionsActivity;
import cn.meltazo.e5_wifi.AboutActivity;
import cn.meltazo.e5_wifi.FeedbackActivity;
import cn.meltazo.e5_wifi.HelpActivity1;
import cn.meltazo.e5_wifi.MainActivity;
import cn.meltazo.e5_wifi.R;
import cn.meltazo.e5_wifi.data.AcceptData;
import cn.meltazo.e5_wifi.data.SendData;
import cn.meltazo.e5_wifi.net.Net;
import cn.meltazo.e5_wifi.sqlite.PhotoTools;
import cn.meltazo.e5_wifi.util.CG;
import cn.meltazo.e5_wifi.util.MeltazoDialog;
import cn.meltazo.e5_wifi.util.GShare;

public class MoreFragment extends Fragment {
	
	private ImageView titleImageBack;
	private TextView titleTextTitle;
	private LinearLayout moreLinearGuanyu;
	private LinearLayout moreLinearBangzhu;
	private LinearLayout moreLinearFankui;
	private Button moreBtnDelete;
	/**
	 * Static so that the static handler can finish the host; it refers to whichever host last
	 * showed this fragment.
	 */
	private static Activity activity;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view;
		view = inflater.inflate(R.layout.fragment_more_e5wifi, container, false);
		// Set first because AcceptData and the handler resolve strings and start activities
		// through CG.context.
		CG.context = this.getActivity();
		activity = this.getActivity();
		
		Net.handler = handle;  //重新申明
		
		titleImageBack = (ImageView)view.findViewById(R.id.titleImageBackE5wifi);
		titleTextTitle = (TextView)view.findViewById(R.id.titleTextTitleE5wifi);
		titleTextTitle.setText(R.string.gengduo);
		moreLinearGuanyu = (LinearLayout)view.findViewById(R.id.moreLinearGuanyu);
		moreLinearBangzhu = (LinearLayout)view.findViewById(R.id.moreLinearBangzhu);
		moreLinearFankui = (LinearLayout)view.findViewById(R.id.moreLinearFankui);
		moreBtnDelete = (Button)view.findViewById(R.id.moreBtnDelete);
		titleImageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.mDrawerLayout.openDrawer(Gravity.LEFT);
			}
		});
		moreLinearGuanyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),AboutActivity.class);
		    	getActivity().startActivity(intent);
			}
		});
		moreLinearBangzhu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),HelpActivity1.class);
		    	getActivity().startActivity(intent);
			}
		});
		moreLinearFankui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),FeedbackActivity.class);
		    	getActivity().startActivity(intent);
			}
		});
		moreBtnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(getActivity())
				  .setTitle(R.string.tishi)
				  .setMessage(R.string.ninquedingyaoshanchushebeima)
				  .setPositiveButton(R.string.queding, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The progress dialog opens before sending, with timeout CG.outTime; the
						// handler closes it when a reply comes.
						MeltazoDialog.showUploading.show(CG.outTime);
						// Uses the global CG.ID and CG.deviceID, so both must already be set.
						Net.getSend(SendData.getDeleteDevice(CG.ID, CG.deviceID));
					}
				  }).setNegativeButton(R.string.quxiao, null).setCancelable(true).show();
			}
		});
		return view;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// A fragment switched by hide and show does not recreate its view, so handler and context
		// are reclaimed here when it is shown again.
		if(!hidden){	
			CG.context = this.getActivity();
			activity = this.getActivity();
			
			Net.handler = handle;
		}
	}
	
	
	public static Handler handle = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Only message code 1 (a reply string in msg.obj) is handled; other codes are ignored.
			case 1:
				String str = (String) msg.obj;
				// Characters 5–8 hold the command code, for example "0001" for login or "0005" for
				// delete.
				String mingling = str.substring(5, 9);
				if(mingling.equals("0001")){
					// On a successful login the progress stays open while the next query is
					// chained; only failure closes it.
					if(AcceptData.getLogin(str)){   //设备ID存在
						//查询定时和状态
						Net.getSend(SendData.getSwitchAndNextTiming(CG.ID, CG.deviceID));
					}else{    //设备ID不存在
						MeltazoDialog.showUploading.close();
						MeltazoDialog.showMessageDialog(R.string.peizhishibaiqingchongxinpeizhi);
					}
				}else{
					// Every non-login reply closes the progress first, even for commands this
					// screen does not otherwise handle.
					MeltazoDialog.showUploading.close();  //关闭动画
					if(mingling.equals("0005")){			 //删除远程设备
						if(AcceptData.getDeleteDevice(str)){  //是否删除成功
							// Order matters: close the connection, clear the saved device ID,
							// delete stored photos, start the setup screen, then finish the old
							// host.
							Net.getColse();
							GShare.getClearDeviceID(CG.context);
							PhotoTools.getDeleteAll();
							Intent intent = new Intent(CG.context,APDirectionsActivity.class);
							CG.context.startActivity(intent);
							activity.finish();
						}else{
							MeltazoDialog.showMessageDialog(R.string.caozuoshibai);
						}
					}
					
				}
				break;
			}
		}
	};
}
